package app.cast.viewmodel

import app.webview.PageInfo
import source.SourceType

/** Hears the videos found on the web page the browser shows. */
interface ResultHandler {
    fun updateResults(append: Boolean, resultList: List<PageInfo>, sourceType: SourceType?)
}
