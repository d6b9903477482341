/*
 * Links the web player's seek bar to the cast session. Dragging shows the target time. Releasing
 * hides it and, if a cast device is connected and seeking is permitted, logs the seek and sends
 * the new position through the view model.
 */
package app.chromecast.handlers

import app.ads2.AdManager
import app.ads2.CastingRewards
import android.os.Bundle
import android.view.View
import app.billing.SubscriptionManager
import com.dalvevan.chromecast.ui.WebPlayActivity
import com.dalvevan.chromecast.ui.view.SeekBar
import com.dalvevan.chromecast.utils.AppPrefsHolder
import devicelist.PairingState
import app.eventlog.EventLogger
import timeutil.CloseableUtils
import remote.market.analytics.AnalyticsManager

class WebPlaySeekBarListener(private val activity: WebPlayActivity) : SeekBar.OnSeekListener {
    override fun onSeekProgressChanged(progress: Double) {
        activity.binding.tvProgressPop.visibility = View.VISIBLE
        val state = activity.viewModel.playState
        // Unlike the video listener, any non-null entry updates the popup; the target time is
        // duration times progress, so 60000 times 0.5 gives 30000.
        if (state?.entry != null) {
            val duration = activity.getDuration(state)
            val seekto = duration * progress
            val timeString = CloseableUtils.formatTime(seekto.toLong())
            activity.binding.tvProgressPop.text = timeString
        }
    }

    override fun onSeekStopped(progress: Double) {
        activity.binding.tvProgressPop.visibility = View.GONE

        if (AppPrefsHolder.isCastConnected(activity, PairingState.CAST)) {
            //检查是否可以进度跳转
            if (!SubscriptionManager.isSubscriptionAvailable() && AdManager.isRewardedInterstitialAllowed && CastingRewards.getFreeCastingCount() > 0) {

            } else if (activity.playType == 2 && AppPrefsHolder.isExecuteClick(
                    activity, activity.cloudSource
                )
            ) {

            } else if (activity.playType == 1 && AppPrefsHolder.isExecuteClick(
                    activity, activity.cloudSource
                )
            ) {

            } else if (activity.playType != 1) {

            } else {
                // Reached only when playType is 1, isExecuteClick rejects cloudSource, and the
                // free-casting test fails (a subscription is available, rewarded interstitials are
                // not allowed, or no free casts remain). Every other case falls through to the
                // seek.
                return
            }
            val state = activity.viewModel.playState
            if (state != null) {
                val bundle = Bundle()
                AnalyticsManager.logEvent("cast_url_progress", bundle)
                EventLogger.logEvent(bundle, "cast_url_progress")
                val totalDuration = activity.getDuration(state)
                val seekto = totalDuration * progress
                activity.viewModel.setPlaybackTime(seekto.toLong())
            }
        }
    }
}
