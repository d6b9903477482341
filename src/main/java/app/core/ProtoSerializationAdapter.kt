/*
 * A single adapter class implements many unrelated callback and registry interfaces, and the
 * integer passed at construction picks which behaviour the shared methods run. The crypto side
 * turns protobuf key and parameter records into key, parameter and verifier objects and back:
 * AES-CMAC keys, RSA-SSA-PSS public keys, ECDSA private keys, and the parameters for KMS envelope
 * AEAD, AES-GCM-SIV and XChaCha20-Poly1305. Other members resolve text selection handle moves,
 * supply a one-element extractor array, forward calls to listeners and sinks, and offer static
 * helpers for enum numbering, value tags and small map and layout tasks. Instances hold no mutable
 * state; variant is fixed once constructed, so the same object gives the same branch on every
 * call.
 */
package app.core

import selection.SelectionResolver
import selection.SelectionInfo
import selection.SelectionRange
import selection.SelectionOrientation
import selection.adjustHandleOffset
import selection.createHandleInfo
import selection.createSelectionHandles
import mapping.Mapper
import colorspace.TransferFunction
import colorspace.Transform
import listeners.ListenerRegistry
import listeners.ValueConsumer
import id3.Id3FrameDecoder
import extraction.Extractor
import extraction.Extractors
import extractors.NoOpExtractor
import dispatch.TaskOptions
import callbacks.Completion
import crypto.CryptoParameters
import crypto.EventChannel
import serialization.PrimitiveRegistration
import serialization.KeyParserRegistration
import serialization.ParametersParserRegistration
import serialization.KeySerializerRegistration
import serialization.ProtoKey
import serialization.ParameterProto
import serialization.Providers
import serialization.EcMath
import keys.KeyProto
import signature.EcPublicKeyProto
import signature.EcPrivateKeyProto
import signature.EcdsaParams
import signature.RsaPublicKeyProto
import signing.EcdsaVerifier
import signing.EcCurves
import signing.RsaMath
import jce.EllipticCurves
import jce.EngineFactory
import proto.KmsEnvelopeAeadKeyFormat
import proto.AesGcmSivParams
import proto.XChaCha20Poly1305Params
import proto.EcdsaPrivateKeyMessage
import proto.AesCmacKey
import proto.KeyDataProto.KeyMaterialType
import aead.KmsEnvelopeAeadParameters
import aead.AesGcmSivParameters
import aead.XChaCha20Poly1305Parameters
import variants.AesGcmSivVariants
import variants.XChaCha20Poly1305Variants
import mac.AesCmacParameters
import mac.AesCmacKeyData
import macformat.AesCmacVariants
import secret.SecretBytesFactory
import tasks.ControllerTask
import playback.PlayerComponent
import video.FrameEvents
import analytics.PlaybackListener
import stats.SessionListener
import tracking.EventData
import dramerex.rb1
import android.widget.RelativeLayout
import androidx.lifecycle.OooOoO_2
import androidx.media3.session.OooOO0_2
import androidx.media3.session.OooOO0o_2
import com.applovin.impl.m5
import com.applovin.impl.sdk.ad.b
import com.applovin.shadow.okio.Path
import com.google.android.gms.internal.cast.OooO0Oo_2
import com.google.android.gms.internal.measurement.zzada
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.OooO_2
import com.google.crypto.tink.shaded.protobuf.OooOOOO_2
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.KeyFactory
import java.security.Provider
import java.security.interfaces.ECPublicKey
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec

// Each instance serves one of the implemented interfaces; [variant] selects the behaviour where several share a method.
class ProtoSerializationAdapter(@JvmField val variant: Int) :
    SelectionResolver,
    Mapper,
    TransferFunction,
    ListenerRegistry.Event,
    Id3FrameDecoder.FramePredicate,
    Extractors,
    OooOO0o_2.OooO00o_2,
    ValueConsumer,
    TaskOptions.Dispatcher,
    Completion.Handler,
    EventChannel.SendEvent.Handler,
    PrimitiveRegistration.Constructor,
    KeyParserRegistration.Parser,
    ParametersParserRegistration.Parser,
    KeySerializerRegistration.Serializer {

    // These constructors only select the listener event; their arguments are not kept.
    constructor(code: Int, time: Long, eventTime: SessionListener.EventTime) : this(21)

    /**
     * Variant 12 makes invoke cast its argument to PlaybackListener; the code, event time and flag
     * are dropped.
     */
    constructor(code: Int, eventTime: PlaybackListener.EventTime, flag: Boolean) : this(12)

    constructor(eventTime: PlaybackListener.EventTime) : this(14)

    constructor(eventTime: PlaybackListener.EventTime, text: String, first: Long, second: Long) : this(13)

    constructor(eventTime: SessionListener.EventTime, data: EventData) : this(20)

    /**
     * The session accessor is called twice, once for the receiver and once for the task's second
     * argument, and the receiver is handed a ControllerTask built with code 8.
     */
    override fun OooO0o0(session: OooOO0_2) {
        val target = session.Oooo0o0()
        val callbackTarget = session.Oooo0o0()
        target.OooOooo(ControllerTask(8, callbackTarget))
    }

    /**
     * The type URL is checked before the try block, so a wrong URL escapes as
     * IllegalArgumentException, while bad bytes or builder rejections inside the try become
     * GeneralSecurityException.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseCmacKey(keyProto: ProtoKey): KeyProto {
        if (keyProto.typeUrl != "type.googleapis.com/google.crypto.tink.AesCmacKey") {
            throw IllegalArgumentException("Wrong type URL in call to AesCmacProtoSerialization.parseKey")
        }
        try {
            val cmacKey = AesCmacKey
                .parseFrom(keyProto.value, OooOOOO_2.OooO00o())
            // This GeneralSecurityException is not matched by either catch clause, so it reaches
            // the caller with its own message rather than the generic parse failure.
            if (cmacKey.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }

            val builder = AesCmacParameters.builder()
            // Key size comes from the length of the stored key bytes, so a 32-byte keyValue yields
            // a key size of 32 whatever the params say; tag size comes from the nested params.
            builder.setKeySize(cmacKey.keyValue.size())
            builder.setTagSize(cmacKey.params.tagSize)
            builder.variant = AesCmacVariants.fromProto(keyProto.outputPrefixType)
            val parameters = builder.build()

            val keyBuilder = AesCmacKeyData.Builder()
            keyBuilder.keyBytes = null
            keyBuilder.idRequirement = null
            keyBuilder.parameters = parameters
            val keyBytes = cmacKey.keyValue.toByteArray()
            keyBuilder.keyBytes = OooO0Oo_2(SecretBytesFactory.copyFrom(keyBytes))
            // The id requirement is taken from the outer ProtoKey, not from the CMAC message
            // itself.
            keyBuilder.idRequirement = keyProto.idRequirement

            return keyBuilder.build()
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        } catch (e: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing AesCmacKey failed")
        }
    }

    /**
     * Variant 28 serializes an ECDSA private key; every other variant treats the key as an
     * RSA-SSA-PSS public key, and a key of the other type fails the cast.
     */
    @Throws(GeneralSecurityException::class)
    override fun serializeKey(key: KeyProto): ProtoKey {
        if (variant != 28) {
            val publicKey = key as RsaPublicKeyProto

            return ProtoKey.create(
                "type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey",
                RsaMath.toProto(publicKey)
                    .toByteString(),
                KeyMaterialType.ASYMMETRIC_PUBLIC,
                RsaMath.VARIANT_CONVERTER.convert(
                    publicKey.params.variant
                ), publicKey.idRequirement
            )
        } else {
            val privateKey = key as EcPrivateKeyProto
            // The curve size fixes the byte length the private scalar is written with below, so
            // all keys on one curve encode to the same width.
            val encodingLength = EcCurves.sizeOf(
                privateKey.publicKey.params.curve
            )
            val builder = EcdsaPrivateKeyMessage.newBuilder()
            val publicKey = privateKey.publicKey
            val publicKeyMessage = EcCurves.toPublicKeyProto(publicKey)

            // The builder's OooO0o0 call comes before each direct write to its Oooo0 message, here
            // for the public key and again below for the key value.
            builder.OooO0o0()
            EcdsaPrivateKeyMessage.setPublicKey(builder.Oooo0 as EcdsaPrivateKeyMessage, publicKeyMessage)
            val keyBytes = EcMath
                .toBytes(
                    privateKey.privateValue.value as BigInteger,
                    encodingLength
                )
            // The whole keyBytes array is wrapped, from offset 0 to keyBytes.size.
            val keyValue = OooO_2.OooOOO(
                0, keyBytes.size, keyBytes
            )

            builder.OooO0o0()
            EcdsaPrivateKeyMessage.setKeyValue(builder.Oooo0 as EcdsaPrivateKeyMessage, keyValue)

            // The output prefix type is derived from the public key's variant, while the id
            // requirement comes from the private key object.
            return ProtoKey.create(
                "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey",
                (builder.OooO0O0() as EcdsaPrivateKeyMessage)
                    .toByteString(),
                KeyMaterialType.ASYMMETRIC_PRIVATE,
                EcCurves.toOutputPrefixType(
                    publicKey.params.variant
                ),
                privateKey.idRequirement
            )
        }
    }

    /**
     * The result depends only on d and Transform.DEFAULT_VALUE.
     */
    override fun transform(d: Double): Double {
        val defaultFloats = Transform.DEFAULT_FLOATS
        return Transform.apply(Transform.DEFAULT_VALUE, d)
    }

    /**
     * Variant 23 parses KMS envelope AEAD parameters, 24 parses AES-GCM-SIV, and any other value
     * parses XChaCha20-Poly1305; each path rejects a mismatched type URL with
     * IllegalArgumentException naming the URL it got.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseParameters(parameters: ParameterProto): CryptoParameters {
        when (variant) {
            23 -> {
                if (parameters.proto.typeUrl != "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey") {
                    throw IllegalArgumentException(
                        StringBuilder("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ").append(
                            parameters.proto.typeUrl
                        ).toString()
                    )
                }
                val format = try {
                    KmsEnvelopeAeadKeyFormat.parseFrom(
                        parameters.proto.value,
                        OooOOOO_2.OooO00o()
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException(
                        "Parsing KmsEnvelopeAeadKeyFormat failed: ",
                        e
                    )
                }
                // Unlike the other two branches, this one applies no version check before building
                // the parameters.
                return KmsEnvelopeAeadParameters.create(format, parameters.proto.outputPrefixType)
            }

            24 -> {
                if (parameters.proto.typeUrl != "type.googleapis.com/google.crypto.tink.AesGcmSivKey") {
                    throw IllegalArgumentException(
                        StringBuilder("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ").append(
                            parameters.proto.typeUrl
                        ).toString()
                    )
                }
                val format = try {
                    AesGcmSivParams.parseFrom(
                        parameters.proto.value,
                        OooOOOO_2.OooO00o()
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException(
                        "Parsing AesGcmSivParameters failed: ",
                        e
                    )
                }
                // Any non-zero version is rejected after a successful parse, so well-formed bytes
                // can still fail here.
                if (format.version != 0) {
                    throw GeneralSecurityException(
                        "Only version 0 parameters are accepted"
                    )
                }
                val builder: AesGcmSivParameters.Builder = AesGcmSivParameters.builder()
                // Key size is read from the format message and the variant from the outer output
                // prefix type.
                builder.setKeySize(format.keySize)
                builder.variant = AesGcmSivVariants
                    .fromProto(
                        parameters.proto.outputPrefixType
                    )

                return builder.build()
            }

            else -> {
                if (parameters.proto.typeUrl != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                    throw IllegalArgumentException(
                        StringBuilder("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseParameters: ").append(
                            parameters.proto.typeUrl
                        ).toString()
                    )
                }
                val format = try {
                    XChaCha20Poly1305Params.parseFrom(
                        parameters.proto.value,
                        OooOOOO_2.OooO00o()
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException(
                        "Parsing XChaCha20Poly1305Parameters failed: ",
                        e
                    )
                }
                if (format.version != 0) {
                    throw GeneralSecurityException(
                        "Only version 0 parameters are accepted"
                    )
                }
                // These parameters carry only the variant; no key size is read from the format.
                val variant = XChaCha20Poly1305Variants.fromProto(parameters.proto.outputPrefixType)
                return XChaCha20Poly1305Parameters(
                    variant
                )
            }
        }

    }

    /**
     * A missing previous range means the first layout, answered from the Initial preset; otherwise
     * only one handle moves, chosen by info.isRtl, and the other keeps its old anchor.
     */
    override fun resolveRange(
        info: SelectionInfo
    ): SelectionRange {
        val previousRange = info.previousRange
            ?: return createSelectionHandles(info, SelectionResolver.Presets.Initial)

        val handleInfo = info.handleInfo
        val isAsc = info.isRtl

        // Anchor of the moved handle before the move; the other handle keeps its anchor.
        var previousAnchor = previousRange.end
        var proposedStart = previousRange.start
        val adjustedAnchor: SelectionRange.Anchor
        val proposedEnd: SelectionRange.Anchor
        // With isRtl true the start handle moves: the old start becomes previousAnchor and the
        // adjusted anchor becomes the new start; otherwise the end handle moves and previousAnchor
        // stays the old end.
        if (isAsc) {
            adjustedAnchor = adjustHandleOffset(info, handleInfo, proposedStart)
            proposedEnd = previousAnchor
            previousAnchor = proposedStart
            proposedStart = adjustedAnchor
        } else {
            adjustedAnchor = adjustHandleOffset(info, handleInfo, previousAnchor)
            proposedEnd = adjustedAnchor
        }

        // If adjusting did not change the moved handle's anchor, the previous range object is
        // returned unchanged.
        if (adjustedAnchor == previousAnchor) {
            return previousRange
        }

        // A COLLAPSED orientation counts as crossed only when start lies past end; for example
        // start offset 7 and end offset 3 gives crossed = true.
        val crossed = info.orientation() == SelectionOrientation.CROSSED ||
                (info.orientation() == SelectionOrientation.COLLAPSED && proposedStart.offset > proposedEnd.offset)

        var updatedRange = SelectionRange(proposedStart, proposedEnd, crossed)

        var previousCrossed = false
        val needsHandleAdjustment: Boolean
        val handle2 = info.handleInfo
        val rangeStart = updatedRange.start
        val rangeEnd = updatedRange.end
        when {
            // Within one selectable, adjustment is needed only when both handles sit on the same
            // offset, for example both at 5, leaving an empty selection.
            rangeStart.id == rangeEnd.id -> {
                needsHandleAdjustment = rangeStart.offset == rangeEnd.offset
            }

            else -> {
                // Across two selectables, the selection is treated as empty when the leading
                // handle is at offset 0 and the other sits at the full text length; with crossed
                // false, end offset 0 and start offset 12 in a 12-character text need adjustment.
                val isCrossed = updatedRange.crossed
                val check = if (isCrossed) rangeStart else rangeEnd
                if (check.offset == 0) {
                    val remote =
                        if (isCrossed) rangeEnd else rangeStart
                    needsHandleAdjustment =
                        handle2.layoutResult.layoutInput.text.text.length == remote.offset
                } else {
                    needsHandleAdjustment = false
                }
            }
        }

        if (needsHandleAdjustment) {
            val text = handle2.layoutResult.layoutInput.text.text
            val lastRange = info.previousRange
            // No adjustment is made for empty text or when there was no earlier range, so the
            // range is returned as built.
            if ((lastRange != null) && (text.length != 0)) {
                val text1 = handle2.layoutResult.layoutInput.text.text
                val length = text1.length
                val isAsc1 = info.isRtl
                val position = handle2.position
                // At position 0 the moved handle goes to the first boundary after 0; moving the
                // start this way sets crossed to true, moving the end sets it to false.
                if (position == 0) {
                    val first = TextBoundaries.following(0, text1)
                    updatedRange = if (isAsc1) {
                        updatedRange.copy(
                            start = createHandleInfo(updatedRange.start, handle2, first),
                            crossed = true
                        )
                    } else {
                        updatedRange.copy(
                            end = createHandleInfo(updatedRange.end, handle2, first),
                            crossed = false
                        )
                    }
                } else if (position == length) {
                    // At the end of the text the moved handle steps back to the boundary before
                    // the last offset, with the crossed flags the reverse of the position 0 case.
                    val last = TextBoundaries.preceding(length, text1)
                    updatedRange = if (isAsc1) {
                        updatedRange.copy(
                            start = createHandleInfo(updatedRange.start, handle2, last),
                            crossed = false
                        )
                    } else {
                        updatedRange.copy(
                            end = createHandleInfo(updatedRange.end, handle2, last),
                            crossed = true
                        )
                    }
                } else {
                    // In the middle of the text the new range inherits the crossed state of the
                    // last range.
                    if (lastRange != null && lastRange.crossed) {
                        previousCrossed = true
                    }

                    // The xor picks the direction: with isRtl false and the last range crossed,
                    // the handle moves to the boundary preceding position; with both false it
                    // moves to the following one.
                    val idx: Int = if ((isAsc1 xor previousCrossed)) {
                        TextBoundaries.preceding(position, text1)
                    } else {
                        TextBoundaries.following(position, text1)
                    }
                    updatedRange = if (isAsc1) {
                        updatedRange.copy(
                            start = createHandleInfo(updatedRange.start, handle2, idx),
                            crossed = previousCrossed
                        )
                    } else {
                        updatedRange.copy(
                            end = createHandleInfo(updatedRange.end, handle2, idx),
                            crossed = previousCrossed
                        )
                    }
                }
            }
        }

        return updatedRange
    }

    /**
     * An ECDSA verifier is built from a public key record; the curve, hash and encoding enums are
     * converted into the forms EcdsaVerifier expects.
     */
    @Throws(GeneralSecurityException::class)
    override fun parseKey(
        key: KeyProto
    ): Any {
        val publicKeyData = key as EcPublicKeyProto

        val emptyBytes = EcdsaVerifier.EMPTY_BYTES
        val provider: Provider? = Providers.get()

        val curve = publicKeyData.params.curve
        val ecSpec: ECParameterSpec = EllipticCurves.curveSpec(
            EcdsaVerifier.CURVE_CONVERTER.convert(curve)
        )
        val point: ECPoint = publicKeyData.point
        val ecPublicKeySpec = ECPublicKeySpec(
            point, ecSpec
        )

        // When Providers.get() returns a provider, the EC KeyFactory is requested from it;
        // otherwise the factory comes from EngineFactory, and the same provider value is handed to
        // the verifier.
        val keyFactory = if (provider != null) KeyFactory.getInstance("EC", provider)
        else EngineFactory.KEY_FACTORY.strategy.getInstance("EC") as KeyFactory

        val publicKey = keyFactory.generatePublic(
            ecPublicKeySpec
        ) as ECPublicKey

        val params = publicKeyData.params
        val hash = params.hash

        val hashType = EcdsaVerifier.HASH_CONVERTER
            .convert(
                hash
            )
        val encoding = EcdsaVerifier.ENCODING_CONVERTER
            .convert(
                params.encoding
            )
        // The output prefix is passed as raw bytes to the verifier along with the other inputs.
        val outputPrefix = publicKeyData.outputPrefix
            .toByteArray()
        val legacy = EcdsaParams.Variant.LEGACY
        // Only the LEGACY variant gets LEGACY_SUFFIX as message suffix; every other variant uses
        // the empty byte array.
        val messageSuffix = if (params.variant == legacy) EcdsaVerifier.LEGACY_SUFFIX else EcdsaVerifier.EMPTY_BYTES
        return EcdsaVerifier(
            publicKey,
            hashType,
            encoding,
            outputPrefix,
            messageSuffix,
            provider
        )
    }

    /**
     * Each call returns a new array holding one new NoOpExtractor.
     */
    override fun createExtractors(): Array<Extractor> {
        val noOpExtractor: NoOpExtractor = NoOpExtractor()

        return arrayOf<Extractor>(noOpExtractor)
    }


    override fun evaluate(
        i: Int,
        i0: Int,
        i1: Int,
        i2: Int,
        i3: Int
    ): Boolean {
        // Returns true when i0, i1 and i2 match one of the two fixed triples and either i3 matches
        // that triple's fourth value or i is 2; for example i = 2, i0 = 67, i1 = 79, i2 = 77, i3 =
        // 0 gives true.
        return i0 == 67 && i1 == 79 && i2 == 77 && (i3 == 77 || i == 2) || i0 == 77 && i1 == 76 && i2 == 76 && (i3 == 84 || i == 2)
    }

    /**
     * The event is accepted and nothing is done with it.
     */
    override fun handleEvent(event: EventChannel.SendEvent) {}

    override fun applyTo(
        sink: TaskOptions.TaskSink,
        opts: TaskOptions
    ) {
        // The options are passed straight to the sink unchanged.
        sink.apply(opts)
    }

    /**
     * The argument must be a non-null PlayerComponent, or the cast throws before update is
     * reached.
     */
    override fun accept(o: Any?) {
        (o as PlayerComponent).update()
    }

    override fun invoke(o: Any?) {
        // Apart from 11, the events only check the listener's type and that it is not null.
        when (variant) {
            // Only variant 11 calls a method on the listener.
            11 -> (o as FrameEvents.Listener).onRenderedFirstFrame()
            12 -> (o as PlaybackListener).javaClass
            13 -> (o as PlaybackListener).javaClass
            14 -> (o as PlaybackListener).javaClass
            // Variant 20 and every other value not listed, including 21 from the session
            // constructor, expect a SessionListener.
            20 -> (o as SessionListener).javaClass
            else -> (o as SessionListener).javaClass
        }
    }

    /**
     * A null argument or one that is not an m5 fails the cast before the call is made.
     */
    override fun apply(o: Any?): Any? {
        return b.OooOOo0(o as m5)
    }

    companion object Companion {
        @JvmStatic
        fun _getNumber(i: Int): Int {
            if (i == 8) {
                val bytes = rb1.a
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }

            return when (i) {
                6 -> 5
                7 -> 6
                4 -> 3
                5 -> 4
                2 -> 1
                3 -> 2
                1 -> 0
                8 -> -1
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun getNumberLegacy(i: Int): Int {
            if (i == 8) {
                val bytes = rb1.a
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }

            return indexOf(i)
        }

        @JvmStatic
        fun indexOf(i: Int): Int {
            return when (i) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> -1
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun tagOf(o: Any?): Int {
            return when (o) {
                is String -> 2
                is Boolean -> 1
                is Long -> 3
                is Double -> 4
                else -> throw AssertionError("invalid tag type: ".plus(o!!.javaClass.toString()))

            }
        }

        @JvmStatic
        fun computeSerializedSize(i: Int, i0: Int, i1: Int, i2: Int): Int {
            return zzada.OooO0O0(i) + i0 + i1 + i2
        }

        @JvmStatic
        fun concatWithPath(path: Path, s: String): String {
            return StringBuilder(s).append(path).toString()
        }

        @JvmStatic
        fun postTimestamp(liveData: OooOoO_2<Long>) {
            liveData.postValue(System.currentTimeMillis())
        }

        @JvmStatic
        fun addRuleWithHash(s: String, i: Int, params: RelativeLayout.LayoutParams, i0: Int) {
            params.addRule(i0, s.substring(i).hashCode())
        }

        @JvmStatic
        fun putPair(
            map: HashMap<String, Any?>,
            s0: String,
            integer: Int?,
            k: Int,
            s: String
        ) {
            // If s0 and s are the same key, k overwrites integer; a null integer is stored as a
            // null value rather than skipped.
            map[s0] = integer
            map[s] = k
        }
    }
}
