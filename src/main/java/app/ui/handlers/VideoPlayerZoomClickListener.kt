/*
 * On click, logs a video zoom-in event to both analytics sinks with one shared empty bundle, then
 * opens the full player with the flag set to true.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import app.eventlog.EventLogger
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import remote.market.analytics.AnalyticsManager

class VideoPlayerZoomClickListener(
    private val view: MiniPlayerView
) : View.OnClickListener {

    override fun onClick(v: View) {
        val bundle = Bundle()
        AnalyticsManager.logEvent("cast_video_player_zoom_in", bundle)
        EventLogger.logEvent(bundle, "cast_video_player_zoom_in")
        VideoAudioPlayActivity.Util2.start(view.getContext(), true)
    }
}
