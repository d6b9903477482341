/*
 * Bundles unrelated callback implementations into one class, and the instance's kind picks the
 * branch inside accept, apply, invoke and OooOO0o. The other overrides ignore kind. The secondary
 * constructors discard their arguments and only fix kind, so the listener type that invoke checks
 * depends on which constructor built the instance. The companion object holds static helpers that
 * read no instance state and share nothing with one another.
 */
package app.core

import adplayback.AdPlaybackInfo
import analytics.PlaybackEventListener
import android.content.ContentResolver
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import androidx.media3.common.ParserException
import androidx.media3.exoplayer.image.ImageDecoderException
import app.playstore.task.SessionController
import callbacks.CallbackRegistry
import com.applovin.impl.sdk.m
import com.bytedance.sdk.openadsdk.pmi.zb.ycx
import com.google.android.exoplayer2.OooO0o_2
import com.google.android.exoplayer2.OooOOOO_2
import com.google.android.exoplayer2.OooOOOo_2
import com.google.android.exoplayer2.OooOoo0_2
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.mediacodec.OooO0Oo_2
import com.google.android.gms.internal.consent_sdk.zzpv
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.hivemq.client.internal.mqtt.message.connect.connack.mqtt3.Mqtt3ConnAckView
import com.hivemq.client.internal.mqtt.mqtt3.Mqtt3RxClientView
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import com.mbridge.msdk.foundation.controller.c
import com.mbridge.msdk.foundation.tools.q0
import com.mbridge.msdk.setting.g
import com.mbridge.msdk.setting.i
import com.revenuecat.purchases.Purchases
import imaging.BitmapDecoding
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import loading.LoadDetails
import playerutil.PlayerListenerList
import reactive.Mapper
import rules.RuleSet
import sessionevents.SessionEventListener
import tracks.TrackDetails
import util.ListenerList
import util.ValueConsumer

/**
 * One callback class serving several interfaces; [kind] selects the behaviour where a
 * method is shared between them.
 */
class CompositeCallback(
    @JvmField val kind: Int
) : m.d_2, Mapper<Any?, Any?>, ListenerList.Event,
    RuleSet.Condition, ValueConsumer<Any?>, CallbackRegistry.Handler, OnCompleteListener<String>,
    PlayerListenerList.Event<Any?>, OooO0o_2.OooO00o_2, com.google.android.exoplayer2.mediacodec.OooO0o0_2<OooO0Oo_2> {

    /**
     * Keeps none of its arguments: the instance gets kind 14, so invoke casts its argument to
     * PlaybackEventListener.
     */
    constructor(index: Int, timeMs: Long, eventContext: PlaybackEventListener.EventContext) : this(14)

    /**
     * Keeps none of its arguments: kind 13, which invoke also treats as a PlaybackEventListener.
     */
    constructor(eventContext: PlaybackEventListener.EventContext, details: LoadDetails, index: Int) : this(13)

    /**
     * Keeps none of its arguments: kind 25, a SessionEventListener branch in invoke.
     */
    constructor(eventContext: SessionEventListener.EventContext, index: Int) : this(25)

    /**
     * Keeps none of its arguments: kind 24, a SessionEventListener branch in invoke.
     */
    constructor(eventContext: SessionEventListener.EventContext, track: TrackDetails) : this(24)

    /**
     * Keeps none of its arguments: kind 26 has no case of its own in invoke, so it reaches the
     * else branch, which also casts to SessionEventListener.
     */
    constructor(eventContext: SessionEventListener.EventContext, flag: Boolean) : this(26)

    override fun a(resolver: ContentResolver?, name: String?): String? {
        // Settings.Global.getString returns null when no value is stored under the name, and that
        // null is passed straight back.
        return Settings.Global.getString(resolver, name)
    }

    /**
     * Scores a codec 1 when the string in its OooO00o field starts with "OMX.google" and 0
     * otherwise. For example, "OMX.google.aac.decoder" scores 1 and "OMX.qcom.video.decoder"
     * scores 0.
     */
    override fun OooO0O0(codecInfo: OooO0Oo_2): Int {
        if (codecInfo.OooO00o.startsWith("OMX.google")) {
            return 1
        }
        return 0
    }

    /**
     * Turns both failure types from BitmapDecoding into ImageDecoderException. A ParserException
     * gets a message reporting the real array size next to the given length (for example 512 and
     * 400), while an IOException is wrapped with no extra text.
     */
    @Throws(ImageDecoderException::class)
    fun decode(length: Int, data: ByteArray): Bitmap {
        try {
            return BitmapDecoding.decode(length, data)
        } catch (e: ParserException) {
            throw ImageDecoderException(
                "Could not decode image data with BitmapFactory. (data.length = "
                        + data.size + ", input length = " + length + ")", e
            )
        } catch (e: IOException) {
            throw ImageDecoderException(e)
        }
    }

    /**
     * Kind 17 releases the controller and every other kind disconnects it. An argument that is not
     * a SessionController fails the cast before either call.
     */
    override fun accept(t: Any?) {
        val controller = t as SessionController
        when (kind) {
            17 -> controller.release()
            else -> controller.disconnect()
        }
    }

    /**
     * Kind 7 wraps an MQTT 5 ConnAck in its MQTT 3 view. Every other kind treats the input as a
     * Throwable, maps it to the MQTT 3 exception type and returns a Completable that fails with
     * it.
     */
    override fun apply(t: Any?): Any? {
        when (kind) {
            7 -> { return Mqtt3ConnAckView.of(t as Mqtt5ConnAck) }
        }
        return io.reactivex.Completable.error(com.hivemq.client.internal.mqtt.exceptions.mqtt3.Mqtt3ExceptionFactory.map(t as Throwable))
    }

    /**
     * Rejects every input: none of the five arguments is read, and the result is false.
     */
    override fun evaluate(i: Int, i2: Int, i3: Int, i4: Int, i5: Int): Boolean {
        return false
    }

    /**
     * Completes the entry at once without looking at the registry.
     */
    override fun handleCallback(entry: CallbackRegistry.Entry, registry: CallbackRegistry) {
        entry.complete()
    }

    // Each listener is only required to be non-null.
    override fun invoke(t: Any?) {
        // Kinds 13 and 14 expect a PlaybackEventListener, and 24, 25, 26 and any other kind expect
        // a SessionEventListener. A value of the wrong type raises ClassCastException, and null
        // also raises an exception because both target types are non-null.
        when (kind) {
            13 -> t as PlaybackEventListener
            14 -> t as PlaybackEventListener
            24 -> t as SessionEventListener
            25 -> t as SessionEventListener
            else -> t as SessionEventListener
        }
    }

    override fun OooOO0o(bundle: Bundle): OooO0o_2 {
        when (kind) {
            // Kind 27 rebuilds an OooOOOO_2 from the bundle. Each of the four nested bundles is
            // optional.
            27 -> {
                val mediaId = bundle.getString(OooOOOO_2.Oooo0oo, "")!!
                val bundleClippingConfig = bundle.getBundle(OooOOOO_2.Oooo)
                // An absent nested bundle skips its factory and takes the fixed default object.
                // The same pattern is used for the live, metadata and request parts below.
                val clippingConfiguration = if (bundleClippingConfig == null) OooOOOO_2.OooO0Oo_2.Oooo0o else OooOOOO_2.OooO0Oo_2.OoooO0O.OooOO0o(bundleClippingConfig) as OooOOOO_2.OooO0Oo_2
                val liveBundle = bundle.getBundle(OooOOOO_2.OoooO00)
                val liveConfiguration = if (liveBundle == null) OooOOOo_2.o00o0O else OooOOOo_2.o0000OO0.OooOO0o(liveBundle) as OooOOOo_2
                val metadataBundle = bundle.getBundle(OooOOOO_2.OoooO0)
                val mediaMetadata = if (metadataBundle == null) OooOOOO_2.OooO0O0_2.OoooO else OooOOOO_2.OooO00o_2.OoooO0O.OooOO0o(metadataBundle) as OooOOOO_2.OooO0O0_2
                val bundleMediaRequest = bundle.getBundle(OooOOOO_2.OoooO0O)
                val mediaRequest = if (bundleMediaRequest == null) OooOOOO_2.OooO0oO_2.Oooo0O0 else OooOOOO_2.OooO0oO_2.Oooo0oO.OooOO0o(bundleMediaRequest) as OooOOOO_2.OooO0oO_2
                // The third constructor argument is passed as null.
                return OooOOOO_2(mediaId, mediaMetadata, null, clippingConfiguration, liveConfiguration, mediaRequest)
            }
            else -> {
                // Every other kind rebuilds an OooOoo0_2.OooO0O0_2. A missing key falls back to
                // its default: 0 for the index and duration, false for the flag, and the given
                // negative constant for the position.
                val windowIndex = bundle.getInt(OooOoo0_2.OooO0O0_2.Oooo0oo, 0)
                val defaultPositionUs = bundle.getLong(OooOoo0_2.OooO0O0_2.Oooo, -9223372036854775807L)
                val durationUs = bundle.getLong(OooOoo0_2.OooO0O0_2.OoooO00, 0L)
                val isPlaceholder = bundle.getBoolean(OooOoo0_2.OooO0O0_2.OoooO0, false)
                val adBundle = bundle.getBundle(OooOoo0_2.OooO0O0_2.OoooO0O)
                // Without an ad bundle the period gets AdPlaybackInfo.NONE.
                val adPlaybackInfo = if (adBundle != null) AdPlaybackInfo.creator.OooOO0o(adBundle) as AdPlaybackInfo else AdPlaybackInfo.NONE
                val period = OooOoo0_2.OooO0O0_2()
                // The period is created empty and then filled by OooO0oO. Its first two arguments
                // are passed as null.
                period.OooO0oO(null, null, windowIndex, defaultPositionUs, durationUs, adPlaybackInfo, isPlaceholder)
                return period
            }
        }
    }

    override fun onComplete(task: Task<String>) {
        // Only a successful task's result reaches Purchases. A failed task is dropped without
        // logging.
        if (task.isSuccessful) {
            Purchases.sharedInstance.setFirebaseAppInstanceID(task.result)
        }
    }

    companion object {
        /** The shrunk library's local lookup (ActivityTaskFunction case 2, no job uses it): finds nothing. */
        @JvmStatic
        fun lookup(holder: Any?, key: Any?): Any? = null

        /**
         * Validates the five values in argument order, one RandomUtil.validate call each.
         */
        @JvmStatic
        fun validateAll(value1: Int, value2: Int, value3: Int, value4: Int, value5: Int) {
            RandomUtil.validate(value1)
            RandomUtil.validate(value2)
            RandomUtil.validate(value3)
            RandomUtil.validate(value4)
            RandomUtil.validate(value5)
        }

        @JvmStatic
        fun isFlagSet(value: Int, mask: Int): Boolean {
            // Shifts 1 left by the bit index of value and tests it against mask. If bitIndex
            // returns 3, the shift gives 8, and 8 and 10 (binary 1010) is 8, so the result is
            // true. Kotlin's Int shl uses only the low five bits of the shift count.
            return ((1 shl IntervalList.bitIndex(value)) and mask) != 0
        }

        @JvmStatic
        fun isEndState(i: Int): Boolean {
            // 1, 2 and 3 map to false, and 4 and 5 map to true. Any other value throws
            // NullPointerException.
            return when (i) {
                1, 2, 3 -> false
                4, 5 -> true
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun buildWithName(name: String?): ycx {
            val builder = ycx()
            builder.zb(name)
            return builder
        }

        @JvmStatic
        fun sumCodes(value: Int, addend: Int, extra: Int): Int {
            // Adds addend and extra to the converted value using Int arithmetic, which wraps on
            // overflow. If OooO0OO returns 10, then sumCodes(value, 2, 3) is 15.
            return zzpv.OooO0OO(value) + addend + extra
        }

        @JvmStatic
        fun resolveSettings(response: i): g {
            return response.f(c.n().b())
        }

        @JvmStatic
        fun logErrorWithMessage(e: Exception, sb: StringBuilder, tag: String?, tr: Exception?) {
            sb.append(e.message)
            q0.b(tag, sb.toString(), tr)
        }

        @JvmStatic
        fun isPublicMethod(method: Method?): Boolean {
            return Modifier.isPublic(method!!.modifiers)
        }

        @JvmStatic
        fun mapIndex(index: Int): Int {
            when (index) {
                3 -> { return 4 }
                2 -> { return 3 }
                1 -> { return 2 }
                0 -> { return 1 }
                4 -> { return 5 }
            }
            return 0
        }
    }
}
