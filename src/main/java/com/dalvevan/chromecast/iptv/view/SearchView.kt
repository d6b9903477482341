package com.dalvevan.chromecast.iptv.view

/** The channel search's callbacks: a keyword typed, the search closed, the full list restored. */
class SearchView {
    interface SearchListener {
        fun onSearchClosed()
        fun onSearchRestored()
        fun onSearchStarted(keyword: String)
    }
}
