/*
 * One click listener shared by many screens: the integer code picks an action and the stored
 * target is cast to the type that action needs. Codes 0 to 8 handle a scroll view, a delete
 * confirmation, leaving audio browsing, restoring purchases, clearing a URL field, a ten-second
 * cast seek, filtering in an app info dialog, and closing two dialogs with analytics. Any other
 * code forwards the click to k.a. Code and target must be paired when the listener is created,
 * since a mismatch throws ClassCastException on click.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.os.Bundle
import android.view.View
import app.ads2.AdManager
import app.ads2.CastingRewards
import app.billing.SubscriptionManager
import app.cast.controller.CastController
import app.eventlog.EventLogger
import com.dalvevan.chromecast.databinding.ActivitySettingsBinding
import com.dalvevan.chromecast.databinding.ActivityWebBrowseBinding
import com.dalvevan.chromecast.iptv.view.DeleteConfirmDialog
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import com.dalvevan.chromecast.ui.SettingsActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.WebPlayActivity
import com.dalvevan.chromecast.ui.view.AppInfoDialog
import com.dalvevan.chromecast.ui.view.IPTVDisclaimerDialog
import com.dalvevan.chromecast.ui.view.LoadingDialog2
import com.dalvevan.chromecast.ui.view.RateUsDialog
import com.dalvevan.chromecast.utils.AppPrefsHolder
import com.vungle.ads.internal.o1
import com.vungle.ads.internal.ui.view.k
import devicelist.CastDeviceType
import remote.market.analytics.AnalyticsManager

class OooO0O0_2(
    @JvmField val Oooo00o: Int, @JvmField val Oooo0: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val target = Oooo0
        when (Oooo00o) {
            0 -> {
                target as ComponentHorizontalScrollView
                ComponentHorizontalScrollView.OooO00o(target, v)
            }

            1 -> {
                target as DeleteConfirmDialog
                target.onConfirm()
            }

            2 -> {
                target as AudioBrowseActivity
                target.finish()
            }

            3 -> {
                target as SettingsActivity
                SubscriptionManager.refreshPurchases()
                // refreshPurchases runs on every click, but the timer, dialog, disabled item and
                // analytics only follow when restoreTimer is non-null.
                target.restoreTimer?.let {
                    it.start()
                    val dialog = LoadingDialog2()
                    target.restoreDialog = dialog
                    val supportFragmentManager = target.supportFragmentManager
                    val tag = dialog.fragmentTag
                    // The tag check stops repeated clicks from adding a second loading dialog;
                    // commitAllowingStateLoss lets the add go through even after the activity
                    // state is saved.
                    if (supportFragmentManager.findFragmentByTag(tag) == null) {
                        supportFragmentManager.beginTransaction().add(dialog, tag)
                            .commitAllowingStateLoss()
                    }
                    (target.binding as ActivitySettingsBinding).siTermsOfRestore.isClickable =
                        false

                    // One empty Bundle is passed to both loggers under the same event name.
                    val logData = Bundle()
                    AnalyticsManager.logEvent("settings_restore", logData)
                    EventLogger.logEvent(logData, "settings_restore")
                }
            }

            4 -> {
                target as WebBrowseActivity
                (target.binding as ActivityWebBrowseBinding).etUrl.setText("")
            }

            5 -> {
                target as WebPlayActivity
                val deviceType: CastDeviceType = CastDeviceType.CAST

                // Neither the analytics event nor the seek happens unless CAST is supported.
                if (AppPrefsHolder.isSupported(target, deviceType)) {
                    // Because of the last clause, this logs whenever playType is not 1; with
                    // playType 1 it logs only if cloudSource is allowed or the free-casting
                    // condition holds, for example no subscription, rewarded interstitials allowed
                    // and a positive freeCastingCount.
                    if ((!SubscriptionManager.isSubscriptionAvailable() && AdManager.isRewardedInterstitialAllowed() && CastingRewards.freeCastingCount > 0)
                        || (target.playType == 2 && AppPrefsHolder.isAllowedFor(
                            target, target.cloudSource
                        ))
                        || (target.playType == 1 && AppPrefsHolder.isAllowedFor(
                            target, target.cloudSource
                        ))
                        || target.playType != 1
                    ) {
                        val logData = Bundle()
                        AnalyticsManager.logEvent("cast_url_fast_forward", logData)
                        EventLogger.logEvent(logData, "cast_url_fast_forward")
                    }

                    // The seek below runs whether or not the event was logged: at position 30000
                    // ms it seeks to 40000, and with no session the fallback of -1 gives 9999.
                    target.viewModel
                    // Skip ahead 10 seconds in the current cast session
                    CastController.castController.seek(
                        (CastController.castController.currentSession?.position
                            ?: -1L) + 10 * 1000L
                    )
                }
            }

            6 -> {
                target as AppInfoDialog

                // Page index 1 is shown without smooth scrolling before the filter text is
                // applied.
                target.binding?.vpFragments?.setCurrentItem(1, false)
                target.configFragment.value.applyFilter(target.binding?.etFiltr?.text.toString())
            }

            7 -> {
                // This code logs before closing the dialog, while code 8 closes first and then
                // logs.
                val logData = Bundle()
                AnalyticsManager.logEvent("click_IPTV_disclaimer_close", logData)
                EventLogger.logEvent(logData, "click_IPTV_disclaimer_close")

                target as IPTVDisclaimerDialog
                target.onClose()
            }

            8 -> {
                target as RateUsDialog
                target.onClose()
                val logData = Bundle()
                AnalyticsManager.logEvent("custom_rate_cancel", logData)
                EventLogger.logEvent(logData, "custom_rate_cancel")
            }

            else -> {
                // Every code outside 0 to 8, negatives included, lands here, so the target must
                // then be an o1.
                k.a(target as o1, v)
            }
        }
    }
}
