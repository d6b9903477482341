package app.iptv.playback

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.dalvevan.chromecast.iptv.bean.M3UItem
import logging.logMessage as log

/**
 * Runs channel searches on a background looper. While a search is still running, the request is
 * queued again after 300 ms. When the new query contains the previous one, only the previous
 * matches are searched again.
 */
internal class SearchHandler(
    val session: SearchSession<Any>,
    looper: Looper,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (msg.what == 0) {
            if (session.searching) {
                // While a search is marked running, the same request waits 300 ms and is retried,
                // so only one search runs at a time.
                sendMessageDelayed(msg, 300)
                return
            }
            val queryText = (msg.obj as String).lowercase()
            log("doSearch:$queryText")
            session.searching = true
            val searchResult = session.filteredItems
            searchResult.clear()

            var cachedStartsWith = session.startsWithMatches
            var cachedContains = session.containsMatches

            // Narrow the previous matches when the query only grew
            if (session.lastQuery.isNotEmpty() && queryText.contains(session.lastQuery)
            ) {
               // A query that contains the last one can only match items that matched before, so
               // only those are scanned again.
               searchResult.addAll(cachedStartsWith);searchResult.addAll(cachedContains)
            } else {
                searchResult.addAll(session.searchList)
            }
            session.lastQuery = queryText
            // These caches are cleared only after being copied into searchResult, because they are
            // refilled from it below.
            cachedStartsWith.clear()
            cachedContains.clear()

            searchResult.forEach { item ->
                val text = (if (item is M3UItem) {
                    item.channelName ?: ""
                } else {
                    ""
                }).lowercase()
                // Prefix matches are kept apart from other substring matches so they are delivered
                // first.
                if (text.startsWith(queryText)) cachedStartsWith.add(item) else if (text.contains(queryText)) cachedContains.add(item)
            }
            session.searching = false
            // Only deliver results if the input has not changed in the meantime
            if (session.pendingQuery == session.lastQuery) {
                // This copy goes to the main thread, so a later search that clears the caches does
                // not change it.
                val arrayList1 = ArrayList<Any>()
                arrayList1.addAll(cachedStartsWith)
                arrayList1.addAll(cachedContains)
                session.mainHandler?.post {
                    session.callback?.invoke(queryText, arrayList1)
                }
            }
        }
    }
}
