/*
 * On click, opens the IPTV player from the mini player's context, then logs one zoom-in event to
 * both analytics sinks.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.eventlog.EventLogger
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import remote.market.analytics.AnalyticsManager

class IptvPlayerZoomClickListener(
    private val view: MiniPlayerView
) : View.OnClickListener {

    override fun onClick(v: View) {
        IPTVPlayerActivity.start(view.getContext())
        // Both loggers share one empty bundle.
        val bundle = Bundle()
        AnalyticsManager.logEvent("cast_IPTV_player_zoom_in", bundle)
        EventLogger.logEvent(bundle, "cast_IPTV_player_zoom_in")
    }
}
