/*
 * Runs one of eleven actions, chosen by the type code fixed at construction, on the given target.
 * Each branch casts target to the class it needs, so a type paired with the wrong target throws
 * ClassCastException only when the click happens. The branches log analytics events, show or
 * dismiss dialogs, open a web source picker, or leave the photo player.
 */
package app.core

import dramerex.et0
import dramerex.pu
import dramerex.rr1
import android.os.Bundle
import android.view.View
import app.bundle.BundleFactory
import app.callback.CallbackDispatcher
import app.cast.controller.CastController
import app.eventlog.EventLogger
import cast.player.PlaybackState
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.view.EditConfigDialog
import com.dalvevan.chromecast.ui.view.RemindDialog
import com.dalvevan.chromecast.ui.view.WebSourceSelectDialog
import com.inmobi.media.oi
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import remote.common.tester.EventsListDialog
import remote.market.analytics.AnalyticsManager

// Handles clicks for several unrelated views; the type selects the action on the target.
class ClickHandler(
    private val type: Int,
    private val target: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> (target as et0).a(pu.CLOSE_BUTTON)
            1 -> (target as rr1).a(true)
            2 -> ComponentListView.OooO00o(target as ComponentListView, view)
            3 -> {
                val playerActivity = target as IPTVPlayerActivity
                // Playback is set to not playing before the event is logged.
                playerActivity.setPlaying(false)
                val bundle = Bundle()
                // The same empty bundle and event name go to both AnalyticsManager and
                // EventLogger, so the two logs record matching entries.
                AnalyticsManager.logEvent("cast_IPTV_pause/play", bundle)
                EventLogger.logEvent(bundle, "cast_IPTV_pause/play")
            }
            4 -> {
                // The bundle holds source=Google Photos. It is written to the local log, then to
                // both analytics sinks, and only after that is the rewards ad dialog shown.
                val bd = BundleFactory.create(Pair("source", "Google Photos"))
                LogHelper.logMessage("eventName:rewarded_count_remind---bundle:", "msg", bd)

                AnalyticsManager.logEvent("rewarded_count_remind", bd)
                EventLogger.logEvent(bd, "rewarded_count_remind")
                (target as GooglePhotosActivity).showRewardsAdDialog()
            }
            5 -> {
                val activity = target as ImagePlayActivity
                activity.viewModel
                // The zoom-out event is logged only when a playback state exists and its state is
                // not IDLE, but onBackPressed runs in every case.
                if (CastController.getInstance().getPlaybackState() != null) {
                    activity.viewModel
                    val status = CastController.getInstance().getPlaybackState()
                    if (status?.state != PlaybackState.State.IDLE) {
                        val bundle = Bundle()
                        AnalyticsManager.logEvent("cast_photo_player_zoom_out", bundle)
                        EventLogger.logEvent(bundle, "cast_photo_player_zoom_out")
                    }
                }
                activity.onBackPressed()
            }
            6 -> {
                val activity = target as WebBrowseActivity
                val list = activity.viewModel.getWebSources()
                // An empty source list does nothing here: no dialog is created and
                // sourceSelectDialog keeps its old value.
                if (!list.isEmpty()) {
                    WebBrowseActivity.prepareSources(list)
                    val selectDialog = WebSourceSelectDialog()
                    activity.sourceSelectDialog = selectDialog
                    selectDialog.setSources(list)
                    // The dialog is stored on the activity before it is shown, and the select
                    // listener is set through that same field after show().
                    activity.sourceSelectDialog?.show(activity.supportFragmentManager, "")
                    activity.sourceSelectDialog?.onSelectListener = CallbackDispatcher(6, activity)
                }
            }
            7 -> (target as EditConfigDialog).dismiss()
            8 -> {
                val dialog = target as RemindDialog
                // onConfirm may be null. The dialog is dismissed whether or not a callback ran.
                dialog.onConfirm?.invoke()
                dialog.dismiss()
            }
            // The callback and the clicked view are passed to oi.e.
            9 -> oi.e(target as Function1<Any?, Unit>, view)
            else -> (target as EventsListDialog).dismiss()
        }
    }

}
