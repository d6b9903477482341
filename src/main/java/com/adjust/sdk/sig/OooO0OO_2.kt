/*
 * Adapts one object to many callback interfaces. The kind, fixed at construction, picks the branch
 * in methods that serve several interfaces, and payload supplies the data that each method casts
 * it to. A payload of the wrong type for the called method fails with ClassCastException. Unlisted
 * kinds fall to each method's default branch. Both fields are immutable, so one instance can be
 * called repeatedly.
 */
package com.adjust.sdk.sig

import analytics.AnalyticsCallbacks
import app.cast.CastActionHandler
import app.ads.render.TextFieldLayoutLambda
import android.os.RemoteException
import android.view.View
import androidx.credentials.playservices.HiddenActivity
import androidx.media3.session.OooO0o0_2
import androidx.media3.session.OooOO0_2
import colorspace.ColorMath
import colorspace.TransferCurve
import colorspace.TransferFunction
import com.applovin.impl.m5
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.dalvevan.chromecast.databinding.FragmentGridItemBinding
import com.dalvevan.chromecast.ui.view.GridItemFragment
import com.chartboost.sdk.impl.u2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.common.collect.OooO0oO_2
import com.google.common.collect.OooOOOO_2
import com.google.gson.JsonIOException
import credentials.ErrorCodes
import engine.PlaybackState
import factory.InstanceFactory
import function.Transform
import insets.InsetsListener
import insets.WindowInsetsState
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import playback.MediaTrackGroup
import playback.Playback
import selection.TrackChooser
import support.ListenerRegistry
import util.ListenerList
import video.VideoDimensions

/** Callback adapter whose behavior is selected by [kind]. */
class OooO0OO_2(
    @JvmField val kind: Int,
    @JvmField val payload: Any?
) : g0, Transform,
    TransferFunction,
    OnFailureListener,
    ListenerList.Event,
    TrackChooser.Candidate.Factory,
    OooOO0_2.OooO0OO_2,
    OnSuccessListener<Any?>,
    InsetsListener,
    ListenerRegistry.Event,
    InstanceFactory {

    // The event context is not used.
    constructor(eventContext: AnalyticsCallbacks.EventContext, payload: Any?, kind: Int) : this(kind, payload)

    /**
     * EnumMap needs its key class, so the key class is read from the generic type held in payload.
     * For example, EnumMap<Color, String> yields new EnumMap(Color::class.java), while a raw
     * EnumMap, or a key that is a wildcard or type variable instead of a plain Class, raises
     * JsonIOException.
     */
    override fun construct(): Any {
        val type = payload as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }
        val keyType = type.actualTypeArguments[0]
        if (keyType !is Class<*>) {
            throw JsonIOException("Invalid EnumMap type: $type")
        }
        @Suppress("UNCHECKED_CAST")
        return EnumMap<Nothing, Any>(keyType as Class<Nothing>)
    }

    /**
     * Builds one audio candidate per track, in track order, pairing track i with support[i] and
     * the payload settings. support needs at least group.length entries, and an empty group yields
     * an empty list.
     */
    override fun create(rendererIndex: Int, group: MediaTrackGroup, support: IntArray): OooOOOO_2<*> {
        val builder = OooO0oO_2.OooO00o_2<Any>()
        for (trackIndex in 0 until group.length) {
            val trackSupport = support[trackIndex]
            builder.OooO0OO(
                TrackChooser.AudioCandidate(
                    rendererIndex,
                    group,
                    trackIndex,
                    payload as TrackChooser.Settings,
                    trackSupport
                )
            )
        }
        return builder.OooO0oo()
    }

    /**
     * Copies the bottom inset into the bottom padding of rvGrid while keeping its other three
     * paddings, and returns insets unchanged. When the fragment has no binding, no view is
     * touched.
     */
    override fun onApplyInsets(view: View, insets: WindowInsetsState): WindowInsetsState {
        val bars = insets.impl.getInsets(519)
        val binding = (payload as GridItemFragment<*>).binding as FragmentGridItemBinding?
        val view_rv_grid = binding?.rvGrid
        view_rv_grid?.setPadding(
            view_rv_grid.paddingLeft,
            view_rv_grid.paddingTop,
            view_rv_grid.paddingRight,
            bars.bottom
        )
        return insets
    }

    /**
     * A RemoteException from the session call is not caught here and reaches the caller.
     */
    @Throws(RemoteException::class)
    override fun OooO0oo(session: OooO0o0_2, index: Int) {
        session.o000O0O0(
            (payload as OooOO0_2).OooO0OO_4,
            index,
            null
        )
    }

    override fun transform(f: Double): Double {
        return ColorMath.inverseTransfer(payload as TransferCurve, f)
    }

    override fun a(): Any? {
        return d2.c(payload as d2)
    }

    /**
     * Only kind 1 takes the first branch. Every other kind needs an OooO0O0_2 payload, and both
     * branches need obj to be an m5.
     */
    override fun apply(obj: Any?): Any? {
        return when (kind) {
            1 -> b.OooO(payload as b, obj as m5)
            else -> AppLovinNativeAdImpl.OooOO0O(payload as OooO0O0_2, obj as m5)
        }
    }

    /**
     * Kind 12 reports the payload's video size, and kind 5 reports the tracks of the payload's
     * current track selection. Kinds other than 5, 11 and 12 deliver payload as metadata.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0x0B -> {
                (p1 as AnalyticsCallbacks).javaClass
            }
            0x0C -> {
                (p1 as AnalyticsCallbacks).onVideoSizeChanged(payload as VideoDimensions)
            }
            0x05 -> {
                val tracks = payload as PlaybackState
                (p1 as Playback.Listener).onTracksChanged(tracks.trackSelection.tracks)
            }
            else -> {
                (p1 as Player.Listener).onMetadata(payload as Metadata)
            }
        }
    }

    /**
     * An ApiException whose status code is in ErrorCodes.interruptedCodes maps to
     * CREATE_INTERRUPTED. Every other exception, including non-API ones, maps to CREATE_UNKNOWN,
     * and its message is appended to the reported text.
     */
    override fun onFailure(e: Exception) {
        val activity = payload as HiddenActivity
        val type = if (e is ApiException && ErrorCodes.interruptedCodes.contains(e.status.statusCode)) {
            "CREATE_INTERRUPTED"
        } else {
            "CREATE_UNKNOWN"
        }
        // Oooo00o must be set before a failure arrives, since !! throws NullPointerException when
        // it is null.
        activity.OooO00o(
            activity.Oooo00o!!,
            type,
            "During create public key credential, fido registration failure: ${e.message}"
        )
    }

    /**
     * Kind 8 hands the success result to the text-field lambda, and any other kind passes payload
     * and result to u2.a.
     */
    override fun onSuccess(obj: Any?) {
        when (kind) {
            0x08 -> (payload as TextFieldLayoutLambda).invoke(obj)
            else -> u2.a(payload as CastActionHandler, obj)
        }
    }
}
