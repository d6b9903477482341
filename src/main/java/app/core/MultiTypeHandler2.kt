/*
 * Groups unrelated small callbacks behind one class, where the kind field picks the branch that
 * serializeKeyByType and invoke take, and the secondary constructors fix kind from their argument
 * types alone. The Tink serialization methods convert between key or parameter objects and
 * protobuf messages, checking type URLs and wrapping parse errors as GeneralSecurityException. The
 * companion holds stateless helpers, among them compare-and-set loops over
 * AtomicReferenceFieldUpdater fields that keep retrying only while the field still holds the
 * expected value. Apart from kind, no state is kept, so one instance can serve repeated calls.
 */
package app.core

import actions.ActionSet.Handlers.SettingsAction
import actions.ActionSet.Handlers.ToolbarAction
import dramerex.rb1
import aead.AesGcmKey
import aead.KmsAeadKey
import aead.KmsAeadVariants
import aead.XAesGcmKey
import aeadprotos.AesGcmProtoConversions
import aeadprotos.XAesGcmProtoConversions
import analytics.AnalyticsEventListener
import android.os.Bundle
import androidx.compose.runtime.OooO0O0_2
import color.TransferCurve
import com.applovin.impl.c5
import com.applovin.impl.sdk.p
import com.google.android.exoplayer2.OooOOoo_2
import com.google.android.exoplayer2.OooOo0o_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.OooOOOO_2
import com.google.crypto.tink.shaded.protobuf.OooO_2
import common.Key
import concurrency.ClaimableSlot
import concurrency.SlotMarkers
import concurrency.State
import concurrency.StateHolder
import concurrency.StateUpdate
import concurrency.Waiter
import extract.ContainerExtractor
import extract.ExtractorSupplier
import formats.FormatExtractor
import java.lang.reflect.InvocationTargetException
import java.security.GeneralSecurityException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import keys.Parameters
import keyserialization.BigIntegerBytes
import keyserialization.KeyParser
import keyserialization.KeySerializer
import keyserialization.ParametersParser
import keyserialization.ParametersSerializer
import keyserialization.ProtoKey
import keyserialization.ProtoParameters
import loading.LoadData
import loading.LoadInfo
import mac.AesCmacParameters
import macprotos.AesCmacProtoConversions
import mediastate.PlayerState
import mediastate.TrackInfo
import mediautil.EventListeners
import mediautil.ValueConsumer
import nodeupdate.NodeUpdates
import playeranalytics.PlayerAnalyticsListener
import playerutil.Checks
import playerutil.PlayerListeners
import protos.AesCmacKeyFormatProto
import protos.AesCmacParamsProto
import protos.AesGcmKeyProto
import protos.EcdsaKeyFormatProto
import protos.KeyDataProto
import protos.KeyTemplateProto
import protos.KmsAeadKeyFormatProto
import protos.KmsAeadKeyProto
import protos.RsaSsaPkcs1PrivateKeyProto
import protos.XAesGcmKeyProto
import protos.XAesGcmParamsProto
import selection.Crossing
import selection.RangeAdjuster
import selection.RangeLayout
import selection.RangeSelection
import signatureprotos.EcdsaProtoConversions
import signatureprotos.RsaSsaPkcs1ProtoConversions
import signatures.EcdsaParameters
import signatures.RsaSsaPkcs1Parameters
import signatures.RsaSsaPkcs1PrivateKey
import signatures.RsaSsaPkcs1PublicKey
import supply.InstanceSupplier
import tasks.QueuedTask
import util.ByteSequence

/**
 * Small callbacks and helpers; [kind] selects the behaviour where one method serves several cases.
 */
class MultiTypeHandler2(@JvmField val kind: Int) :
    RangeAdjuster,
    InstanceSupplier,
    EventListeners.Event,
    ExtractorSupplier,
    androidx.media3.session.OooOOo_2.OooO0o_2,
    ValueConsumer,
    PlayerListeners.Event,
    com.google.android.exoplayer2.OooO0o_2.OooO00o_2,
    KeySerializer.Handler,
    ParametersSerializer.Handler,
    ParametersParser.Handler,
    KeyParser.Handler,
    TransferCurve {

    // The event data passed to these constructors is not kept.
    constructor(i: Int, l: Long, eventTime: AnalyticsEventListener.EventTime?) : this(7)

    /**
     * Each secondary constructor maps its signature to a kind: 7, 8, 9, 15 and 16 for the
     * analytics ones and 11 here, and invoke reads that value to choose the listener type.
     */
    constructor(playerState: PlayerState?) : this(11)

    constructor(eventTime: AnalyticsEventListener.EventTime?, i: Int) : this(8)

    constructor(eventTime: AnalyticsEventListener.EventTime?, entry: TrackInfo.Entry?) : this(9)

    constructor(eventTime: PlayerAnalyticsListener.EventTime?, i: Int, i1: Int) : this(15)

    constructor(eventTime: PlayerAnalyticsListener.EventTime?, loadInfo: LoadInfo?, loadData: LoadData?) : this(16)

    companion object {
        // Maps 1 to "online" and 2 to "offline"; any other code, including 0, throws
        // NullPointerException instead of returning a default.
        @JvmStatic
        fun connectionModeName(i: Int): String = when (i) {
            1 -> "online"
            2 -> "offline"
            else -> throw NullPointerException()
        }

        // The duration is converted to milliseconds before it is handed to c5.a, so 2 with
        // TimeUnit.SECONDS passes 2000; TimeUnit.toMillis saturates at Long.MAX_VALUE or
        // Long.MIN_VALUE on overflow.
        @JvmStatic
        fun millisSetting(name: String?, duration: Long, unit: TimeUnit): c5 = c5.a(name, unit.toMillis(duration))

        /** Object.clone() is protected, so it is called reflectively; its own exception is rethrown as is. */
        @JvmStatic
        fun cloneObject(o: Any): Any {
            // Looked up on Object itself, so the call works for any class; for a class that does
            // not implement Cloneable, Object.clone throws CloneNotSupportedException, and that
            // exception reaches the caller unwrapped.
            val clone = Any::class.java.getDeclaredMethod("clone")
            // Without this, invoke would fail with IllegalAccessException because the method is
            // protected.
            clone.isAccessible = true
            try {
                return clone.invoke(o)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
        }

        @JvmStatic
        fun applyActions(
            value: Int,
            settingsComposer: OooO0O0_2,
            settingsAction: SettingsAction,
            toolbarComposer: OooO0O0_2,
            toolbarAction: ToolbarAction,
        ) {
            // The settings composer is updated with value first, and the toolbar composer is
            // updated afterwards without it; the two updates always run in that order.
            NodeUpdates.updateWithValue(settingsComposer, value, settingsAction)
            NodeUpdates.update(toolbarComposer, toolbarAction)
        }

        @JvmStatic
        fun logJoined(prefix: String, suffix: String?, logger: p, tag: String?) {
            // StringBuilder.append turns a null suffix into the text "null", so prefix "id=" with
            // a null suffix logs "id=null" under the given tag.
            logger.a(tag, StringBuilder(prefix).append(suffix).toString())
        }

        @JvmStatic
        fun checkJoined(prefix: String, suffix: String?, name: String?) {
            // Joins the same way as logJoined, so a null suffix becomes "null" before the joined
            // text and name are passed on.
            kotlin.jvm.internal.OooOOO0_2.OooO0o(StringBuilder(prefix).append(suffix).toString(), name)
        }

        /** Retries the swap while the field still holds [expected]; false once another value is seen. */
        @JvmStatic
        fun compareAndSetState(
            updater: AtomicReferenceFieldUpdater<Any, Any?>,
            holder: StateHolder,
            expected: State?,
            update: StateUpdate?,
        ): Boolean {
            // compareAndSet compares by reference, so a failed swap is retried only while a fresh
            // read still returns the identical expected object. For example, with expected S1 and
            // another thread having stored S2, the swap fails, the read sees S2 and the result is
            // false.
            do {
                if (updater.compareAndSet(holder, expected, update)) {
                    return true
                }
            } while (updater.get(holder) === expected)
            return false
        }

        /** Stores [handle] unless the field already holds a value. */
        @JvmStatic
        fun setHandleIfAbsent(
            updater: AtomicReferenceFieldUpdater<Any, Any?>,
            waiter: Waiter,
            handle: Waiter.Handle?,
        ) {
            // Loops until either this call stores handle or a read finds a non-null value; in the
            // latter case it returns quietly, so the caller cannot tell whether its handle was
            // stored. A null handle makes the first swap succeed trivially and leaves the field
            // null.
            do {
                if (updater.compareAndSet(waiter, null, handle)) {
                    return
                }
            } while (updater.get(waiter) == null)
        }

        /** Replaces [expected] with the claimed marker; false once another value is seen. */
        @JvmStatic
        fun claimSlot(updater: AtomicReferenceFieldUpdater<Any, Any?>, slot: ClaimableSlot, expected: Any?): Boolean {
            // The marker is read once before the loop, so every retry swaps in the same object;
            // the loop ends with false as soon as the slot no longer holds expected by reference.
            val claimed = SlotMarkers.CLAIMED
            do {
                if (updater.compareAndSet(slot, expected, claimed)) {
                    return true
                }
            } while (updater.get(slot) === expected)
            return false
        }

        @JvmStatic
        fun _getNumber(i: Int): Int {
            // Code 11 is rejected before the mapping below, so it always throws
            // IllegalArgumentException.
            if (i == 11) {
                val bytes = rb1.a
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }
            // 1 gives 0 and 2 gives -1, while 3 through 10 give the code minus 2 (3 gives 1, 10
            // gives 8); any code outside 1 to 11 throws NullPointerException.
            return when (i) {
                1 -> 0
                2, 11 -> -1
                3 -> 1
                4 -> 2
                5 -> 3
                6 -> 4
                7 -> 5
                8 -> 6
                9 -> 7
                10 -> 8
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Returns a new, empty map on every call, so callers never share one; ConcurrentHashMap
     * rejects null keys and values with NullPointerException.
     */
    override fun create(): Any = ConcurrentHashMap<Any, Any>()

    override fun OooO00o(controller: androidx.media3.session.OooOOo0_2.OooO0OO_2, i: Int) {
        // No work is needed for this callback.
    }

    override fun convertRange(layout: RangeLayout): RangeSelection {
        val info = layout.info
        // Both ends are resolved through the same info object, the start from startOffset and the
        // end from endOffset; the flag is true only when crossStatus returns the Crossing.CROSSED
        // instance, compared by identity.
        val start = info.anchorAt(info.startOffset)
        val end = info.anchorAt(info.endOffset)
        return RangeSelection(start, end, layout.crossStatus() === Crossing.CROSSED)
    }

    @Throws(GeneralSecurityException::class)
    override fun parseEcdsaParameters(serialization: ProtoParameters): Parameters {
        val key = serialization.keyTemplate
        // A template for another key type is rejected with IllegalArgumentException, which is not
        // turned into GeneralSecurityException the way the parse error below is.
        if (key.getTypeUrl() != "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey") {
            throw IllegalArgumentException("Wrong type URL in call to EcdsaProtoSerialization.parseParameters: ${key.getTypeUrl()}")
        }
        val format: EcdsaKeyFormatProto
        try {
            // Only a protobuf parse failure is wrapped, and it is kept as the cause.
            format = EcdsaKeyFormatProto.parseFrom(key.getValue(), OooOOOO_2.OooO00o())
        } catch (e: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing EcdsaParameters failed: ", e)
        }
        val builder = EcdsaParameters.builder()
        // Hash type, signature encoding and curve all come from the format's params, while the
        // variant comes from the template's output prefix type.
        builder.hashType = EcdsaProtoConversions.toHashType(format.getParams().getHashType())
        builder.signatureEncoding = EcdsaProtoConversions.toSignatureEncoding(format.getParams().getEncoding())
        builder.curveType = EcdsaProtoConversions.toCurveType(format.getParams().getCurve())
        builder.variant = EcdsaProtoConversions.toVariant(key.getOutputPrefixType())
        return builder.build()
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeAesCmacKey(parameters: Parameters): ProtoParameters {
        // Any other Parameters subtype fails here with ClassCastException before a template is
        // started.
        val key = parameters as AesCmacParameters
        val templateBuilder = KeyTemplateProto.newBuilder()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesCmacKey")
        val parametersBuilder = AesCmacKeyFormatProto.newBuilder()
        // The inner params message is built first because setParams takes the finished message;
        // each setter on Oooo0 is preceded by OooO0o0() on the same builder.
        val paramsBuilder = AesCmacParamsProto.newBuilder()
        val tagSize = key.tagSizeBytes
        paramsBuilder.OooO0o0()
        AesCmacParamsProto.setTagSize(paramsBuilder.Oooo0 as AesCmacParamsProto, tagSize)
        val value = paramsBuilder.OooO0O0() as AesCmacParamsProto
        parametersBuilder.OooO0o0()
        AesCmacKeyFormatProto.setParams(parametersBuilder.Oooo0 as AesCmacKeyFormatProto, value)
        parametersBuilder.OooO0o0()
        AesCmacKeyFormatProto.setKeySize(parametersBuilder.Oooo0 as AesCmacKeyFormatProto, key.keySizeBytes)
        // The format goes into the template as serialized bytes, so readers must parse it again as
        // AesCmacKeyFormatProto.
        templateBuilder.setValue((parametersBuilder.OooO0O0() as AesCmacKeyFormatProto).toByteString())
        templateBuilder.setOutputPrefixType(AesCmacProtoConversions.toOutputPrefixType(key.variant))
        return ProtoParameters.create(templateBuilder.OooO0O0())
    }

    @Throws(GeneralSecurityException::class)
    override fun serializeKeyByType(source: Key): ProtoKey {
        // Kind 18 serializes a KmsAeadKey, 19 an AesGcmKey and every other kind an XAesGcmKey; the
        // cast in each branch throws ClassCastException if source does not match.
        return when (kind) {
            18 -> {
                val key = source as KmsAeadKey
                val keyBuilder = KmsAeadKeyProto.newBuilder()
                val formatBuilder = KmsAeadKeyFormatProto.newBuilder()
                // Only the key URI is written into the message; no key bytes are included, and the
                // material is labelled REMOTE.
                val keyUri = key.parameters.keyUri
                formatBuilder.OooO0o0()
                KmsAeadKeyFormatProto.setKeyUri(formatBuilder.Oooo0 as KmsAeadKeyFormatProto, keyUri)
                val format = formatBuilder.OooO0O0() as KmsAeadKeyFormatProto
                keyBuilder.OooO0o0()
                KmsAeadKeyProto.setParams(keyBuilder.Oooo0 as KmsAeadKeyProto, format)
                ProtoKey.create(
                    "type.googleapis.com/google.crypto.tink.KmsAeadKey",
                    (keyBuilder.OooO0O0() as KmsAeadKeyProto).toByteString(),
                    KeyDataProto.KeyMaterialType.REMOTE,
                    KmsAeadVariants.toOutputPrefixType(key.parameters.variant),
                    key.idRequirement,
                )
            }
            19 -> {
                val key = source as AesGcmKey
                // Parameters are validated before any bytes are read, so an invalid key fails
                // before serialization starts.
                AesGcmProtoConversions.validateParameters(key.parameters)
                val keyBuilder = AesGcmKeyProto.newBuilder()
                // The key bytes are taken as an array and wrapped over their full length, from
                // offset 0 to bytes.size; unlike the XAesGcm branch, no params message is added.
                val bytes = (key.keyBytes.bytes as ByteSequence).toByteArray()
                val keyValue = OooO_2.OooOOO(0, bytes.size, bytes)
                keyBuilder.OooO0o0()
                AesGcmKeyProto.setKeyValue(keyBuilder.Oooo0 as AesGcmKeyProto, keyValue)
                ProtoKey.create(
                    "type.googleapis.com/google.crypto.tink.AesGcmKey",
                    (keyBuilder.OooO0O0() as AesGcmKeyProto).toByteString(),
                    KeyDataProto.KeyMaterialType.SYMMETRIC,
                    AesGcmProtoConversions.toOutputPrefixType(key.parameters.variant),
                    key.idRequirement,
                )
            }
            else -> {
                // Besides the key bytes, only the salt size from the parameters is written, into a
                // nested params message that must be built before setParams.
                val key = source as XAesGcmKey
                val keyBuilder = XAesGcmKeyProto.newBuilder()
                val bytes = (key.keyBytes.bytes as ByteSequence).toByteArray()
                val keyValue = OooO_2.OooOOO(0, bytes.size, bytes)
                keyBuilder.OooO0o0()
                XAesGcmKeyProto.setKeyValue(keyBuilder.Oooo0 as XAesGcmKeyProto, keyValue)
                val xaesGcmParametersBuilder = XAesGcmParamsProto.newBuilder()
                val xaesGcmParameters = key.parameters
                val saltSize = xaesGcmParameters.saltSizeBytes
                xaesGcmParametersBuilder.OooO0o0()
                XAesGcmParamsProto.setSaltSize(xaesGcmParametersBuilder.Oooo0 as XAesGcmParamsProto, saltSize)
                val params = xaesGcmParametersBuilder.OooO0O0() as XAesGcmParamsProto
                keyBuilder.OooO0o0()
                XAesGcmKeyProto.setParams(keyBuilder.Oooo0 as XAesGcmKeyProto, params)
                ProtoKey.create(
                    "type.googleapis.com/google.crypto.tink.XAesGcmKey",
                    (keyBuilder.OooO0O0() as XAesGcmKeyProto).toByteString(),
                    KeyDataProto.KeyMaterialType.SYMMETRIC,
                    XAesGcmProtoConversions.toOutputPrefixType(xaesGcmParameters.variant),
                    key.idRequirement,
                )
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseRsaPrivateKey(serialization: ProtoKey): Key {
        // This check is outside the try, so a wrong type URL reaches the caller as
        // IllegalArgumentException, while the same exception raised inside the try becomes
        // GeneralSecurityException.
        if (serialization.typeUrl != "type.googleapis.com/google.crypto.tink.RsaSsaPkcs1PrivateKey") {
            throw IllegalArgumentException("Wrong type URL in call to RsaSsaPkcs1ProtoSerialization.parsePrivateKey: ${serialization.typeUrl}")
        }
        try {
            val protoKey = RsaSsaPkcs1PrivateKeyProto.parseFrom(serialization.value, OooOOOO_2.OooO00o())
            // Both the private key and its embedded public key must have version 0; these
            // GeneralSecurityExceptions are not caught below and pass through unchanged.
            if (protoKey.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val publicKey = protoKey.getPublicKey()
            if (publicKey.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            // n and e are read as unsigned bytes, so a leading zero byte does not change the
            // value; for bytes 0x00 0x80, n is 128 and the modulus size is 8 bits.
            val n = BigIntegerBytes.fromUnsignedBytes(publicKey.getN().OooOoOO())
            val nLength = n.bitLength()
            val e = BigIntegerBytes.fromUnsignedBytes(publicKey.getE().OooOoOO())
            val publicKeyInfoBuilder = RsaSsaPkcs1Parameters.builder()
            publicKeyInfoBuilder.hashType =
                RsaSsaPkcs1ProtoConversions.HASH_TYPES.fromProto(publicKey.getParams().getHashType())
            publicKeyInfoBuilder.publicExponent = e
            publicKeyInfoBuilder.modulusSizeBits = nLength
            publicKeyInfoBuilder.variant = RsaSsaPkcs1ProtoConversions.VARIANTS.fromProto(serialization.outputPrefixType)
            // The public key is built first because it goes into the private-key builder; its id
            // requirement comes from the serialization.
            val parameters = publicKeyInfoBuilder.build()
            val rsaSsaPkcs1PublicKeyBuilder = RsaSsaPkcs1PublicKey.Builder()
            rsaSsaPkcs1PublicKeyBuilder.parameters = parameters
            rsaSsaPkcs1PublicKeyBuilder.modulus = n
            rsaSsaPkcs1PublicKeyBuilder.idRequirement = serialization.idRequirement
            val rsaPublicKey = rsaSsaPkcs1PublicKeyBuilder.build()
            val pkcs1PublicKey = RsaSsaPkcs1PrivateKey.Builder()
            // All private fields start as null and are then overwritten from the proto, so each
            // one is set before build is called.
            pkcs1PublicKey.privateExponent = null
            pkcs1PublicKey.primeP = null
            pkcs1PublicKey.primeQ = null
            pkcs1PublicKey.primeExponentP = null
            pkcs1PublicKey.primeExponentQ = null
            pkcs1PublicKey.crtCoefficient = null
            pkcs1PublicKey.publicKey = rsaPublicKey
            val primeP = RsaSsaPkcs1ProtoConversions.toSecretBigInteger(protoKey.getP())
            val primeQ = RsaSsaPkcs1ProtoConversions.toSecretBigInteger(protoKey.getQ())
            pkcs1PublicKey.primeP = primeP
            pkcs1PublicKey.primeQ = primeQ
            pkcs1PublicKey.privateExponent = RsaSsaPkcs1ProtoConversions.toSecretBigInteger(protoKey.getD())
            val primeExponentP = RsaSsaPkcs1ProtoConversions.toSecretBigInteger(protoKey.getDp())
            val primeExponentQ = RsaSsaPkcs1ProtoConversions.toSecretBigInteger(protoKey.getDq())
            pkcs1PublicKey.primeExponentP = primeExponentP
            pkcs1PublicKey.primeExponentQ = primeExponentQ
            pkcs1PublicKey.crtCoefficient = RsaSsaPkcs1ProtoConversions.toSecretBigInteger(protoKey.getCrt())
            return pkcs1PublicKey.build()
        } catch (exception: InvalidProtocolBufferException) {
            throw GeneralSecurityException("Parsing RsaSsaPkcs1PrivateKey failed")
        } catch (exception: IllegalArgumentException) {
            throw GeneralSecurityException("Parsing RsaSsaPkcs1PrivateKey failed")
        }
    }

    override fun OooOO0o(bundle: Bundle): com.google.android.exoplayer2.OooO0o_2 {
        // Fails unless the bundle holds 1 under that key; a missing entry reads as -1 and fails
        // too.
        Checks.checkArgument(bundle.getInt(OooOo0o_2.Oooo00o, -1) == 1)
        val temp = bundle.getFloat(OooOOoo_2.Oooo0OO, -1f)
        // A float of -1 counts as no stored value and selects the no-argument constructor, so an
        // explicitly stored -1 is treated the same as a missing one.
        return if (temp == -1f) OooOOoo_2() else OooOOoo_2(temp)
    }

    /** sRGB-style curve applied to the magnitude; the sign of the input is kept. */
    override fun evaluate(value: Double): Double {
        // For example, 0.5 is at least 0.04045, so it becomes (0.9478… × 0.5 + 0.0521…)^2.4 ≈
        // 0.214, while -0.02 takes the linear branch, 0.02 × 0.0774 ≈ 0.00155, and copySign
        // returns -0.00155.
        val magnitude = if (value < 0.0) -value else value
        return Math.copySign(
            if (magnitude >= 0.04045) {
                Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
            } else {
                magnitude * 0.07739938080495357
            },
            value,
        )
    }

    /**
     * Runs the task synchronously on the calling thread; anything that is not a QueuedTask, null
     * included, makes the cast throw.
     */
    override fun accept(value: Any?) {
        (value as QueuedTask).run()
    }

    /**
     * Each call builds a new array holding one new FormatExtractor, so extractor instances are not
     * shared between callers.
     */
    override fun createExtractors(): Array<ContainerExtractor> = arrayOf<ContainerExtractor>(FormatExtractor())

    override fun invoke(listener: Any?) {
        // These events need no listener callback; only the listener's type is checked.
        when (kind) {
            7 -> listener as AnalyticsEventListener
            8 -> listener as AnalyticsEventListener
            9 -> listener as AnalyticsEventListener
            15 -> listener as PlayerAnalyticsListener
            else -> listener as PlayerAnalyticsListener
        }
    }
}
