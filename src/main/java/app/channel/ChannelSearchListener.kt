/*
 * Relays SearchView events to a ChannelActivity: closing leaves search mode, restoring shows every
 * channel, and a keyword change updates the activity's search session, doing nothing when there is
 * none. Keywords are stored lowercased.
 */
package app.channel

import android.os.Message
import com.dalvevan.chromecast.iptv.page.ChannelActivity
import com.dalvevan.chromecast.iptv.view.SearchView

internal class ChannelSearchListener(private val activity: ChannelActivity) : SearchView.SearchListener {

    override fun onSearchClosed() {
        activity.setSearchMode(false)
    }

    override fun onSearchRestored() {
        activity.showChannels(activity.allChannels)
    }

    override fun onSearchStarted(keyword: String) {
        activity.searchSession?.let { session ->
            session.keyword = if (keyword.isEmpty()) "" else keyword.lowercase()

            val handler = session.handler
            // Dropping pending message 0 means a keystroke within 300 ms replaces the earlier
            // search, and clearing the field cancels it.
            handler?.removeMessages(0)
            if (session.keyword.isEmpty()) {
                session.resultCallback.invoke(session.keyword, ArrayList())
            } else {
                // The search runs 300 ms after the last keystroke.
                val message = Message.obtain().apply {
                    what = 0
                    obj = session.keyword
                }
                handler?.sendMessageDelayed(message, 300L)
            }
        }
    }

}
