/*
 * Holds the shared state of one search over searchList: the last and pending queries, reusable
 * match lists, a main-thread handler for delivering results and the busy flag. Construction starts
 * a HandlerThread named after the list's hash code, and its looper runs the SearchHandler.
 */
package app.iptv.playback

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.channel.ChannelCallbackHandler

internal class SearchSession<T >(val searchList: ArrayList<T>, callback: ChannelCallbackHandler?){
    var lastQuery = ""
    var pendingQuery = ""
    /** pendingQuery and callback under the names the channel screen's search listener uses. */
    var keyword by ::pendingQuery
    /**
     * Throws a NullPointerException when callback is null.
     */
    val resultCallback: (String, ArrayList<T>) -> Any? get() = callback!!
    val filteredItems = ArrayList<T>()
    val startsWithMatches = ArrayList<T>()
    val containsMatches = ArrayList<T>()
    val mainHandler: Handler? = Handler(Looper.getMainLooper())
    val callback: ChannelCallbackHandler? = callback
    var searching = false
    val handler: SearchHandler

    init {
        val thread = HandlerThread(searchList.hashCode().toString())
        thread.start()
        handler = SearchHandler(this as SearchSession<Any>, thread.looper)
    }
}
