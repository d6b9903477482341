/*
 * Gathers several unrelated callbacks in one class, most of which ignore the mode they were built
 * with. Only serializeParameters reads mode, to pick between an HMAC and an Ed25519 key template.
 * serializeKey always writes an RSA-SSA-PSS private key, parseKey always reads an
 * XChaCha20Poly1305 key, and parse reads a build-id JSON object. Every proto message is built in
 * the same order: OooO0o0() is called on the builder, a static setter is applied to its Oooo0
 * message, and OooO0O0() produces the result. The companion holds compare-and-set retry loops over
 * field updaters that share no state with the instance methods.
 */
package app.security.keyserialization

import android.util.JsonReader
import app.components.ComponentCreator
import app.components.DependencyContainer
import app.coroutines.ClearableSlot
import app.coroutines.InitialState
import app.coroutines.ReplacementState
import app.coroutines.StateOwner
import app.coroutines.dispatch.ContinuationMarkers
import app.coroutines.dispatch.ContinuationSlotOwner
import app.crash.json.JsonParsing
import app.crash.model.BuildIdInfo
import app.diagnostics.ErrorReporter
import app.evaluation.IntConditions
import app.security.aead.XChaChaKey
import app.security.config.FipsSupport
import app.security.key.CryptoKey
import app.security.mac.HmacParams
import app.security.macserialization.HmacKeyConverter
import app.security.params.KeyParameters
import app.security.proto.Ed25519KeyFormatProto
import app.security.proto.HmacKeyFormatProto
import app.security.proto.HmacParamsProto
import app.security.proto.KeyDataProto
import app.security.proto.KeyTemplateProto
import app.security.proto.RsaSsaPssPrivateKeyProto
import app.security.proto.XChaChaKeyProto
import app.security.serialization.KeyParsing
import app.security.serialization.KeySerializing
import app.security.serialization.ParametersSerializing
import app.security.serialization.PrimitiveConstruction
import app.security.serialization.SerializedKey
import app.security.serialization.SerializedParameters
import app.security.signature.Ed25519Params
import app.security.signature.Ed25519SigningKey
import app.security.signature.RsaPssSigningKey
import app.security.signing.Ed25519KeyConverter
import app.security.signing.Ed25519Signers
import app.security.signing.RsaPssKeyConverter
import app.security.util.ByteData
import com.google.android.gms.internal.cast.OooO0Oo_2
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.OooOOOO_2
import com.google.firebase.datatransport.TransportRegistrar
import com.inmobi.media.Ej
import com.inmobi.media.Z9
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import oO00OoO.OooOO0O_2

/**
 * Callers are expected to pick the serializer variant with mode: 1 means HMAC parameters, and any
 * other value, including 0, means Ed25519.
 */
class CryptoKeySerializer(val mode: Int) :
    KeyParsing.ParseFunction,
    ParametersSerializing.SerializeFunction,
    PrimitiveConstruction.ConstructFunction,
    KeySerializing.SerializeFunction,
    JsonParsing.ObjectParser,
    ComponentCreator,
    IntConditions.Evaluator {

    companion object {
        @JvmStatic
        fun mapCode(code: Int): Int {
            // Codes 1 and 3 both give 3, so the mapping cannot be reversed. For example,
            // mapCode(4) returns 0 and mapCode(5) throws.
            return when (code) {
                1 -> 3
                2 -> 2
                3 -> 3
                4 -> 0
                else -> throw NullPointerException()
            }
        }

        @JvmStatic
        fun logConcat(acc: String, value: String, logger: Z9, msg: String) {
            // msg goes first and the joined text second, so logConcat("ab", "c", logger, "m")
            // calls logger.b("m", "abc").
            logger.b(msg, acc + value)
        }

        @JvmStatic
        fun concatWithSuffix(a: String, b: String, suffix: String, ej: Ej): String {
            // Only suffix and ej shape the result: suffix "x" yields "x" followed by ej's
            // toString().
            return suffix + ej
        }

        @JvmStatic
        fun throwUnsupported(tag: String): KotlinNothingValueException {
            // The exception is returned, not thrown, so callers must throw it themselves after the
            // report has been sent.
            ErrorReporter.report(tag)
            return KotlinNothingValueException()
        }

        // Retries the swap for as long as the field still holds the expected value.
        @JvmStatic
        fun casUntilChanged(
            updater: AtomicReferenceFieldUpdater<StateOwner, Any?>,
            target: StateOwner,
            expected: InitialState?,
            value: ReplacementState
        ) {
            // The !== check matches the identity comparison compareAndSet uses. Once any other
            // object is seen, the method returns without telling the caller whether its own swap
            // happened.
            while (true) {
                if (updater.compareAndSet(target, expected, value)) return
                if (updater.get(target) !== expected) return
            }
        }

        @JvmStatic
        fun casNullIfEquals(
            updater: AtomicReferenceFieldUpdater<ClearableSlot, Any?>,
            target: ClearableSlot,
            expected: Any
        ): Boolean {
            // Returns true only when this call cleared the slot. It returns false as soon as the
            // slot holds something other than expected, including when it is already null.
            while (true) {
                if (updater.compareAndSet(target, expected, null)) return true
                if (updater.get(target) !== expected) return false
            }
        }

        @JvmStatic
        fun casState(
            updater: AtomicReferenceFieldUpdater<ContinuationSlotOwner, Any?>,
            target: ContinuationSlotOwner,
            value: OooOO0O_2
        ): Boolean {
            // The value is installed only over the CLAIMED marker. A slot holding anything else is
            // left untouched, and the method returns false.
            val expected = ContinuationMarkers.CLAIMED
            while (true) {
                if (updater.compareAndSet(target, expected, value)) return true
                if (updater.get(target) !== expected) return false
            }
        }
    }

    override fun create(registrar: DependencyContainer): Any {
        // Hands the container straight to TransportRegistrar.OooO0OO, whatever the mode.
        return TransportRegistrar.OooO0OO(registrar)
    }

    override fun constructPrimitive(format: CryptoKey): Any {
        // A key of any other type fails here with ClassCastException, before the FIPS check runs.
        format as Ed25519SigningKey
        // ALGORITHM_NOT_FIPS reports incompatible when only FIPS algorithms are allowed, so no
        // Ed25519 signer is ever created in that state.
        if (!FipsSupport.AlgorithmCompatibility.ALGORITHM_NOT_FIPS.isCompatible()) {
            throw GeneralSecurityException("Can not use Ed25519 in FIPS-mode.")
        }
        return Ed25519Signers.create(format)
    }

    override fun parse(reader: JsonReader): Any {
        val builder = BuildIdInfo.Builder()
        // Reads exactly one object. Known names are read as strings, and unknown names are skipped
        // so the reader stays on the next name. A repeated name calls its setter again, and a
        // missing name leaves that builder field unset.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "libraryName" -> builder.setLibraryName(reader.nextString())
                "arch" -> builder.setArch(reader.nextString())
                "buildId" -> builder.setBuildId(reader.nextString())
                else -> reader.skipValue()
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for any enclosing
        // parser.
        reader.endObject()
        return builder.build()
    }

    override fun serializeParameters(key: KeyParameters): SerializedParameters {
        // The cast in each branch throws ClassCastException when the parameters do not match the
        // mode, for example HmacParams with mode 0.
        when (mode) {
            1 -> {
                val hmacKey = key as HmacParams
                // The template holds a type URL, the serialized HmacKeyFormat as its value, and an
                // output prefix derived from the variant.
                val hmacKeyBuilder = KeyTemplateProto.newBuilder()
                hmacKeyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey")
                val hmacBuilder = HmacKeyFormatProto.newBuilder()
                val paramsBuilder = HmacParamsProto.newBuilder()
                val tagSize = hmacKey.tagSizeBytes
                paramsBuilder.OooO0o0()
                // The tag size goes into the nested params message, while the key size goes into
                // the outer format message further down.
                HmacParamsProto.setTagSize(paramsBuilder.Oooo0 as HmacParamsProto, tagSize)
                val hashType = HmacKeyConverter.HASH_CONVERTER.toProto(hmacKey.hashType)
                paramsBuilder.OooO0o0()
                HmacParamsProto.setHash(paramsBuilder.Oooo0 as HmacParamsProto, hashType)
                // The params message must be finished before it can be nested into the format
                // message.
                val params = paramsBuilder.OooO0O0() as HmacParamsProto
                hmacBuilder.OooO0o0()
                HmacKeyFormatProto.setParams(hmacBuilder.Oooo0 as HmacKeyFormatProto, params)
                hmacBuilder.OooO0o0()
                HmacKeyFormatProto.setKeySize(hmacBuilder.Oooo0 as HmacKeyFormatProto, hmacKey.keySizeBytes)
                // The value field carries the format's bytes, not a parsed message, so readers
                // must decode it as HmacKeyFormat.
                hmacKeyBuilder.setValue((hmacBuilder.OooO0O0() as HmacKeyFormatProto).toByteString())
                hmacKeyBuilder.setOutputPrefixType(HmacKeyConverter.VARIANT_CONVERTER.toProto(hmacKey.variant))
                return SerializedParameters.create(hmacKeyBuilder.OooO0O0())
            }
            else -> {
                key as Ed25519Params
                val privateKeyBuilder = KeyTemplateProto.newBuilder()
                privateKeyBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")
                // An Ed25519 format has no fields of its own, so its default bytes are stored, and
                // only the output prefix type differs between Ed25519 templates.
                privateKeyBuilder.setValue(Ed25519KeyFormatProto.getDefaultInstance().toByteString())
                val variant = key.variant
                privateKeyBuilder.setOutputPrefixType(Ed25519KeyConverter.VARIANT_CONVERTER.toProto(variant))
                return SerializedParameters.create(privateKeyBuilder.OooO0O0())
            }
        }
    }

    override fun serializeKey(format: CryptoKey): SerializedKey {
        // Ignores mode, and any key other than RsaPssSigningKey fails on this cast.
        format as RsaPssSigningKey
        val bytesKey = RsaSsaPssPrivateKeyProto.newBuilder()
        bytesKey.OooO0o0()
        // The version is set first. The public key and each CRT component follow, every big
        // integer encoded through RsaPssKeyConverter.
        RsaSsaPssPrivateKeyProto.setDefaultVersion(bytesKey.Oooo0 as RsaSsaPssPrivateKeyProto)
        val publicKey = RsaPssKeyConverter.toPublicKeyProto(format.publicKey)
        bytesKey.OooO0o0()
        RsaSsaPssPrivateKeyProto.setPublicKey(bytesKey.Oooo0 as RsaSsaPssPrivateKeyProto, publicKey)
        // Each component's value is cast to BigInteger, so any other stored type throws
        // ClassCastException.
        val d = RsaPssKeyConverter.encodeBigInteger(format.privateExponent.value as BigInteger)
        bytesKey.OooO0o0()
        RsaSsaPssPrivateKeyProto.setD(bytesKey.Oooo0 as RsaSsaPssPrivateKeyProto, d)
        val p = RsaPssKeyConverter.encodeBigInteger(format.primeP.value as BigInteger)
        bytesKey.OooO0o0()
        RsaSsaPssPrivateKeyProto.setP(bytesKey.Oooo0 as RsaSsaPssPrivateKeyProto, p)
        val q = RsaPssKeyConverter.encodeBigInteger(format.primeQ.value as BigInteger)
        bytesKey.OooO0o0()
        RsaSsaPssPrivateKeyProto.setQ(bytesKey.Oooo0 as RsaSsaPssPrivateKeyProto, q)
        val dp = RsaPssKeyConverter.encodeBigInteger(format.primeExponentP.value as BigInteger)
        bytesKey.OooO0o0()
        RsaSsaPssPrivateKeyProto.setDp(bytesKey.Oooo0 as RsaSsaPssPrivateKeyProto, dp)
        val dq = RsaPssKeyConverter.encodeBigInteger(format.primeExponentQ.value as BigInteger)
        bytesKey.OooO0o0()
        RsaSsaPssPrivateKeyProto.setDq(bytesKey.Oooo0 as RsaSsaPssPrivateKeyProto, dq)
        val crt = RsaPssKeyConverter.encodeBigInteger(format.crtCoefficient.value as BigInteger)
        bytesKey.OooO0o0()
        RsaSsaPssPrivateKeyProto.setCrt(bytesKey.Oooo0 as RsaSsaPssPrivateKeyProto, crt)
        // These bytes contain the full private key material, including d, p and q.
        val bytes = (bytesKey.OooO0O0() as RsaSsaPssPrivateKeyProto).toByteString()

        // The output prefix type comes from the public key's parameters variant, and the id
        // requirement is copied from the key unchanged.
        val materialType = KeyDataProto.KeyMaterialType.ASYMMETRIC_PRIVATE
        val type = format.publicKey.parameters.variant
        return SerializedKey.create(
            "type.googleapis.com/google.crypto.tink.RsaSsaPssPrivateKey",
            bytes,
            materialType,
            RsaPssKeyConverter.VARIANT_CONVERTER.toProto(type),
            format.getIdRequirement()
        )
    }

    override fun parseKey(key: SerializedKey): CryptoKey {
        val type = key.typeUrl
        // The type URL is checked before any bytes are parsed, so a mismatch throws
        // IllegalArgumentException rather than GeneralSecurityException.
        val expected = "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key"
        if (type != expected) {
            throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey")
        }
        return try {
            val keyData = key.value
            // OooOOOO_2.OooO00o() is passed as the second argument to the proto parser.
            val keyProto = XChaChaKeyProto.parseFrom(keyData, OooOOOO_2.OooO00o())
            // Only version 0 is accepted. This GeneralSecurityException propagates as is, since
            // the catch below only handles InvalidProtocolBufferException.
            if (keyProto.version != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
            val variant = XChaChaKeySerialization.toVariant(key.outputPrefixType)
            val keyBytes = keyProto.keyValue.OooOoOO()
            // The key bytes are copied through ByteData.copyFrom and wrapped in OooO0Oo_2. The id
            // requirement is passed on from the serialized key.
            XChaChaKey.create(variant, OooO0Oo_2(ByteData.copyFrom(keyBytes)), key.idRequirement)
        } catch (e: InvalidProtocolBufferException) {
            // Malformed proto bytes surface to callers as GeneralSecurityException with this fixed
            // message.
            val msg = "Parsing XChaCha20Poly1305Key failed"
            throw GeneralSecurityException(msg)
        }
    }

    override fun evaluate(first: Int, second: Int, third: Int, fourth: Int, fifth: Int): Boolean {
        // Every combination of the five arguments evaluates to false.
        return false
    }
}
