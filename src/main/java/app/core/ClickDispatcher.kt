/*
 * One click listener whose integer kind picks the action and the type the stored target is cast
 * to, so a target of the wrong type for its kind fails with ClassCastException only when clicked.
 * The actions range from UI toggles and dialog dismissal to analytics logging, a preference write
 * and opening a browser page.
 */
package app.core

import dramerex.z03
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.ads.AdClickTarget
import app.eventlog.EventLogger
import app.os.ToolsBundle
import app.ui6.BrowserLauncher
import app.cast.viewmodel.CastViewModel
import com.dalvevan.chromecast.ui.GoogleDriveFolderFragment
import com.dalvevan.chromecast.ui.SettingsActivity
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.WebPlayActivity
import com.dalvevan.chromecast.ui.view.AppInfoDialog
import com.dalvevan.chromecast.ui.view.DisconnectDialog
import com.dalvevan.chromecast.ui.view.IPTVDisclaimerDialog
import com.dalvevan.chromecast.utils.AppPrefsHolder
import com.inmobi.media.oi
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.vungle.ads.internal.ui.view.m
import remote.market.analytics.AnalyticsManager

class ClickDispatcher(val kind: Int, val target: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as z03).g.set(true)
            1 -> ComponentImageView.OooO00o(target as ComponentImageView, view)
            2 -> {
                // Starts loading the fragment's folder again, then swaps the error panel for the
                // loading indicator. With no binding the reload still runs but no views change.
                val fragment = target as GoogleDriveFolderFragment
                (fragment.viewModel.value as CastViewModel).loadFolder(fragment.folderId)
                fragment.binding?.flInternetError?.isVisible = false
                fragment.binding?.ivLoading?.isVisible = true
            }
            3 -> {
                val activity = target as SettingsActivity
                // One bundle tagged with source settings is logged to three sinks under
                // troubleshoot before the FAQ page opens in a browser.
                val bundle = ToolsBundle.of(Pair("source", "settings"))
                ChromecastHelper.logBundle("eventName:troubleshoot---bundle:", "msg", bundle)
                AnalyticsManager.INSTANCE.logEvent("troubleshoot", bundle)
                EventLogger.instance.logEvent(bundle, "troubleshoot")
                BrowserLauncher.openUrl(activity, "https://www.vendor.example/faq/tv-cast-for-chromecast#")
            }
            4 -> (target as WebBrowseActivity).binding.webView.reload()
            5 -> {
                val activity = target as WebPlayActivity
                // A click while the volume bar is GONE shows the volume bar; otherwise the bar
                // is hidden only if currently visible.
                if (activity.binding.volumeBar.visibility == View.GONE) {
                    activity.showVolumeBar()
                } else {
                    // An INVISIBLE bar matches neither branch and stays as it is.
                    if (activity.binding.volumeBar.visibility == View.VISIBLE)
                        activity.binding.volumeBar.visibility = View.GONE
                }
            }
            6 -> (target as AppInfoDialog).binding?.apply {
                // Jumps straight to page index 3 with smooth scrolling off. A null binding or
                // pager makes this a no-op.
                vpFragments?.setCurrentItem(3, false)
            }
            7 -> (target as DisconnectDialog).dismissDialog()
            8 -> {
                // The continue click is logged with an empty bundle before any dialog state is
                // read.
                val bundle = Bundle()
                AnalyticsManager.INSTANCE.logEvent("click_IPTV_disclaimer_continue", bundle)
                EventLogger.instance.logEvent(bundle, "click_IPTV_disclaimer_continue")
                val dialog = target as IPTVDisclaimerDialog
                dialog.dismissDialog()
                // The checkbox state is read after dismissal, defaulting to false when the binding
                // or view is null. It is saved before onConfirm is invoked.
                val isChecked = dialog.binding?.ivChecked?.isSelected ?: false
                AppPrefsHolder.spUtils.putBoolean("SP_IPTV_DISCLAIMER", isChecked)
                dialog.onConfirm?.invoke()
            }
            9 -> oi.b(target as AdClickTarget, view)
            else -> m.a(target as m, view)
        }
    }
}
