/*
 * Implements many unrelated callback interfaces in one class, with the constructor's kind choosing
 * which branch the shared overrides take. The secondary constructors either fix kind to 18, 13, 15
 * or 23 or pass the code straight through, and they drop their other arguments. parseKey turns a
 * serialized proto key into an envelope AEAD key for kind 28 or an AES-GCM-SIV key otherwise.
 * OooOO0o rebuilds one of two types from a Bundle, apply converts MQTT messages and ad objects by
 * kind, and the companion holds stateless string, hash and logging helpers.
 */
package app.core

import android.app.PendingIntent
import android.content.ContentResolver
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import app.function.Transformer
import com.applovin.impl.m5
import com.applovin.impl.sdk.m
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.sdk.utils.JsonUtils
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.OnFailureListener
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.hivemq.client.internal.mqtt.message.subscribe.suback.mqtt3.Mqtt3SubAckView
import com.hivemq.client.internal.mqtt.util.MqttChecks
import com.hivemq.client.mqtt.mqtt3.message.publish.Mqtt3Publish
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck
import com.mbridge.msdk.foundation.tools.q0
import org.json.JSONArray
import org.json.JSONObject
import java.security.GeneralSecurityException

// One class serving many callbacks; `kind` selects the behaviour of the shared methods.
class MultiDispatcher(@JvmField val kind: Int) :
    m.d_2,
    Transformer,
    events.Listener,
    mediautil.Listener.Callback,
    mediautil.Listener.Observer,
    extractor.Sink,
    androidx.media3.session.OooOO0o_2.OooO00o_2,
    mediautil.Handler,
    loading.Request.Listener,
    OnFailureListener,
    exoutil.Holder.Callback,
    com.google.android.exoplayer2.OooO0o_2.OooO00o_2,
    MediaCodecUtil.OooO0o0_2,
    serialization.KeyParser.Callback {

    /**
     * Neither argument is kept; kind is always 18.
     */
    constructor(code: Int, intent: PendingIntent?) : this(18)
    /**
     * The code becomes kind; first and second are dropped.
     */
    constructor(code: Int, first: Any?, second: Any?) : this(code)
    /**
     * Fixed kinds 13 and 15 ignore their arguments; invoke maps both to the analytics listener
     * cast.
     */
    constructor(factory: analytics.Listener.Factory?, code: Int) : this(13)
    constructor(factory: analytics.Listener.Factory?, code: Int, extra: Int) : this(15)
    /**
     * Kind 23 makes invoke cast to the legacy listener; all three arguments are dropped.
     */
    constructor(
        factory: legacyanalytics.Listener.Factory?,
        format: com.google.android.exoplayer2.OooOOO0_2?,
        codec: codecs.Codec?
    ) : this(23)

    /**
     * Ranks a codec by name: 1 for names starting with OMX.google or c2.android, -1 for the raw
     * MTK audio decoder below SDK 26, and 0 otherwise. For example, c2.android.aac.decoder scores
     * 1. A candidate of any other type throws ClassCastException.
     */
    override fun OooO0O0(candidate: Any?): Int {
        val name = (candidate as com.google.android.exoplayer2.mediacodec.OooO0Oo_2).OooO00o
        return if (name.startsWith("OMX.google") || name.startsWith("c2.android"))
            1
        else if (exoutil.Util.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") -1
        else 0
    }

    override fun onTrackEvent(listener: Any?, event: eventdata.Event?) {
        listener as analytics.Listener?
    }

    /**
     * Returns early when not connected; otherwise checkState requires the caller to be on the
     * wrapper's looper thread, and the !! throws NullPointerException when OooO0OO is null.
     */
    override fun OooO0o0(controller: androidx.media3.session.OooOO0_2) {
        if (!controller.isConnected) return
        val wrapper = controller.Oooo0o0()
        mediautil.Checks.checkState(Looper.myLooper() == wrapper.OooO0Oo.looper)
        wrapper.OooO0OO!!
    }

    override fun onResult(result: loading.Request.Result, request: loading.Request?) {
        result.finish()
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialized: serialization.SerializedKey): keys.Key = when (kind) {
        // Kind 28 parses envelope AEAD keys, and every other kind parses AES-GCM-SIV keys.
        28 -> {
            // A wrong type URL throws IllegalArgumentException rather than
            // GeneralSecurityException, so callers that catch only the latter will not see it.
            if (serialized.typeUrl != "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey") {
                throw IllegalArgumentException("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey")
            }
            try {
                val protoKey = proto.EnvelopeKeyMessage.parseFrom(
                    serialized.value,
                    com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o()
                )
                // Any version other than 0 is rejected before a key object is built.
                if (protoKey.getVersion() != 0) {
                    throw GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got $protoKey")
                }
                // The proto's params and the output prefix type become the parameters, and the
                // idRequirement is passed on to the key.
                aead.EnvelopeKey.of(
                    aead.EnvelopeParameters.of(protoKey.getParams(), serialized.outputPrefixType),
                    serialized.idRequirement
                )
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e)
            }
        }
        else -> {
            if (serialized.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
                throw IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey")
            }
            try {
                val protoKey = proto.SivKeyMessage.parseFrom(
                    serialized.value,
                    com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o()
                )
                if (protoKey.getVersion() != 0) {
                    throw GeneralSecurityException("Only version 0 keys are accepted")
                }
                val parametersBuilder = aead.SivParameters.builder()
                // The key size comes from the raw key byte length; for example, 32 stored bytes
                // give a size of 32.
                parametersBuilder.setKeySize(protoKey.getKeyValue().size())
                parametersBuilder.variant = variants.VariantMapper.toVariant(serialized.outputPrefixType)
                val parameters = parametersBuilder.build()
                val keyBuilder = aead.SivKey.Builder()
                keyBuilder.keyBytes = null
                keyBuilder.idRequirement = null
                keyBuilder.parameters = parameters
                val keyValue = protoKey.getKeyValue().OooOoOO()
                keyBuilder.keyBytes = com.google.android.gms.internal.cast.OooO0Oo_2(bytes.ByteArrays.wrap(keyValue))
                keyBuilder.idRequirement = serialized.idRequirement
                keyBuilder.build()
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("Parsing AesGcmSivKey failed")
            }
        }
    }

    /**
     * Kind 25 requires the bundle's type field to equal 0, and every other kind requires 3. A
     * missing field reads as -1 and fails checkArgument. A stored boolean flag then chooses the
     * constructor that takes a second boolean, with both defaulting to false.
     */
    override fun OooOO0o(bundle: Bundle): com.google.android.exoplayer2.OooO0o_2 = when (kind) {
        25 -> {
            exoutil.Checks.checkArgument(bundle.getInt(com.google.android.exoplayer2.OooOo0o_2.Oooo00o, -1) == 0)
            if (bundle.getBoolean(com.google.android.exoplayer2.OooOOO_2.Oooo0o0, false))
                com.google.android.exoplayer2.OooOOO_2(bundle.getBoolean(com.google.android.exoplayer2.OooOOO_2.Oooo0o, false))
            else com.google.android.exoplayer2.OooOOO_2()
        }
        else -> {
            exoutil.Checks.checkArgument(bundle.getInt(com.google.android.exoplayer2.OooOo0o_2.Oooo00o, -1) == 3)
            if (bundle.getBoolean(com.google.android.exoplayer2.OooOoOO_2.Oooo0o0, false))
                com.google.android.exoplayer2.OooOoOO_2(bundle.getBoolean(com.google.android.exoplayer2.OooOoOO_2.Oooo0o, false))
            else com.google.android.exoplayer2.OooOoOO_2()
        }
    }

    /**
     * Reads a secure system setting; Android returns null when the key is absent.
     */
    override fun a(resolver: ContentResolver?, key: String?): String? = Settings.Secure.getString(resolver, key)

    override fun accept(value: Any?) {
        (value as actions.Action).perform()
    }

    /**
     * Kind 6 converts an ad object, kind 7 an MQTT 5 publish and kind 8 an MQTT 5 SubAck. Every
     * other kind treats the value as an MQTT 3 publish, and a value of the wrong type throws
     * ClassCastException.
     */
    override fun apply(value: Any?): Any = when (kind) {
        6 -> AppLovinNativeAdImpl.OooO0o(value as m5)
        7 -> MqttChecks.publish(value as Mqtt5Publish)
        8 -> Mqtt3SubAckView.of(value as Mqtt5SubAck)
        else -> MqttChecks.publish(value as Mqtt3Publish)
    }

    /**
     * Returns a one-element array holding a stream extractor with a fresh timestamp adjuster at
     * offset 0, so extractors from separate calls share no timing state.
     */
    override fun createExtractors(): Array<extractor.Extractor> {
        val parserFactory = parser.Parser.Factory.DEFAULT
        val adjuster = mediautil.TimestampAdjuster(0L)
        val listBuilder = com.google.common.collect.OooO0oO_2.Oooo0
        val emptyList = com.google.common.collect.OooOOOO_2.Oooo0o0
        val readerFactory = stream.ReaderFactory(emptyList)
        return arrayOf(stream.StreamExtractor(1, parserFactory, adjuster, readerFactory))
    }

    override fun invoke(t: Any?) {
        when (kind) {
            13, 15, 16 -> t as analytics.Listener
            23 -> t as legacyanalytics.Listener
            else -> t as legacyanalytics.Listener
        }
    }

    /**
     * Failures are swallowed with no logging or retry.
     */
    override fun onFailure(it: Exception) = Unit

    companion object {
        @JvmStatic
        fun getJsonArray(key: String, json: JSONObject): JSONArray =
            JsonUtils.getJSONArray(json, key, JSONArray())

        @JvmStatic
        fun hashStep(offset: Int, multiplier: Int, value: model.Element): Int =
            (value.hashCode() + offset) * multiplier

        @JvmStatic
        fun concat(number: Int, first: String, second: String, third: String): String =
            StringBuilder(first).append(second).append(third).append(number).toString()

        @JvmStatic
        fun appendNumberAndChar(builder: StringBuilder, number: Int, suffix: Char): String {
            builder.append(number)
            builder.append(suffix)
            return builder.toString()
        }

        // Throws a NullPointerException built from the given name when the value is zero.
        @JvmStatic
        fun checkNotZero(value: Int, name: String) {
            if (value == 0) {
                val e = NullPointerException(kotlin.jvm.internal.OooOOO0_2.OooOO0(name))
                kotlin.jvm.internal.OooOOO0_2.OooOO0O(e, kotlin.jvm.internal.OooOOO0_2::class.java.name)
                throw e
            }
        }

        @JvmStatic
        fun logJoined(first: String, second: String, tag: String) {
            // Concatenates the two parts and logs them under the tag.
            q0.a(tag, StringBuilder(first).append(second).toString())
        }

        @JvmStatic
        fun logWithNumber(number: Int, message: String, tag: String) {
            // The number follows the message, so "count=" with 3 logs "count=3".
            mediautil.Logger.log(tag, StringBuilder(message).append(number).toString())
        }
    }

}
