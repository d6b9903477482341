/*
 * Implements many unrelated single-method callbacks in one class, and the integer variant picks
 * the behaviour inside parseKey, OooOO0o and invoke while the other overrides ignore it. The work
 * covers an identity easing curve, a bounds check, an optional FLAC extractor lookup by
 * reflection, codec scoring, building and self-testing an RSA signer, serializing AES-CTR-HMAC
 * parameters and ChaCha20 keys into Tink protos, parsing HMAC or Ed25519 keys back, and restoring
 * player objects from Bundles. The only field is the immutable variant, so methods share no
 * mutable state and read only their arguments and static members. A caller must construct the
 * instance with the variant that matches the interface it is used through.
 */
package app.converters

import android.os.Build
import android.os.Bundle
import android.util.JsonReader
import androidx.activity.result.ActivityResult
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import app.aead.AesCtrHmacParameters
import app.aead.ChaChaKey
import app.analytics.PlaybackListener
import app.bytes.ByteValue
import app.callbacks.BundleCreator
import app.callbacks.MultiCallback
import app.common.EmptyResult
import app.enums.ProtoEnums
import app.velnotec.ReasonSupplier
import app.extractor.Extractor
import app.extractor.ExtractorFactory
import app.geometry.Bounds
import app.jce.Ed25519Variants
import app.jce.JceRsaVerifier
import app.jce.RsaSigner
import app.keys.Key
import app.listeners.ListenerSet
import app.mac.HmacKey
import app.mac.HmacParameters
import app.matching.BoundsMatcher
import app.photos.picker.PickerManager
import app.playback.PlayerListener
import app.primitives.Parameters
import app.primitives.SignatureVerifier
import app.proto.AesCtrHmacKeyFormatProto
import app.proto.AesCtrKeyFormatProto
import app.proto.AesCtrParamsProto
import app.proto.ChaChaKeyProto
import app.proto.Ed25519PublicKeyProto
import app.proto.HmacKeyFormatProto
import app.proto.HmacKeyProto
import app.proto.KeyDataProto
import app.proto.KeyTemplateProto
import app.protoconv.AesCtrHmacProtoConverter
import app.protoconv.ChaChaProtoConverter
import app.report.ThreadInfo
import app.reportjson.ReportJsonParser
import app.results.ResultLauncher
import app.rx.Mapper
import app.serialization.KeyParser
import app.serialization.KeySerializer
import app.serialization.ParametersSerializer
import app.serialization.PrimitiveConstructor
import app.serialization.ProviderLookup
import app.serialization.RegistryConfig
import app.serialization.SerializedKey
import app.serialization.SerializedParameters
import app.signature.Ed25519PublicKey
import app.signature.RsaParameters
import app.signature.RsaPrivateKey
import app.subtle.ByteArrays
import app.subtle.EngineFactory
import app.subtle.RsaVerifiers
import app.support.Action
import app.tracks.MediaTrackGroup
import app.util.Fallbacks
import com.applovin.impl.sdk.p
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoTimeoutException
import com.google.android.gms.internal.play_billing.zzfc
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.hivemq.client.internal.mqtt.exceptions.mqtt3.Mqtt3ExceptionFactory
import com.vungle.ads.internal.util.m
import com.vungle.ads.internal.util.n
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Provider
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import java.security.spec.RSAPrivateCrtKeySpec
import java.util.Objects
import java.util.Optional

/**
 * Shared implementation of several single-method interfaces; [variant] selects the behaviour
 * where one method serves more than one purpose.
 */
class MediaPlayerDispatcher(
    @JvmField val variant: Int,
) : Interpolator,
    BoundsMatcher,
    Mapper,
    ResultLauncher.Callback,
    androidx.media3.exoplayer.mediacodec.OooO0o0_2,
    androidx.media3.session.OooOo0o_2.OooO0o0_2,
    Action,
    ListenerSet.Event,
    com.google.android.exoplayer2.OooO0o_2.OooO00o_2,
    ExtractorFactory.ExtensionLoader.ConstructorSupplier,
    PrimitiveConstructor.Creator,
    KeyParser.Parser,
    KeySerializer.Serializer,
    ParametersSerializer.Serializer,
    ReportJsonParser.ObjectParser,
    m {
    /**
     * Only the variant is kept. This form stores the given variant and drops both extra arguments,
     * while the event forms below fix it at 6, 7 or 11, values that invoke groups with 5 and with
     * 12 and 13.
     */
    constructor(variant: Int, first: Any?, second: Any?) : this(variant)
    constructor(event: PlaybackListener.Event) : this(6)
    constructor(event: PlaybackListener.Event, value: Long) : this(7)
    constructor(event: PlayerListener.Event, value: Int) : this(11)

    /**
     * The roles are crossed over: target.matches is asked about source.value(), so swapping the
     * arguments changes the answer.
     */
    override fun contains(source: Bounds, target: Bounds): Boolean {
        return target.matches(source.value())
    }

    companion object {
        /**
         * Adds offset and extra to the value zzfc.OooO00o derives from code. Int addition wraps
         * silently on overflow.
         */
        @JvmStatic
        fun sumCodes(code: Int, offset: Int, extra: Int): Int = zzfc.OooO00o(code) + offset + extra

        /**
         * Maps String to 2, Boolean to 1, Long to 3 and Double to 4, so 5L gives 3. Any other
         * type, Int and Float included, throws AssertionError naming its class, and null throws
         * NullPointerException from !! before the message is built.
         */
        @JvmStatic
        fun typeTagOf(value: Any?): Int =
            when (value) {
                is String -> 2
                is Boolean -> 1
                is Long -> 3
                is Double -> 4
                else -> throw AssertionError("invalid tag type: " + value!!.javaClass)
            }

        /**
         * Returns the given Optional unchanged when it holds a value and calls the supplier only
         * when it is empty. A supplied null fails requireNonNull with NullPointerException, and a
         * non-Optional result fails the cast.
         */
        @JvmStatic
        fun orSupplied(optional: Optional<*>, supplier: ReasonSupplier): Optional<*> {
            if (optional.isPresent()) {
                return optional
            }
            return Objects.requireNonNull<Optional<*>>(supplier.get() as Optional<*>?)
        }

        /**
         * The suffix is appended to the caller's own builder, so it stays there after the call,
         * and logger.a receives the tag with the whole accumulated text.
         */
        @JvmStatic
        fun appendAndLog(builder: StringBuilder, suffix: String, logger: p, tag: String) {
            builder.append(suffix)
            logger.a(tag, builder.toString())
        }
    }

    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class,
    )
    /**
     * Calls the static isAvailable of the FLAC library class by reflection. Only a Boolean TRUE
     * result returns the FlacExtractor constructor taking one int, and any other result returns
     * null. A missing class or method propagates as the declared reflective exceptions, and
     * asSubclass throws if the class is not an Extractor.
     */
    override fun getFlacExtractorConstructor(): Constructor<*>? {
        if (java.lang.Boolean.TRUE == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
            return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType)
        }
        return null
    }

    /**
     * Scores 1 when the codec info's OooO00o string starts with "OMX.google" and 0 otherwise. Any
     * argument that is not an OooO0Oo_2 fails the cast.
     */
    override fun OooO0O0(codecInfo: Any?): Int =
        if ((codecInfo as androidx.media3.exoplayer.mediacodec.OooO0Oo_2).OooO00o.startsWith("OMX.google")) 1 else 0

    /**
     * Returns the input unchanged, even outside 0 to 1, so the variant 0 used by Interpolators has
     * no effect here.
     */
    override fun getInterpolation(input: Float): Float = input

    /**
     * Turns the key's parts into a JCE RSA CRT private key and builds an RsaSigner with a matching
     * verifier. It signs RsaSigner.TEST_DATA once and verifies the result before returning the
     * signer, so a key whose parts don't fit fails here and not on first use.
     */
    @Throws(GeneralSecurityException::class)
    override fun createRsaSignature(key: Key): Any {
        val privateKey = key as RsaPrivateKey
        val registryMode = RegistryConfig.MODE
        val provider: Provider?
        if (System.getProperty("java.vendor") == "The Android Project") {
            val isAndroid = System.getProperty("java.vendor") == "The Android Project"
            provider = if ((if (!isAndroid) null else Build.VERSION.SDK_INT)!! > 21) ProviderLookup.find() else null
        } else {
            provider = ProviderLookup.find()
        }
        val keyFactory = if (provider != null) KeyFactory.getInstance("RSA", provider) else EngineFactory.KEY_FACTORY.policy.getInstance("RSA") as KeyFactory
        val specPublicKey = privateKey.publicKey
        // The modulus and public exponent come from the public key, and the other five CRT values
        // come from the private key. Each .value is cast to BigInteger, so a different stored type
        // throws ClassCastException.
        val crtKey = keyFactory.generatePrivate(
            RSAPrivateCrtKeySpec(
                specPublicKey.modulus,
                specPublicKey.parameters.publicExponent,
                privateKey.privateExponent.value as BigInteger,
                privateKey.primeP.value as BigInteger,
                privateKey.primeQ.value as BigInteger,
                privateKey.primeExponentP.value as BigInteger,
                privateKey.primeExponentQ.value as BigInteger,
                privateKey.crtCoefficient.value as BigInteger,
            ),
        ) as RSAPrivateCrtKey
        val publicKey = privateKey.publicKey
        val verifier: SignatureVerifier = if (provider != null) JceRsaVerifier.create(publicKey, provider) else RsaVerifiers.create(publicKey)
        // The LEGACY variant gets RsaSigner.LEGACY_MESSAGE_SUFFIX as the message suffix, and every
        // other variant gets RsaSigner.EMPTY. The key's output prefix is passed as bytes.
        val signer = RsaSigner(
            crtKey,
            publicKey.parameters.hashType,
            privateKey.getOutputPrefix().toByteArray(),
            if (publicKey.parameters.variant == RsaParameters.Variant.LEGACY) RsaSigner.LEGACY_MESSAGE_SUFFIX else RsaSigner.EMPTY,
            verifier,
            provider,
        )
        val testData = RsaSigner.TEST_DATA
        val signerProvider = signer.provider
        val algorithm = signer.algorithm
        // The self-test follows the signer's own layout. It takes a Signature from the signer's
        // provider or the default policy, feeds the data and then the suffix (only when
        // non-empty), and puts the prefix in front of the raw signature when non-empty.
        val signature: Signature = if (signerProvider != null) {
            Signature.getInstance(algorithm, signerProvider)
        } else {
            EngineFactory.SIGNATURE.policy.getInstance(algorithm)
        }
        signature.initSign(signer.privateKey)
        signature.update(testData)
        val messageSuffix = signer.messageSuffix
        if (messageSuffix.size > 0) {
            signature.update(messageSuffix)
        }
        val rawSignature = signature.sign()
        val outputPrefix = signer.outputPrefix
        val fullSignature = if (outputPrefix.size > 0) ByteArrays.concat(outputPrefix, rawSignature) else rawSignature
        try {
            // A verification failure is rethrown as IllegalStateException and not as the declared
            // GeneralSecurityException, so a handler for GeneralSecurityException alone won't
            // catch it.
            signer.verifier.verify(fullSignature, testData)
            return signer
        } catch (e: GeneralSecurityException) {
            throw IllegalStateException("RSA signature computation error", e)
        }
    }

    /**
     * Only result code 200 continues the picking session. Any other code passes an empty item list
     * to pickerCallback when one is set, and does nothing when it is null.
     */
    override fun onPhotoPickerResult(value: Any?) {
        val result = value as ActivityResult
        if (result.resultCode == 200) {
            val client = PickerManager.pickerClient
            val length = client.sessionId.length
            val service = client.api
            // Without a session id a new session is made; otherwise the session is fetched again,
            // and its reply loads the picked items.
            if (length == 0) {
                service.createSession().enqueue(androidx.lifecycle.OooO0O0_2(client))
                return
            }
            @Suppress("UNCHECKED_CAST")
            service.getSession(client.sessionId).enqueue(com.google.android.gms.internal.consent_sdk.OooO0o_2(5, client) as retrofit2.Callback<com.dalvevan.chromecast.cast.drive.picker.bean.PickingSession>)
            return
        }
        val callback = PickerManager.pickerCallback
        callback?.onMediaItems(emptyList())
    }

    @Throws(IOException::class)
    override fun parseFrameInfo(reader: JsonReader): Any? {
        // Reads one JSON object into a ThreadInfo with keys in any order. Unknown keys are skipped
        // with skipValue, and a missing key leaves its setter uncalled. The frames array is parsed
        // by ReportJsonParser.parseArray with MultiCallback(25).
        val builder = ThreadInfo.Builder(0)
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "frames" -> builder.setFrames(
                    ReportJsonParser.parseArray(
                        reader,
                        MultiCallback(25),
                    ),
                )

                "name" -> builder.setName(reader.nextString())
                "importance" -> builder.setImportance(reader.nextInt())
                else -> reader.skipValue()
            }
        }
        // endObject must close the object that beginObject opened, leaving the reader after it for
        // whatever parses next.
        reader.endObject()
        return builder.build()
    }

    override fun OooO0oO(
        session: androidx.media3.session.OooOOo_2,
        controller: androidx.media3.session.OooOOo0_2.OooO0Oo_2,
        index: Int,
    ): Any? {
        // The index is not used. The result is whatever session.OooOOO0 returns for the
        // controller.
        return session.OooOOO0(controller)
    }

    @Throws(GeneralSecurityException::class)
    override fun createAesCtrHmacKey(parameters: Parameters): SerializedParameters {
        val aeadParameters = parameters as AesCtrHmacParameters
        val templateBuilder = KeyTemplateProto.newBuilder()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")
        val keyFormatBuilder = AesCtrHmacKeyFormatProto.newBuilder()
        val aesFormatBuilder = AesCtrKeyFormatProto.newBuilder()
        val aesParamsBuilder = AesCtrParamsProto.newBuilder()
        val ivSize = aeadParameters.ivSize
        // Every direct setter on a builder's Oooo0 below is preceded by OooO0o0 on that same
        // builder, and new fields need the same pairing. OooO0O0 then yields the finished message,
        // which is cast to its proto type.
        aesParamsBuilder.OooO0o0()
        AesCtrParamsProto.setIvSize(aesParamsBuilder.Oooo0 as AesCtrParamsProto, ivSize)
        val aesParams = aesParamsBuilder.OooO0O0() as AesCtrParamsProto
        aesFormatBuilder.OooO0o0()
        AesCtrKeyFormatProto.setParams(aesFormatBuilder.Oooo0 as AesCtrKeyFormatProto, aesParams)
        aesFormatBuilder.OooO0o0()
        AesCtrKeyFormatProto.setKeySize(aesFormatBuilder.Oooo0 as AesCtrKeyFormatProto, aeadParameters.aesKeySize)
        val aesFormat = aesFormatBuilder.OooO0O0() as AesCtrKeyFormatProto
        keyFormatBuilder.OooO0o0()
        AesCtrHmacKeyFormatProto.setAesCtrKeyFormat(keyFormatBuilder.Oooo0 as AesCtrHmacKeyFormatProto, aesFormat)
        val hmacFormatBuilder = HmacKeyFormatProto.newBuilder()
        val hmacParams = AesCtrHmacProtoConverter.toHmacParams(aeadParameters)
        hmacFormatBuilder.OooO0o0()
        HmacKeyFormatProto.setParams(hmacFormatBuilder.Oooo0 as HmacKeyFormatProto, hmacParams)
        hmacFormatBuilder.OooO0o0()
        HmacKeyFormatProto.setKeySize(hmacFormatBuilder.Oooo0 as HmacKeyFormatProto, aeadParameters.hmacKeySize)
        val hmacFormat = hmacFormatBuilder.OooO0O0() as HmacKeyFormatProto
        keyFormatBuilder.OooO0o0()
        AesCtrHmacKeyFormatProto.setHmacKeyFormat(keyFormatBuilder.Oooo0 as AesCtrHmacKeyFormatProto, hmacFormat)
        // The template value holds only the serialized combined format, with the AES and HMAC
        // parts inside it.
        templateBuilder.setValue((keyFormatBuilder.OooO0O0() as AesCtrHmacKeyFormatProto).toByteString())
        templateBuilder.setOutputPrefixType(AesCtrHmacProtoConverter.toOutputPrefixType(aeadParameters.variant))
        return SerializedParameters.create(templateBuilder.OooO0O0())
    }

    @Throws(GeneralSecurityException::class)
    override fun createChaCha20Key(key: Key): SerializedKey {
        // Copies the raw key bytes into the proto key value and wraps it as SYMMETRIC material
        // under the ChaCha20Poly1305Key type URL. The output prefix type comes from the
        // parameters' variant, and idRequirement passes through unchanged.
        val chaChaKey = key as ChaChaKey
        val protoBuilder = ChaChaKeyProto.newBuilder()
        val bytes = (chaChaKey.keyBytes.value as ByteValue).toByteArray()
        // Offset 0 and the full length mean the whole byte array is used.
        val keyValue = com.google.crypto.tink.shaded.protobuf.OooO_2.OooOOO(0, bytes.size, bytes)
        protoBuilder.OooO0o0()
        ChaChaKeyProto.setKeyValue(protoBuilder.Oooo0 as ChaChaKeyProto, keyValue)
        return SerializedKey.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", (protoBuilder.OooO0O0() as ChaChaKeyProto).toByteString(), KeyDataProto.KeyMaterialType.SYMMETRIC, ChaChaProtoConverter.toOutputPrefixType(chaChaKey.parameters.variant), chaChaKey.idRequirement)
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serialization: SerializedKey): Key =
        when (variant) {
            21 -> {
                if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.HmacKey") {
                    throw IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey")
                }
                try {
                    val protoKey = HmacKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o())
                    // Only version 0 passes, and a proto with version 1, for example, is refused
                    // with GeneralSecurityException.
                    if (protoKey.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = HmacParameters.builder()
                    // The key size is taken from the stored key's byte length, so the parameters
                    // always agree with the bytes set below. Tag size and hash come from the proto
                    // params, and the variant comes from the serialization's output prefix type.
                    parametersBuilder.keySize = protoKey.getKeyValue().size()
                    parametersBuilder.tagSize = protoKey.getParams().getTagSize()
                    parametersBuilder.hashType = ProtoEnums.HASH_TYPES.fromProto(protoKey.getParams().getHash())
                    parametersBuilder.variant = ProtoEnums.VARIANTS.fromProto(serialization.outputPrefixType)
                    val hmacParameters = parametersBuilder.build()
                    val keyBuilder = HmacKey.Builder()
                    keyBuilder.keyBytes = null
                    keyBuilder.idRequirement = null
                    keyBuilder.parameters = hmacParameters
                    val bytes = protoKey.getKeyValue().OooOoOO()
                    keyBuilder.keyBytes = com.google.android.gms.internal.cast.OooO0Oo_2(ByteValue.copyFrom(bytes))
                    keyBuilder.idRequirement = serialization.idRequirement
                    keyBuilder.build()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                } catch (e: IllegalArgumentException) {
                    throw GeneralSecurityException("Parsing HmacKey failed")
                }
            }
            else -> {
                if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.Ed25519PublicKey") {
                    throw IllegalArgumentException("Wrong type URL in call to Ed25519ProtoSerialization.parsePublicKey: " + serialization.typeUrl)
                }
                try {
                    val protoKey = Ed25519PublicKeyProto.parseFrom(serialization.value, com.google.crypto.tink.shaded.protobuf.OooOOOO_2.OooO00o())
                    if (protoKey.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // Only proto parse errors are caught in this branch. The version check and any
                    // error from the variant conversion propagate as thrown.
                    Ed25519PublicKey.create(Ed25519Variants.CONVERTER.fromProto(serialization.outputPrefixType), ByteValue.copyFrom(protoKey.getKeyValue().OooOoOO()), serialization.idRequirement)
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing Ed25519PublicKey failed")
                }
            }
        }

    /**
     * Variant 15 builds a five-value object from three longs and two floats, with the fallback
     * defaults shown used when a key is missing. Every other variant restores a track group entry.
     */
    override fun OooOO0o(bundle: Bundle): com.google.android.exoplayer2.OooO0o_2 =
        when (variant) {
            15 ->
                com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2(
                    bundle.getLong(com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2.Oooo0oO, -9223372036854775807L),
                    bundle.getLong(com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2.Oooo0oo, -9223372036854775807L),
                    bundle.getLong(com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2.Oooo, -9223372036854775807L),
                    bundle.getFloat(com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2.OoooO00, -3.4028235E38f),
                    bundle.getFloat(com.google.android.exoplayer2.OooOOOO_2.OooO0Oo_2.OoooO0, -3.4028235E38f),
                )

            else -> {
                val creator: BundleCreator = MediaTrackGroup.CREATOR
                // The nested group bundle is required, and a missing entry throws
                // NullPointerException through !!.
                val groupBundle = bundle.getBundle(com.google.android.exoplayer2.OooOoo_2.OooO00o_2.Oooo0o)!!
                val group = creator.OooOO0o(groupBundle) as MediaTrackGroup
                val intArray = bundle.getIntArray(com.google.android.exoplayer2.OooOoo_2.OooO00o_2.Oooo0oO)
                val length = group.length
                // The fallback arrays are fresh and sized to the group's length, filled with 0 or
                // false, so a group of 3 gets [0,0,0] and [false,false,false]. firstNonNull
                // chooses between a fallback and the stored array, and adaptive is false when
                // absent.
                val trackSupport = Fallbacks.firstNonNull(intArray, IntArray(length))
                val trackSelected = Fallbacks.firstNonNull(
                    bundle.getBooleanArray(com.google.android.exoplayer2.OooOoo_2.OooO00o_2.Oooo0oo),
                    BooleanArray(length),
                )
                val adaptive = bundle.getBoolean(com.google.android.exoplayer2.OooOoo_2.OooO00o_2.Oooo, false)
                com.google.android.exoplayer2.OooOoo_2.OooO00o_2(group, adaptive, trackSupport, trackSelected)
            }
        }

    @Throws(IOException::class)
    override fun a(stream: InputStream): ObjectInputStream {
        return n.a(stream)
    }

    /**
     * The value must be a Throwable or the cast throws ClassCastException.
     * Mqtt3ExceptionFactory.map produces the result.
     */
    override fun apply(value: Any?): Any? = Mqtt3ExceptionFactory.map(value as Throwable)

    override fun invoke(listener: Any?) {
        when (variant) {
            5, 6, 7 -> {
                (listener as PlaybackListener).javaClass
            }

            11, 12, 13 -> {
                (listener as PlayerListener).javaClass
            }

            else -> {
                // For variants other than 5 to 7 and 11 to 13, the listener receives onPlayerError
                // with an unexpected-error exception that wraps a release-operation timeout, using
                // code 1003.
                val playerListener = listener as com.google.android.exoplayer2.OooOo0_2.OooO0OO_2
                playerListener.onPlayerError(
                    ExoPlaybackException.createForUnexpected(
                        ExoTimeoutException(ExoTimeoutException.TIMEOUT_OPERATION_RELEASE),
                        1003,
                    ),
                )
            }
        }
    }
}
