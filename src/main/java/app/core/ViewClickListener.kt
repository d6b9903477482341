/*
 * Routes a click to one of several actions chosen by kind, casting target to the type that action
 * needs. Kinds 0 to 7 each map to one target type, and every other kind is treated as the Fire
 * receiver dialog confirm.
 */
package app.core

import dramerex.iu
import android.os.Bundle
import android.view.View

import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity
import com.dalvevan.chromecast.iptv.page.ParseActivity
import com.dalvevan.chromecast.ui.ArtistSongListActivity
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.SettingsActivity
import com.dalvevan.chromecast.ui.view.FireReceiverInstallTipsDialog
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView

import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(view: View?) {
        // A kind paired with a target of another type throws ClassCastException on click.
        when (kind) {
            0 -> (target as iu).a?.invoke()
            1 -> SoundImageView.OooO0O0(target as SoundImageView, view)
            2 -> {
                val viewHolder = target as androidx.media3.ui.OooO0OO_2.OooO0o_2
                // Positions 0 and 1 pass Oooo0oO or Oooo, with the Oooooo0 anchor, to OooO0o0; a
                // null anchor throws there. Any other position dismisses OoooO0.
                when (viewHolder.bindingAdapterPosition) {
                    0 -> {
                        val anchor = viewHolder.`this$0`.Oooooo0
                        viewHolder.`this$0`.OooO0o0(viewHolder.`this$0`.Oooo0oO, anchor!!)
                    }

                    1 -> {
                        val anchor = viewHolder.`this$0`.Oooooo0
                        viewHolder.`this$0`.OooO0o0(viewHolder.`this$0`.Oooo, anchor!!)
                    }

                    else -> viewHolder.`this$0`.OoooO0.dismiss()
                }
            }

            3 -> (target as IPTVPlayListActivity).onBackPressed()
            4 -> (target as ParseActivity).apply {
                parseAction = "retry"
                startParse()
            }

            5 -> (target as ArtistSongListActivity).finish()
            6 -> (target as ScreenMirrorTipsActivity).onBackPressed()
            7 -> (target as SettingsActivity).finish()
            else -> {
                // The same bundle and event name go to AnalyticsManager and EventLogger before the
                // dialog's confirm handler runs.
                val bundleOf = Bundle()
                AnalyticsManager.logEvent("click_fire_mirror_receiver_confirm", bundleOf)
                EventLogger.instance
                    .logEvent(
                        bundleOf,
                        "click_fire_mirror_receiver_confirm",
                    )

                (target as FireReceiverInstallTipsDialog).onConfirmClicked()
            }
        }
    }
}
