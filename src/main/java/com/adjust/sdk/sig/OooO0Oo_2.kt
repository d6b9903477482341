/*
 * Adapts one object to many callback interfaces, with kind choosing the branch and payload holding
 * the data each method casts it to. The seek converters turn a time into a bounded sample index,
 * and transform evaluates a two-piece power curve. The controller callback stores new commands
 * and, when the derived values change, updates the button layout. The secondary constructor always
 * sets kind 13.
 */
package com.adjust.sdk.sig

import analytics.AnalyticsCallbacks
import android.os.Looper
import android.os.RemoteException
import androidx.credentials.playservices.HiddenActivity
import androidx.media3.session.OooO0o0_2
import androidx.media3.session.OooOO0_2
import androidx.media3.session.OooOO0o_2
import androidx.media3.session.OooOOo0_2
import androidx.media3.session.OooOOoo_2
import androidx.media3.session.OooOoO0_2
import colorspace.TransferCurve
import colorspace.TransferFunction
import com.applovin.impl.m5
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.chartboost.sdk.impl.dl
import com.chartboost.sdk.impl.l
import com.chartboost.sdk.view.FullscreenAdActivity
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.Player
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import credentials.ErrorCodes
import function.Transform
import kotlin.math.pow
import layout.ButtonLayouts
import layout.LayoutChangedEvent
import playback.EventFlags
import playback.Playback
import seek.SearchSeeker
import seek.StreamMetadata
import seeking.BinarySeeker
import seeking.StreamInfo
import support.ListenerRegistry
import support.PlayerUtils
import text.CueList
import util.Checks
import util.ListenerList
import util.Utils

/** Callback adapter whose behavior is selected by [kind]. */
class OooO0Oo_2(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : r0, Transform,
    TransferFunction,
    OnFailureListener,
    ListenerList.FinishedEvent,
    ListenerList.Event,
    BinarySeeker.TimeConverter,
    OooOO0_2.OooO0OO_2,
    OooOO0o_2.OooO00o_2,
    OooOOoo_2.OooO0oO_2,
    dl.b,
    ListenerRegistry.Event,
    SearchSeeker.TimeConverter {

    // The event context and the time are not used.
    constructor(eventContext: AnalyticsCallbacks.EventContext, payload: Any?, timeMs: Long) : this(13, payload)

    /**
     * Treats position as microseconds, so the index is position * sampleRate / 1,000,000 with
     * truncating division, passed to constrain with bounds 0 and totalSamples - 1. For example,
     * 2,000,000 at 44,100 Hz gives 88,200. Kind 7 reads StreamInfo, and all other kinds read
     * StreamMetadata.
     */
    override fun toTargetTime(position: Long): Long {
        return when (kind) {
            7 -> Utils.constrain(
                position * (payload as StreamInfo).sampleRate / 1000000L,
                0,
                (payload as StreamInfo).totalSamples - 1
            )
            else -> PlayerUtils.constrain(
                position * (payload as StreamMetadata).sampleRate / 1000000L,
                0,
                (payload as StreamMetadata).totalSamples - 1
            )
        }
    }

    override fun OooO0OO(info: OooOOo0_2.OooO0Oo_2) {
        (payload as OooOOoo_2).OooO0oO.OooOOoo.OooOo0o()
    }

    /**
     * All flags of one dispatch reach the listener in a single onEvents call, paired with the
     * player's OooO0o value.
     */
    override fun invoke(listener: Any?, flags: EventFlags) {
        val playerListener = listener as Playback.Listener
        val player = payload as androidx.media3.exoplayer.OooO0o0_2
        player.javaClass
        val events = Playback.Events(flags)
        playerListener.onEvents(player.OooO0o, events)
    }

    /**
     * Acts only when the controller is connected and the payload commands differ from the stored
     * ones. A change in the derived set OooOo0 re-resolves the button layout and posts a
     * LayoutChangedEvent, even if the layout comes out equal. Only a changed layout calls OooOO0O.
     */
    override fun OooO0o0(controller: OooOO0_2) {
        if (controller.isConnected) {
            val current = controller.OooOo00
            val commands = payload as Playback.Commands
            if (!Utils.areEqual(current, commands)) {
                controller.OooOo00 = commands
                val previous = controller.OooOo0
                val updated = OooOO0_2.Oooo000(controller.OooOOoo, commands)
                controller.OooOo0 = updated
                val equals = updated.equals(previous)
                val layoutChanged: Boolean
                if (!equals) {
                    val previousLayout = controller.OooOOo0
                    val layout = ButtonLayouts.resolve(controller.OooOOOo, controller.OooOOo, controller.OooOo0)
                    controller.OooOOo0 = layout
                    layoutChanged = !layout.equals(previousLayout)
                    val event = LayoutChangedEvent(controller)
                    controller.OooO.OooO0o(13, event)
                } else {
                    layoutChanged = false
                }
                if (layoutChanged) {
                    val mediaController = controller.Oooo0o0()
                    mediaController.javaClass
                    // OooOO0O must run on the media controller's looper thread, and checkState
                    // rejects a call from any other thread.
                    Checks.checkState(Looper.myLooper() == mediaController.OooO0Oo.looper)
                    mediaController.OooO0OO.OooOO0O()
                }
            }
        }
    }

    /**
     * Unlike the OooO0OO_2 variant, only the payload's OooO0OO_4 and index are passed, with no
     * third argument.
     */
    @Throws(RemoteException::class)
    override fun OooO0oo(session: OooO0o0_2, index: Int) {
        session.o000o0o((payload as OooOO0_2).OooO0OO_4, index)
    }

    /**
     * At or above threshold d the result is (a*f + b)^gamma + e, and below it the result is c*f +
     * params.f. With a = 1, b = 0, gamma = 2, e = 0, d = 0.5, c = 0.5 and params.f = 0, an input
     * of 0.8 gives 0.64 and 0.2 gives 0.1. A negative base with a fractional gamma yields NaN.
     */
    override fun transform(f: Double): Double {
        val params = payload as TransferCurve
        val scale = params.a
        return if (f >= params.d) {
            (scale * f + params.b).pow(params.gamma) + params.e
        } else {
            params.c * f + params.f
        }
    }

    override fun a(obj: Any?): Any? {
        return e2.a(payload as d2, obj as Int)
    }

    /**
     * Only kind 1 takes the b branch, and other kinds need an AppLovinNativeAdImpl payload. obj
     * must be an m5 in both branches.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            1 -> b.OooOO0O(payload as b, obj as m5)
            else -> AppLovinNativeAdImpl.OooO0OO(payload as AppLovinNativeAdImpl, obj as m5)
        }
    }

    /**
     * Kind 6 delivers payload as cues, and kind 9 delivers the payload's OooO0oo repeat mode.
     * Kinds other than 6, 9 and 13 deliver payload as device info.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0x06 -> {
                (p1 as Playback.Listener).onCues(payload as CueList)
            }
            0x09 -> {
                (p1 as Playback.Listener).onRepeatModeChanged((payload as OooOoO0_2).OooO0oo)
            }
            0x0D -> {
                (p1 as AnalyticsCallbacks).javaClass
            }
            else -> {
                val listener = p1 as Player.Listener
                listener.onDeviceInfoChanged(payload as DeviceInfo)
            }
        }
    }

    /**
     * An ApiException with a status code in ErrorCodes.interruptedCodes gives CREATE_INTERRUPTED,
     * and any other exception gives CREATE_UNKNOWN. Oooo00o must be non-null, or !! throws.
     */
    override fun onFailure(e: Exception) {
        val activity = payload as HiddenActivity
        val type = if (e is ApiException && ErrorCodes.interruptedCodes.contains(e.status.statusCode)) {
            "CREATE_INTERRUPTED"
        } else {
            "CREATE_UNKNOWN"
        }
        activity.OooO00o(
            activity.Oooo00o!!,
            type,
            "During save password, found password failure response from one tap ${e.message}"
        )
    }

    override fun a() {
        FullscreenAdActivity.a(payload as l)
    }
}
