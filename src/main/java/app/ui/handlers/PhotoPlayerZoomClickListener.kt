/*
 * On click, logs a photo zoom-in event to both analytics sinks with one shared empty bundle, then
 * opens the image player from the mini player's context.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.eventlog.EventLogger
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import remote.market.analytics.AnalyticsManager

class PhotoPlayerZoomClickListener(
    private val view: MiniPlayerView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val bundle = Bundle()
        AnalyticsManager.logEvent("cast_photo_player_zoom_in", bundle)
        EventLogger.logEvent(bundle, "cast_photo_player_zoom_in")
        ImagePlayActivity.Launcher2.start(view.getContext())
    }
}
