/*
 * Links the seek bar of the video/audio player screen to the cast session. While dragging, it
 * shows a popup with the target time. On release it hides the popup and, if a cast device is
 * connected and the player type is allowed, logs the seek and sends the new position through
 * mediaCastViewModel.
 */
package app.chromecast.handlers

import android.os.Bundle
import android.view.View
import app.billing.SubscriptionManager
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.binding
import com.dalvevan.chromecast.ui.view.SeekBar
import com.dalvevan.chromecast.utils.AppPrefsHolder
import devicelist.PairingState
import app.eventlog.EventLogger
import app.profile.ui.CastPlayerType
import timeutil.CloseableUtils
import remote.common.media.local.video.VideoItem
import remote.market.analytics.AnalyticsManager

class VideoSeekBarListener(private val activity: VideoAudioPlayActivity) : SeekBar.OnSeekListener {
    override fun onSeekProgressChanged(progress: Double) {
        activity.binding.tvProgressPop.visibility = View.VISIBLE

        val playState = activity.mediaCastViewModel.playState
        // The popup text is updated only for VideoItem entries; for other entries the popup
        // appears with the text it already had.
        if (playState != null && playState.entry != null && playState.entry is VideoItem) {
            val totalDuration = activity.getDuration(playState)
            // The target time is the duration scaled by progress: a duration of 120000 and
            // progress of 0.25 give 30000.0, which toLong truncates.
            val seekto = totalDuration * progress
            val timeString = CloseableUtils.formatTime(seekto.toLong())
            activity.binding.tvProgressPop.text = timeString
        }
    }

    override fun onSeekStopped(progress: Double) {
        activity.binding.tvProgressPop.visibility = View.GONE

        if (AppPrefsHolder.isCastConnected(activity, PairingState.CAST)) {
            val playerType =
                if (activity.isVideoShow) CastPlayerType.VIDEO_CAST_PLAYER else CastPlayerType.MUSIC_CAST_PLAYER

            // Seeking is allowed when no subscription is available, or when isExecuteClick permits
            // the video or music player chosen by isVideoShow.
            val isExecuteClick =
                !SubscriptionManager.isSubscriptionAvailable() || AppPrefsHolder.isExecuteClick(
                    activity,
                    playerType
                )
            if (!isExecuteClick) {
                return
            }
            val state = activity.mediaCastViewModel.playState
            // With no play state, nothing is logged or sent.
            if (state != null) {
                if (activity.isVideoShow) {
                    val bundle = Bundle()
                    AnalyticsManager.logEvent("cast_video_progress", bundle)
                    EventLogger.logEvent(bundle, "cast_video_progress")
                } else {
                    val bundle = Bundle()
                    AnalyticsManager.logEvent("cast_music_progress", bundle)
                    EventLogger.logEvent(bundle, "cast_music_progress")
                }
                val totalDuration = activity.getDuration(state)
                val seekto = totalDuration * progress
                activity.mediaCastViewModel.setPlaybackTime(seekto.toLong())
            }
        }
    }
}
