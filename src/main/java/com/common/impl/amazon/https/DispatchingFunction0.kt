/*
 * A zero-argument function object that runs one of five actions, chosen by kind, each time it is
 * invoked. The captured first and second values are that action's inputs. Each branch casts them
 * to the types it needs, so a kind paired with values of the wrong type fails with a
 * ClassCastException when invoked, not when built.
 */
package com.common.impl.amazon.https

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.activity.HomeViewModel
import app.activity.RemoteViewModel
import app.core2.openGooglePlay
import app.eventlog.EventLogger
import app.result.contract.ResultContract
import app.ui6.launchForResult
import com.applovin.impl.OooOoo_2
import com.inmobi.media.Gp
import com.inmobi.media.Hp
import kotlinx.serialization.internal.o00oO0o_2
import remote.market.analytics.AnalyticsManager

/**
 * kind is not checked here. Values 0 to 3 select their own branch and every other value falls to
 * the else branch.
 */
class DispatchingFunction0(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second:Any?,
) : Function0<Any?> {
    override fun invoke( ): Any? {
        val a = first
        val b = second
        when (kind) {
            // Kinds 0, 1 and the else branch return what the called function returns. Kinds 2 and
            // 3 return Unit.
            0 -> return HttpsRemoteController.connectRetryAction(a as String,b as String)
            1 -> return o00oO0o_2.OooO0O0(a as String, b as o00oO0o_2)
            2 -> {
                a as RemoteViewModel
                val context = b as Context
                val bundle = Bundle()
                // One empty bundle is sent to both analytics sinks under the same event name
                // before the store page opens.
                AnalyticsManager.logEvent("click_remote_page_download", bundle)
                EventLogger.logEvent(bundle, "click_remote_page_download")
                // Opens the store listing for the given package id, using a link that carries
                // referrer parameters.
                openGooglePlay(
                    context, "com.dalvevan.universal.remote",
                    "https://play.google.com/store/apps/details?id=com.dalvevan.universal.remote&referrer=utm_source%3Dcrossapp%26utm_medium%3DTVCastRemotePage%26utm_campaign%3DUniversalRemote_CrossApp_TVCastRemotePage\n"
                )
                return Unit
            }
            3 -> {
                val viewModel = a as HomeViewModel
                val contract = ResultContract()
                val activity = b as FragmentActivity
                // Asks for the notification permission through the activity's result launcher. A
                // OooOoo_2 built from the same activity and view model is passed as the last
                // argument.
                activity.launchForResult(
                    contract, "android.permission.POST_NOTIFICATIONS",
                    OooOoo_2(activity, viewModel)
                )
                return Unit
            }
            else -> return Hp.a(a as View, b as Gp)
        }
    }
}
