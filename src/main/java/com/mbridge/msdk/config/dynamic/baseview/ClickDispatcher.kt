/*
 * Routes view clicks to the matching screen or dialog. One listener class holds an integer kind
 * and a target object, and onClick picks a branch by kind and casts target to the type that branch
 * expects. Most branches do one action on the target, and many send the same event name and Bundle
 * to both AnalyticsManager and EventLogger. Kind and target must be paired correctly when the
 * listener is built, because a mismatch only shows up at click time as a ClassCastException. Any
 * kind outside 0 to 11 falls into the date simulator branch.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import app.billing.SubscriptionManager
import bundles.BundleFactory
import app.cast.controller.CastController
import clicks.ClickTarget
import app.core.CastManager
import app.core.ChromecastHelper
import datesim.DatePrefsHolder
import devicelist.CastDeviceType
import app.eventlog.EventLogger
import photos.GooglePhotosLoader
import app.profile.ui.CastPlayerType
import app.task.ActionRunnable

import com.dalvevan.chromecast.databinding.ActivityGooglePhotosBinding
import com.dalvevan.chromecast.databinding.DialogAppleConnectTipsBinding
import com.dalvevan.chromecast.iptv.page.IPTVPlayerActivity
import com.dalvevan.chromecast.iptv.view.PermissionHintDialog
import com.dalvevan.chromecast.ui.AlbumSongListActivity
import com.dalvevan.chromecast.ui.DropboxActivity
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.ui.ImagePlayActivity
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.view.AppleConnectTipsDialog
import com.dalvevan.chromecast.ui.view.RewardsAdDialog
import com.dalvevan.chromecast.utils.AppPrefsHolder
import com.inmobi.media.oi

import kotlin.NoWhenBranchMatchedException

import remote.common.databinding.DialogDateSimulatorBinding
import remote.common.media.MediaItem
import remote.common.tester.datesimulator.DateSimulatorDialog
import remote.market.analytics.AnalyticsManager

class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val target: Any
) : View.OnClickListener {
    /**
     * Dispatches on kind alone; the clicked view is only used by kinds 0, 9 and 11.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> ComponentScrollView.OooO00o(target as ComponentScrollView, view)

            // Plays the next IPTV item with both flags false, then logs the same event to both
            // loggers.
            1 -> {
                val value = target as IPTVPlayerActivity
                value.playNext(false, false)
                val bundle = Bundle()
                AnalyticsManager.logEvent("cast_IPTV_next_IPTV", bundle)
                EventLogger.logEvent(bundle, "cast_IPTV_next_IPTV")
            }

            // Opens the app's system details settings page so the user can grant permissions, then
            // closes the hint dialog.
            2 -> {
                val value = target as PermissionHintDialog
                val context: Context? = value.getContext()
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.addFlags(268435456)
                val fromParts = Uri.fromParts("package", if (context != null) context.getPackageName() else null, null as String?)
                intent.setData(fromParts)
                // With no context the settings page is not opened, but the dialog is still
                // dismissed below.
                if (context != null) {
                    context.startActivity(intent)
                }
                value.dismissDialog()
            }

            3 -> {
                val value = target as AlbumSongListActivity
                value.finish()
            }

            // The event is logged before onRemindConfirmed runs, with a fixed source of Dropbox.
            4 -> {
                val aviaryEvent = BundleFactory.create(Pair<String, String?>("source", "Dropbox"))
                ChromecastHelper.logBundle("eventName:rewarded_count_remind---bundle:", "msg", aviaryEvent)
                AnalyticsManager.logEvent("rewarded_count_remind", aviaryEvent)
                EventLogger.logEvent(aviaryEvent, "rewarded_count_remind")
                val value = target as DropboxActivity
                value.onRemindConfirmed()
            }

            // Retry path: starts loading a new picker session, then hides the error panel and
            // shows the loading indicator.
            5 -> {
                val value = target as GooglePhotosActivity
                value.getViewModel()
                GooglePhotosLoader.loadPickerSession(value)
                val visibilityGone = View.GONE
                val bind: ActivityGooglePhotosBinding = value.getBinding() as ActivityGooglePhotosBinding
                bind.flInternetError.setVisibility(visibilityGone)
                val visibilityVisible = View.VISIBLE
                (value.getBinding() as ActivityGooglePhotosBinding).ivLoading.setVisibility(visibilityVisible)
            }

            // Recasts the player's current item if there is one, and turns on device discovery.
            6 -> {
                val value = target as ImagePlayActivity
                value.getViewModel()
                val mediaItem: MediaItem? = CastController.getPlayer().getCurrentMediaItem()
                if (mediaItem != null) {
                    CastManager.castItem(mediaItem)
                }
                CastController.enableDiscovery()
                // Runs ActionRunnable kind 11 on the main thread 500 ms later, with the activity
                // as its target.
                Handler(Looper.getMainLooper()).postDelayed(ActionRunnable(11, value), 500L)
            }

            // Fast rewind. It only runs when the CAST device-type check passes and then either no
            // subscription is available or the player-type check for video or music passes.
            7 -> {
                val playerType = CastDeviceType.CAST
                val value = target as VideoAudioPlayActivity
                if (AppPrefsHolder.checkDeviceType(value, playerType)) {
                    val castPlayerType =
                        if (value.isVideo) CastPlayerType.VIDEO_CAST_PLAYER else CastPlayerType.MUSIC_CAST_PLAYER
                    if (!SubscriptionManager.isSubscriptionAvailable() ||
                        AppPrefsHolder.checkPlayerType(value, castPlayerType)) {
                        if (value.isVideo) {
                            val aviaryEvent = Bundle()
                            AnalyticsManager.logEvent("cast_video_fast_rewind", aviaryEvent)
                            EventLogger.logEvent(aviaryEvent, "cast_video_fast_rewind")
                        } else {
                            val aviaryEvent = Bundle()
                            AnalyticsManager.logEvent("cast_music_fast_rewind", aviaryEvent)
                            EventLogger.logEvent(aviaryEvent, "cast_music_fast_rewind")
                        }
                        value.getViewModel()
                        // Rewind by 10 seconds, never before the start
                        val player = CastController.getPlayer()
                        val playbackState = CastController.getPlayer().getPlaybackState()
                        // If the position is 25000 ms, it seeks to 15000; if it is 4000 ms, it
                        // seeks to 0. With no playback state, the -1 fallback also gives 0.
                        player.seekTo(Math.max(0L, (if (playbackState != null) playbackState.getPosition() else -1L) - 10000))
                    }
                }
            }

            8 -> {
                val value = target as WebBrowseActivity
                value.refreshPage()
            }

            9 -> {
                // Gives haptic feedback before anything else, even if the binding or image view is
                // null.
                view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
                val appleConnectTipsDialog = target as AppleConnectTipsDialog
                val viewbinding: DialogAppleConnectTipsBinding? = appleConnectTipsDialog.binding
                if (viewbinding != null) {
                    val animatedImageView: AppCompatImageView? = viewbinding.ivChecked
                    if (animatedImageView != null) {
                        // Toggles the checkbox state first, so the icon and saved preference below
                        // both reflect the new state; a resource id of 0 clears the icon.
                        animatedImageView.setSelected(!animatedImageView.isSelected())
                        val checkedIcon: Int = 2131231403
                        animatedImageView.setImageResource(if (animatedImageView.isSelected()) checkedIcon else 0)
                        // Mode ordinal 0 saves under the Apple TV key and ordinal 1 under the Mac
                        // key; any other ordinal throws.
                        when (appleConnectTipsDialog.mode.ordinal) {
                            0 -> {
                                val selected = animatedImageView.isSelected()
                                AppPrefsHolder.spUtils.putBoolean("SP_APPLE_TV_REMIND", selected)
                            }
                            1 -> {
                                val selected = animatedImageView.isSelected()
                                AppPrefsHolder.spUtils.putBoolean("SP_MAC_REMIND", selected)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }

            // The dialog is dismissed before its tag is read and logged as the source of the
            // cancel event.
            10 -> {
                val value = target as RewardsAdDialog
                value.dismissDialog()
                val tag = value.getTag()
                val aviaryEvent = BundleFactory.create(Pair<String, String?>("source", tag))
                ChromecastHelper.logBundle("eventName:rewarded_interstitial_cancel---bundle:", "msg", aviaryEvent)
                AnalyticsManager.logEvent("rewarded_interstitial_cancel", aviaryEvent)
                EventLogger.logEvent(aviaryEvent, "rewarded_interstitial_cancel")
            }

            // Kinds 0 and 11 hand both the target and the clicked view to static helpers.
            11 -> oi.g(target as ClickTarget, view)

            else -> {
                // Fallback for every other kind: saves the date field's text to preferences and
                // closes the simulator dialog.
                val value = target as DateSimulatorDialog
                val rawBinding = value.binding
                val binding = rawBinding as DialogDateSimulatorBinding?
                val etdate: EditText? = if (binding != null) binding.etDate else null
                val editable: Editable? = if (etdate != null) etdate.getText() else null
                // A missing binding, field or text all store an empty string, so a value is always
                // written.
                val string: String = if (editable != null) editable.toString() else ""
                DatePrefsHolder.spUtils.putString("SP_KEY_DATE", string)
                // Dismissed only after the date is saved.
                value.dismissDialog()
            }
        }
    }
}
