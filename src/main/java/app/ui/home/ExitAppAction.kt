/*
 * Handles an exit request in one of two ways, chosen by mode. Mode 0 logs an exit_app event to
 * three sinks. It then shows an exit ad dialog held on the home view model when that path is
 * eligible; otherwise it applies a press-twice-to-exit rule using a shared mutable timestamp. Any
 * other mode casts the three constructor values to a banner callback, a banner and an event and
 * passes them on.
 */
package app.ui.home

import app.ads2.AdManager
import app.ads2.ExitRegistry
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import bundles.BundleFactory
import com.dalvevan.chromecast.ui.view.ExitAdDialog
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.chartboost.sdk.impl.d2
import com.chartboost.sdk.impl.d_2
import devicelist.DeviceRegistry
import app.eventlog.EventLogger
import java.io.Serializable
import kotlin.system.exitProcess
import lambdas.IndexedLambda
import network.NetworkMonitor
import remote.market.analytics.AnalyticsManager
import app.core.ChromecastHelper
import app.activity.HomeViewModel

class ExitAppAction(
    val host: Any?,
    val context: Any?,
    val timestampHolder: Serializable?,
    val mode: Int
) : Function0<Any?> {
    // Single entry point demanded by Function0<R>; body chosen by mode flag.
    override fun invoke(): Any? {
        if (mode == 0) {
            val bundle = BundleFactory.create(
                Pair("source", "normal")
            )
            ChromecastHelper.logBundle("eventName:exit_app---bundle:", "msg", bundle)
            AnalyticsManager.logEvent("exit_app", bundle)
            EventLogger.instance.logEvent(bundle, "exit_app")

            val viewModel = host as HomeViewModel

            // Exit native ads count as enabled only when ads are on and the separate disabled flag
            // is off; otherwise the ad dialog is never shown.
            val nativeEnabled = if (AdManager.adsEnabled && !AdManager.adsDisabledFlag)
                AdManager.exitNativeAdEnabled
            else
                false

            val ctx = context as android.content.Context
            // The ad path also needs no exit block, a connected device and a non-null cellular
            // network.
            val eligible = nativeEnabled &&
                !ExitRegistry.isExitBlocked() &&
                DeviceRegistry.isAnyDeviceConnected() &&
                NetworkMonitor.cellularNetwork != null

            if (eligible) {
                val act = ctx as FragmentActivity
                val isNew = viewModel.exitAdDialog == null
                // An earlier dialog that is still attached is dismissed before it is replaced, so
                // two exit dialogs are not shown at once.
                if (!isNew &&
                    viewModel.exitAdDialog!!.isDetached == false
                ) {
                    val d = viewModel.exitAdDialog
                    d?.dismiss()
                }
                val dialog = ExitAdDialog()
                viewModel.exitAdDialog = dialog
                dialog.isCancelable = true
                val f = viewModel.exitAdDialog
                if (f != null) {
                    val fm = act.supportFragmentManager
                    f.show(fm, "Home")
                }
                val d = viewModel.exitAdDialog
                // The dismiss listener is attached after show, to the same instance stored in the
                // view model.
                d?.onDismissListener = IndexedLambda(11)
                return Unit
            }

            // A second exit request within three seconds closes the app.
            val now = System.currentTimeMillis()
            val holder =
                timestampHolder as kotlin.jvm.internal.Ref.LongRef
            // Example: last press stored at 10,000 ms and now at 11,500 ms gives 1,500 < 3000, so
            // the process ends. A gap of 3,000 or more shows a toast and stores the new time
            // instead.
            if (now - holder.element < 3000L) {
                exitProcess(0)
            } else {
                Toast.makeText(
                    ctx, ctx.getString(2131952457), 0
                ).show()
                holder.element = System.currentTimeMillis()
            }
            return Unit
        }
        val callback = host as BannerCallback
        val banner = context as Banner
        val event = timestampHolder as d_2.a
        return d2.b(callback, banner, event)
    }
}
