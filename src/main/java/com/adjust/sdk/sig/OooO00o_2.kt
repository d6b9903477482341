/*
 * Bundles many unrelated callback interfaces into one object that holds an integer code and a
 * receiver, so a single instance can be handed to whichever interface a caller needs. Each
 * overridden method casts receiver to the type it expects. Only apply() and invoke() branch on
 * type; the other methods ignore it. Nothing changes after init, and casts happen only when a
 * method runs, so a receiver of the wrong type fails at that call.
 */
package com.adjust.sdk.sig

import com.dalvevan.chromecast.iptv.view.permissionHintDialog
import bundles.BundleFactory
import common.ListenerList
import app.eventlog.EventLogger
import exostate.ExoPlaybackSnapshot
import factory.InstanceFactory
import app.function.Transformer
import legacy.LegacyListenerList
import mediasession.MediaSessionInfo
import app.result.Callback2
import state.PlaybackSnapshot
import subtitle.CueList
import sync.SyncGuard
import util.LogUtil
import work.GuardedTask

import android.os.RemoteException

import androidx.fragment.app.FragmentManager
import androidx.media3.session.OooO0o0_2
import androidx.media3.session.OooOO0_2
import androidx.media3.session.OooOOo0_2
import androidx.media3.session.OooOOoo_2
import androidx.media3.session.OooOoO0_2

import com.applovin.impl.m5
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.dalvevan.chromecast.iptv.view.AddNewPlaylistDialog
import com.dalvevan.chromecast.iptv.view.PermissionHintDialog
import com.google.android.exoplayer2.OooOo0_2
import com.google.gson.JsonIOException
import com.mbridge.msdk.config.component.vc.VCCpt

import remote.market.analytics.AnalyticsManager

// Implements several callback interfaces; [type] selects the action where one method serves more than one.
class OooO00o_2(
    type: Int,
    receiver: Any?
) : r0,
    Transformer<Any?, Any?>,
    com.mbridge.msdk.config.activity.backdispatcher.b,
    ListenerList.Event,
    OooOO0_2.OooO0OO_2,
    OooOOoo_2.OooO0oO_2,
    Callback2<Any?>,
    SyncGuard.ExecutionCallback,
    LegacyListenerList.Event,
    InstanceFactory {
    /**
     * The type code is read only by apply() and invoke(); receiver is reinterpreted differently by
     * every method.
     */
    val type: Int
    val receiver: Any?

    override fun construct(): Any? {
        // Every call to construct() throws instead of returning an instance, using receiver as the
        // exception message.
        throw JsonIOException(receiver as String?)
    }

    /**
     * The controllerInfo parameter is ignored; only the receiver is used.
     */
    override fun OooO0OO(controllerInfo: OooOOo0_2.OooO0Oo_2) {
        (receiver as OooOOoo_2).OooO0oO.OooOOoo.OooO0Oo()
    }

    /**
     * The argument o must be a non-null Boolean. When permission is granted, the file picker opens
     * and a "local file" event is logged to three sinks; when it is denied, the permission hint is
     * shown instead.
     */
    override fun accept(o: Any?) {
        val granted = o as Boolean
        val dialog = receiver as AddNewPlaylistDialog
        if (granted) {
            dialog.pickLocalFile()
            val bundle = BundleFactory.create(Pair("type", "local file"))
            LogUtil.log("eventName:IPTV_select_local_file---bundle:", "msg", bundle)
            AnalyticsManager.logEvent("IPTV_select_local_file", bundle)
            EventLogger.instance.logEvent(bundle, "IPTV_select_local_file")
            return
        }
        // If the dialog has no activity, or the activity has no fragment manager, nothing is shown
        // and nothing is logged.
        val activity: androidx.fragment.app.FragmentActivity? = dialog.getActivity()
        if (activity != null) {
            val supportFragmentManager: FragmentManager? = activity.getSupportFragmentManager()
            if (supportFragmentManager != null) {
                val hintDialog = dialog.permissionHintDialog.value as PermissionHintDialog
                val tag = hintDialog.dialogTag
                // Add the hint dialog only when no fragment with its tag is shown yet
                if (supportFragmentManager.findFragmentByTag(tag) == null) {
                    val transaction = androidx.fragment.app.OooO00o_2(supportFragmentManager)
                    transaction.OooO0o0(0, hintDialog, tag, 1)
                    transaction.OooO0Oo(true)
                }
                // The "ask for permission" event is logged even when the hint dialog was already
                // showing and was not added again.
                val bundle = BundleFactory.create(Pair("type", "ask for permission"))
                LogUtil.log("eventName:IPTV_select_local_file---bundle:", "msg", bundle)
                AnalyticsManager.logEvent("IPTV_select_local_file", bundle)
                EventLogger.instance.logEvent(bundle, "IPTV_select_local_file")
            }
        }
    }

    @Throws(RemoteException::class)
    override fun OooO0oo(callback: OooO0o0_2, sequence: Int) {
        callback.Oooo00o((receiver as OooOO0_2).OooO0OO_4, sequence)
    }

    override fun a(o: Any?): Any? {
        // This overload with an argument forwards both the receiver and the argument to d_2.a and
        // returns its result.
        return d_2.a(receiver as d_2?, o)
    }

    /**
     * Code 1 routes to b.OooOO0; every other code, including the codes invoke() uses, goes to
     * AppLovinNativeAdImpl.OooO00o.
     */
    override fun apply(o: Any?): Any? {
        return when (type) {
            1 -> com.applovin.impl.sdk.ad.b.OooOO0(receiver as com.applovin.impl.sdk.ad.b?, o as m5?)
            else -> AppLovinNativeAdImpl.OooO00o(receiver as AppLovinNativeAdImpl?, o as m5?)
        }
    }

    override fun execute(): Any? {
        return (receiver as GuardedTask).perform()
    }

    /**
     * Here o is the listener and receiver is the state being reported. Codes 4, 6, 7 and 11 each
     * deliver specific fields, and any other code delivers receiver as a possibly null CueList to
     * onCues.
     */
    override fun invoke(o: Any?) {
        val target = receiver
        when (type) {
            4 -> {
                val listener = o as MediaSessionInfo.Listener
                listener.onPlayerErrorChanged((target as PlaybackSnapshot).playerError)
            }
            6 -> (o as MediaSessionInfo.Listener).onSeekForwardIncrementChanged((target as OooOoO0_2).OooOoo0)
            7 -> {
                val listener = o as MediaSessionInfo.Listener
                val session = (target as androidx.media3.session.OooOO0O_2.OooO0OO_2).OooO00o
                // Two fields of the session object are passed together in one onTimelineChanged
                // call.
                listener.onTimelineChanged(session.OooOO0, session.OooOO0O)
            }
            11 -> {
                val listener = o as OooOo0_2.OooO0OO_2
                val snapshot = target as ExoPlaybackSnapshot
                listener.onPlayerStateChanged(snapshot.playWhenReady, snapshot.playbackState)
            }
            else -> (o as OooOo0_2.OooO0OO_2).onCues(target as CueList?)
        }
    }

    /**
     * This overload without arguments forwards only the receiver, cast to a nullable VCCpt.
     */
    override fun a() {
        VCCpt.OooO00o(receiver as VCCpt?)
    }

    /**
     * The constructor only stores its two values; no interface method runs during construction.
     */
    init {
        this.type = type
        this.receiver = receiver
    }
}
