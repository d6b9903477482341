/*
 * Turns serialized key templates and keys into Tink-style parameter and key objects, and back
 * again. The parse methods check the type URL, decode the protobuf bytes, require version 0 and
 * build the result through builders. The integer `variant` is fixed at construction and is the
 * only stored state; `invoke` and `parseKey` branch on it to choose their behaviour. The other
 * overrides build rating objects from bundles, stop tasks, create concurrent maps and wrap hosts
 * in selection handles. The companion holds stateless static helpers for strings, hashing, error
 * posting, keycodes and writing an empty Thrift struct.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import app.callback.EventCallback
import app.cast.util.HandleHost
import app.cast.util.SelectionHandles
import app.cast.util.SelectionHandlesProvider
import app.cast.util.createSelectionHandles
import app.crypto.Parameters
import app.crypto.aead.AesGcmKey
import app.crypto.aead.AesGcmParameters
import app.crypto.aead.LegacyKmsAeadKey
import app.crypto.aead.LegacyKmsAeadParameters
import app.crypto.aead.LegacyKmsAeadProtoSerialization
import app.crypto.aead.XAesGcmKey
import app.crypto.aead.XAesGcmParameters
import app.crypto.aead.internal.AesGcmProtoSerialization
import app.crypto.aead.internal.XAesGcmProtoSerialization
import app.crypto.internal.KeyParser
import app.crypto.internal.KeySerializer
import app.crypto.internal.ParametersParser
import app.crypto.internal.ParametersSerializer
import app.crypto.internal.ProtoKeySerialization
import app.crypto.internal.ProtoParametersSerialization
import app.crypto.mac.AesCmacParameters
import app.crypto.mac.internal.AesCmacProtoSerialization
import app.crypto.proto.AesCmacKeyFormat
import app.crypto.proto.KeyData
import app.crypto.proto.KeyTemplate
import app.crypto.proto.KmsAeadKey
import app.crypto.proto.RsaSsaPssKeyFormat
import app.crypto.signature.EcdsaPublicKey
import app.crypto.signature.RsaSsaPssParameters
import app.crypto.signature.internal.EcdsaProtoSerialization
import app.crypto.signature.internal.RsaSsaPssProtoSerialization
import app.crypto.util.Bytes
import app.function.MapFactory
import app.keys.Key
import app.listener.Dispatcher
import app.math.Scaler
import app.math.ScaleUtil
import app.metadata.Id3Reader
import app.playstore.task.StoppableTask
import app.session.SessionCallback
import app.tasks.SuccessMarker
import app.util.Consumer
import app.util.Pool
import com.applovin.impl.w3
import com.applovin.impl.y3
import com.bytedance.sdk.component.adexpress.dynamic.dj.fby
import com.connectsdk.core.Util
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import com.connectsdk.service.netcast.NetcastVirtualKeycodes
import com.google.android.gms.internal.measurement.zzaef
import com.google.android.gms.tasks.OnSuccessListener
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.inmobi.media.t2
import com.mbridge.msdk.config.component.log.LogCpt
import com.mbridge.msdk.tracker.e
import com.mbridge.msdk.tracker.f
import org.apache.thrift.TException
import org.apache.thrift.protocol.TProtocol
import org.apache.thrift.protocol.TStruct
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentSkipListMap

/**
 * One class serves many unrelated interfaces, and `variant` alone decides which branch the
 * variant-dependent methods take. Every secondary constructor drops its extra arguments, so two
 * instances with the same `variant` behave the same.
 */
class CompositeCallback2(@JvmField val variant: Int) : SelectionHandlesProvider,
    w3.b, f, Scaler, Pool.Listener, androidx.media3.session.OooOO0o_2.OooO00o_2,
    androidx.media3.session.OooOOo_2.OooO0o_2, Consumer,
    OnSuccessListener<Any?>, Dispatcher.Event, com.google.android.exoplayer2.OooO0o_2.OooO00o_2,
    Id3Reader.FramePredicate, ParametersParser.ParsingFunction,
    ParametersSerializer.SerializingFunction, KeyParser.ParsingFunction,
    KeySerializer.SerializingFunction,
    MapFactory {

    /**
     * The second argument is not stored; only `variant` is kept.
     */
    constructor(variant: Int, o: Any?) : this(variant)

    /**
     * The registry and the object are dropped; only `variant` reaches the primary constructor.
     */
    constructor(registry: EventCallback.Registry?, o: Any?, variant: Int) : this(variant)

    // This form always selects variant 19, whatever value is passed in.
    constructor(registry: SessionCallback.Registry?, variant: Int) : this(19)

    /**
     * The argument must be a StoppableTask; a null or any other type makes the cast throw before
     * `stop` runs.
     */
    override fun accept(o: Any?) {
        (o as StoppableTask).stop()
    }

    /**
     * The rating type is read with a default of -1, so a bundle without that entry falls to the
     * else branch and throws IllegalArgumentException. Types 0 to 3 each go to a different
     * creator's `OooOO0o`, and that result is cast to the common rating type.
     */
    override fun OooOO0o(bundle: Bundle): com.google.android.exoplayer2.OooO0o_2 {
        val int = bundle.getInt(com.google.android.exoplayer2.OooOo0o_2.Oooo00o, -1)
        return when (int) {
            0 -> com.google.android.exoplayer2.OooOOO_2.Oooo0oO.OooOO0o(bundle) as com.google.android.exoplayer2.OooOo0o_2
            1 -> com.google.android.exoplayer2.OooOOoo_2.Oooo0o0.OooOO0o(bundle) as com.google.android.exoplayer2.OooOo0o_2
            2 -> com.google.android.exoplayer2.OooOoO0_2.Oooo0oO.OooOO0o(bundle) as com.google.android.exoplayer2.OooOo0o_2
            3 -> com.google.android.exoplayer2.OooOoOO_2.Oooo0oO.OooOO0o(bundle) as com.google.android.exoplayer2.OooOo0o_2
            else -> throw IllegalArgumentException(StringUtil.concat(int, "Unknown RatingType: "))
        }
    }

    /**
     * The result depends only on `ScaleUtil.base` and the input `f`, because both are passed to
     * `ScaleUtil.compute`.
     */
    override fun scale(f: Double): Double {
        val i = ScaleUtil.factors
        return ScaleUtil.compute(ScaleUtil.base, f)
    }

    /**
     * The value is only cast to `Void?`; a non-null value of any other type throws
     * ClassCastException.
     */
    override fun onSuccess(o: Any?) {
        val result = o as Void?
        val marker = SuccessMarker.INSTANCE
    }

    // Matches the COMM and MLLT frame ids; version 2 ids are only three characters long.
    override fun evaluate(i: Int, i1: Int, i2: Int, i3: Int, i4: Int): Boolean {
        // For example, version 3 with codes 67, 79, 77, 77 matches, but 67, 79, 77, 0 does not.
        // With version 2 (`i == 2`) the fourth code is ignored, so 67, 79, 77, 0 matches.
        return (i1 == 67 && i2 == 79 && i3 == 77 && (i4 == 77 || i == 2)) || (i1 == 77 && i2 == 76 && i3 == 76 && (i4 == 84 || i == 2))
    }

    override fun a(e: e): Boolean {
        // The result is whatever `LogCpt.OooO00o` returns for the given argument.
        return LogCpt.OooO00o(e)
    }

    /**
     * Variants 10 and 11 expect an EventCallback and every other variant expects a
     * SessionCallback. The cast is the only effect, so a callback of the wrong kind throws
     * ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (variant) {
            11 -> {
                o as EventCallback
            }
            10 -> {
                o as EventCallback
            }
            else -> {
                o as SessionCallback
            }
        }
    }

    /**
     * Left empty, so the notification is ignored.
     */
    override fun OooO00o(session: androidx.media3.session.OooOOo0_2.OooO0OO_2, i: Int) {}

    /**
     * Each call returns a new map sorted by the keys' natural ordering, because no comparator is
     * given. Keys must therefore be mutually comparable, and null keys or values are rejected.
     */
    override fun createMap(): Any = ConcurrentSkipListMap<Any, Any>()
    override fun wrap(source: HandleHost): SelectionHandles {
        // The mode is always Default; the source is passed through unchanged.
        return createSelectionHandles(source, SelectionHandlesProvider.Callback.Mode.Default)
    }

    override fun parseParameters(serialization: ProtoParametersSerialization): Parameters {
        val template = serialization.keyTemplate
        // The URL is checked before any decoding, so a template of another key type fails fast
        // with IllegalArgumentException rather than GeneralSecurityException.
        if (template.typeUrl != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: " + template.typeUrl)
        } else {
            try {
                // The template's value holds the serialized AesCmacKeyFormat.
                val format = AesCmacKeyFormat.parseFrom(
                    template.value,
                    com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o()
                )
                val builder = AesCmacParameters.builder()
                builder.setKeySizeBytes(format.keySize)
                builder.setTagSizeBytes(format.params.tagSize)
                // The output prefix type of the template becomes the parameters' variant; key size
                // and tag size come from the decoded format.
                builder.variant = AesCmacProtoSerialization.toVariant(template.outputPrefixType)
                return builder.build()
            } catch (ex: InvalidProtocolBufferException) {
                // A protobuf decode failure is rethrown as GeneralSecurityException with the
                // original exception as its cause.
                throw GeneralSecurityException("Parsing AesCmacParameters failed: ", ex)
            }
        }
    }

    override fun OooO0o0(controller: androidx.media3.session.OooOO0_2) {
        // The new instance uses variant 11, so its `invoke` expects an EventCallback. It is passed
        // to the controller together with the code 26.
        val event = CompositeCallback2(11)
        controller.OooO.OooO0o(26, event)
    }

    /**
     * It takes parameters, not a key, and builds a template for the RsaSsaPssPrivateKey type URL.
     * The format gets the proto params, the modulus size and the encoded public exponent; its
     * bytes become the template value, and the variant becomes the output prefix type.
     */
    override fun serializeKey(key: Parameters): ProtoParametersSerialization {
        val pssParameters = key as RsaSsaPssParameters
        val templateBuilder = KeyTemplate.newBuilder()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey")
        val formatBuilder = RsaSsaPssKeyFormat.newBuilder()
        val params = RsaSsaPssProtoSerialization.toProtoParams(pssParameters)
        // Before each of the three setters, `OooO0o0` is called on the builder, and the setter
        // then writes into `formatBuilder.Oooo0`; the same pair repeats for every field.
        formatBuilder.OooO0o0()
        RsaSsaPssKeyFormat.setParams(formatBuilder.Oooo0 as RsaSsaPssKeyFormat, params)
        val modulusSize = pssParameters.modulusSizeBits
        formatBuilder.OooO0o0()
        RsaSsaPssKeyFormat.setModulusSizeInBits(formatBuilder.Oooo0 as RsaSsaPssKeyFormat, modulusSize)
        val publicExponent = RsaSsaPssProtoSerialization.encodeBigInteger(pssParameters.publicExponent)
        formatBuilder.OooO0o0()
        RsaSsaPssKeyFormat.setPublicExponent(formatBuilder.Oooo0 as RsaSsaPssKeyFormat, publicExponent)
        // `OooO0O0` gives the finished format message, whose bytes become the template value.
        val format = formatBuilder.OooO0O0() as RsaSsaPssKeyFormat
        templateBuilder.setValue(format.toByteString())
        val converter = RsaSsaPssProtoSerialization.OUTPUT_PREFIX_TYPE_CONVERTER
        val pssVariant = pssParameters.variant
        val outputPrefixType = converter.toProtoEnum(pssVariant)
        templateBuilder.setOutputPrefixType(outputPrefixType)
        val serialization = ProtoParametersSerialization.create(templateBuilder.build())
        return serialization
    }

    override fun serializePublicKey(key: Key): ProtoKeySerialization {
        // The key must be an EcdsaPublicKey, or the cast throws.
        val publicKey = key as EcdsaPublicKey
        // The material type is ASYMMETRIC_PUBLIC, and the key's id requirement is passed through
        // together with the prefix type taken from its variant.
        return ProtoKeySerialization.create(
            "type.googleapis.com/google.crypto.tink.EcdsaPublicKey",
            EcdsaProtoSerialization.toProtoPublicKey(publicKey).toByteString(),
            KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC,
            EcdsaProtoSerialization.toOutputPrefixType(publicKey.parameters.variant),
            publicKey.idRequirement
        )
    }

    override fun parseKey(key: ProtoKeySerialization): Key {
        // Variant 23 parses AesGcm keys and variant 22 parses legacy KMS AEAD keys; any other
        // variant parses XAesGcm keys. In each case a wrong type URL throws
        // IllegalArgumentException, and a version other than 0 throws GeneralSecurityException.
        when (variant) {
            23 -> {
                if (key.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesGcmProtoSerialization.parseKey")
                }
                try {
                    val keyProto = app.crypto.proto.AesGcmKey.parseFrom(key.value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o())
                    if (keyProto.version != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    } else {
                        val parametersBuilder = AesGcmParameters.builder()
                        // The key size is the length of the stored key bytes, e.g. 16 bytes gives
                        // 16. IV size and tag size use the builder's defaults.
                        parametersBuilder.setKeySizeBytes(keyProto.keyValue.size())
                        parametersBuilder.setDefaultIvSize()
                        parametersBuilder.setDefaultTagSize()
                        parametersBuilder.variant = AesGcmProtoSerialization.toVariant(key.outputPrefixType)
                        val parameters = parametersBuilder.build()
                        val keyBuilder = AesGcmKey.Builder()
                        // Key bytes and id requirement are cleared first and filled in only after
                        // the parameters are set.
                        keyBuilder.keyBytes = null
                        keyBuilder.idRequirement = null
                        keyBuilder.parameters = parameters
                        val bytes = keyProto.keyValue.OooOoOO()
                        // The raw bytes are copied into a Bytes value before being wrapped, and
                        // the result becomes the key material.
                        keyBuilder.keyBytes = com.google.android.gms.internal.cast.OooO0Oo_2(Bytes.copyFrom(bytes))
                        keyBuilder.idRequirement = key.idRequirement
                        return keyBuilder.build()
                    }
                } catch (ex: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesGcmKey failed")
                }
            }
            22 -> {
                if (key.typeUrl != "type.googleapis.com/google.crypto.tink.KmsAeadKey") {
                    throw IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey")
                } else {
                    try {
                        val keyProto = KmsAeadKey.parseFrom(key.value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o())
                        if (keyProto.version != 0) {
                            // The message includes the decoded proto's string form.
                            throw GeneralSecurityException("KmsAeadKey are only accepted with version 0, got $keyProto")
                        } else {
                            // Only the key URI and the variant are read from the input; the result
                            // holds no key bytes.
                            val keyUri = keyProto.params.keyUri
                            val kmsVariant = LegacyKmsAeadProtoSerialization.toVariant(key.outputPrefixType)
                            return LegacyKmsAeadKey.create(LegacyKmsAeadParameters(keyUri, kmsVariant), key.idRequirement)
                        }

                    } catch (ex: InvalidProtocolBufferException) {
                        throw GeneralSecurityException("Parsing KmsAeadKey failed: ", ex)
                    }
                }
            }
            else -> {
                // The URL check comes first, so a wrong type URL throws IllegalArgumentException
                // before any bytes are decoded.
                if (key.typeUrl == "type.googleapis.com/google.crypto.tink.XAesGcmKey") {
                    try {
                        val keyProto = app.crypto.proto.XAesGcmKey.parseFrom(key.value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o())
                        if (keyProto.version != 0) {
                            throw GeneralSecurityException("Only version 0 keys are accepted")
                        } else if (keyProto.keyValue.size() != 32) {
                            throw GeneralSecurityException("Only 32 byte key size is accepted")
                        } else {
                            // The salt size comes from the proto params, and the variant from the
                            // output prefix type.
                            val parameters = XAesGcmParameters.create(
                                XAesGcmProtoSerialization.toVariant(key.outputPrefixType),
                                keyProto.params.saltSize
                            )
                            val bytes = keyProto.keyValue.OooOoOO()
                            return XAesGcmKey.create(
                                parameters,
                                com.google.android.gms.internal.cast.OooO0Oo_2(Bytes.copyFrom(bytes)), key.idRequirement
                            )
                        }
                    } catch (ex: InvalidProtocolBufferException) {
                        throw GeneralSecurityException("Parsing XAesGcmKey failed")
                    }
                } else {
                    throw IllegalArgumentException("Wrong type URL in call to XAesGcmProtoSerialization.parseKey")
                }
            }
        }
    }

    /**
     * The argument must be a Long; a null or any other type makes the cast throw.
     */
    override fun a(o: Any?): Any? = y3.OooO00o(o as Long)

    companion object {
        @JvmStatic
        fun combineHash(i: Int, i1: Int, z: Boolean): Int = (z.hashCode() + i) * i1

        @JvmStatic
        fun expandTo(list: zzaef<*>): zzaef<*> {
            // Twice the current size is passed, e.g. 5 gives 10. An empty list asks for 0, and
            // very large sizes overflow Int.
            val size = list.size
            return list.OooO00o(size + size)
        }

        @JvmStatic
        fun checkedConcat(value: String?, message: String, prefix: String, suffix: t2?): String {
            // `value` and `message` go only to this check; the returned text is built from
            // `prefix` and `suffix` alone. A null suffix is appended as the text "null".
            kotlin.jvm.internal.OooOOO0_2.OooO0o0(value, message)
            return StringBuilder(prefix).append(suffix).toString()
        }

        @JvmStatic
        fun builderOf(first: String, second: String?): StringBuilder {
            return StringBuilder(first).append(second)
        }

        @JvmStatic
        fun postError(code: Int, message: String?, payload: Any?, listener: ResponseListener<*>?) {
            // Code, message and payload are wrapped in one ServiceCommandError, which is handed to
            // `Util.postError` together with the listener.
            Util.postError(listener, ServiceCommandError(code, message, payload))
        }

        @JvmStatic
        fun appendKeycode(keycodes: NetcastVirtualKeycodes, array: SparseArray<String>, key: Int) {
            // The keycode's code is stored as a decimal string under `key`. SparseArray.append is
            // cheapest when `key` is larger than every key already present.
            array.append(key, keycodes.code.toString())
        }

        @JvmStatic
        @Throws(TException::class)
        fun writeEmptyStruct(protocol: TProtocol) {
            protocol.writeStructBegin(TStruct())
            protocol.writeFieldStop()
            protocol.writeStructEnd()
        }

        @JvmStatic
        fun appendAll(builder: StringBuilder, first: String?, second: String?, third: String?) {
            // Each null part is appended as the text "null", and the parts are added in order:
            // first, second, third.
            builder.append(first)
            builder.append(second)
            builder.append(third)
        }

        @JvmStatic
        fun findText(element: fby, text: String?): Boolean {
            // TextUtils.equals treats two nulls as equal, so a null `text` matches when the
            // element's string is also null.
            return TextUtils.equals(element.jc().zb(), text)
        }
    }
}
