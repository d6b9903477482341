/*
 * On click, works out how the current cast item should be played and opens the web player with
 * that play type.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.cast.controller.CastController
import app.eventlog.EventLogger
import com.dalvevan.chromecast.ui.WebPlayActivity
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import remote.market.analytics.AnalyticsManager

class UrlPlayerZoomClickListener(
    private val view: MiniPlayerView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val session = CastController.castController.getCurrentSession()
        val currentItem = session?.mediaItem
        val itemPlayType = WebPlayActivity.Launcher.getItemPlayType(currentItem)
        // Only play type 1 is logged. With no session, the null item still goes to getItemPlayType
        // and the player opens regardless.
        if (itemPlayType == 1) {
            val bundle = Bundle()
            AnalyticsManager.logEvent("cast_url_player_zoom_in", bundle)
            EventLogger.logEvent(bundle, "cast_url_player_zoom_in")
        }
        WebPlayActivity.Launcher.startWithType(view.getContext(), itemPlayType)
    }
}
