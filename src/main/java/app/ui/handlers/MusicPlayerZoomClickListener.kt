/*
 * On click, logs a music zoom-in event to both analytics sinks with one shared empty bundle, then
 * opens the full player.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.eventlog.EventLogger
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import remote.market.analytics.AnalyticsManager

class MusicPlayerZoomClickListener(
    private val view: MiniPlayerView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val bundle = Bundle()
        AnalyticsManager.logEvent("cast_music_player_zoom_in", bundle)
        EventLogger.logEvent(bundle, "cast_music_player_zoom_in")
        // Passes false where the video listener passes true.
        VideoAudioPlayActivity.Util2.start(view.getContext(), false)
    }
}
