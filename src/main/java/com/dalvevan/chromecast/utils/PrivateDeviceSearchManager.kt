package com.dalvevan.chromecast.utils

/** Starts the searches for devices that answer only the makers' own discovery protocols. */
object PrivateDeviceSearchManager {
    /** One such search. */
    fun interface Searcher {
        fun search()
    }

    @JvmStatic
    fun startSearch(searcher: Searcher) = searcher.search()
}
