/*
 * Turns serialized protobuf keys into key objects, choosing the format by keyType: 0 decodes an
 * ECDSA private key, and any other value decodes an RSA-SSA-PSS public key. Each branch checks the
 * type URL and parses the bytes with an empty extension registry. It then rejects nonzero
 * versions, converts proto enums into a parameters object, and builds the key spec with the
 * serialized key's id requirement. The companion holds compare-and-set helpers over field updaters
 * and a StringBuilder helper, which take no part in parsing.
 */
package crypto.tink.serialization

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.inmobi.media.Ej

import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.spec.ECPoint
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

import keys.ParsedKey

import keyformat.BigIntegers
import keyformat.SerializedKey

import signature.EcdsaKeyParams
import signature.EcdsaPrivateKeySpec
import signature.EcdsaPublicKeySpec
import signature.RsaPssKeyParams
import signature.RsaPssPublicKeySpec

import proto.EcdsaPrivateKeyProto
import proto.RsaSsaPssPublicKeyProto

import secrets.SecretInteger

import coroutines.PendingState
import coroutines.ResultSlot
import coroutines.SlotMarkers
import coroutines.StateOwner

import atomics.ReplacementState

import keyformat.KeyParsers.KeyParser

class ProtoKeyParser(val keyType: Int) : KeyParser {

    companion object {
        @JvmStatic
        fun buildMessage(exception: String, keyType: String, message: String, exceptions: Ej, se: String): StringBuilder {
            return StringBuilder(message)
                .append(exceptions)
                .append(se)
        }

        @JvmStatic
        fun casSet(updater: AtomicReferenceFieldUpdater<StateOwner, Any?>, holder: StateOwner, expect: PendingState, update: ReplacementState) {
            // Retries only while the field still holds expect after a failed swap. It returns once
            // update is stored or another value has been installed, so it never replaces a value
            // other than expect.
            while (true) {
                if (updater.compareAndSet(holder, expect, update)) {
                    return
                } else {
                    val current = updater.get(holder)
                    if (current != expect) {
                        return
                    }
                }
            }
        }

        @JvmStatic
        fun casSetIfNull(updater: AtomicReferenceFieldUpdater<ResultSlot, Any?>, holder: ResultSlot): Boolean {
            // SlotMarkers.filled is the only value this helper writes.
            val received = SlotMarkers.filled

            // Returns true only to the caller whose own swap moved the slot from null to filled.
            // Once any non-null value is present, each further caller gets false, so one caller
            // wins each null-to-filled change.
            while (true) {
                val expect = null
                if (updater.compareAndSet(holder, expect, received)) {
                    return true
                } else {
                    val current = updater.get(holder)
                    if (current != expect) {
                        return false
                    }
                }
            }
        }
    }

    @Throws(GeneralSecurityException::class)
    override fun parseKey(serializedKey: SerializedKey): ParsedKey {
        return when (keyType) {
            0 -> {
                val typeUrl = "type.googleapis.com/google.crypto.tink.EcdsaPrivateKey"
                // The type URL check sits outside the try, so a mismatch escapes as
                // IllegalArgumentException and is not turned into GeneralSecurityException.
                if (serializedKey.typeUrl != typeUrl) {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to EcdsaProtoSerialization.parsePrivateKey: ${serializedKey.typeUrl}"
                    )
                } else {
                    // Only InvalidProtocolBufferException and IllegalArgumentException are caught,
                    // so the version GeneralSecurityExceptions thrown inside propagate with their
                    // own message.
                    try {
                        val protoKey = EcdsaPrivateKeyProto.parseFrom(
                            serializedKey.value,
                            ExtensionRegistryLite.getEmptyRegistry()
                        )
                        // Both the private key and its embedded public key must be version 0; a
                        // private key at version 1 fails here before any field is converted.
                        if (protoKey.getVersion() != 0) {
                            throw GeneralSecurityException("Only version 0 keys are accepted")
                        } else {
                            val protoParams = protoKey.getPublicKey()
                            if (protoParams.getVersion() != 0) {
                                throw GeneralSecurityException("Only version 0 keys are accepted")
                            } else {
                                val paramsBuilder = EcdsaKeyParams.builder()
                                // Hash, curve and encoding all come from the embedded public key's
                                // params. If a converter throws IllegalArgumentException, the
                                // catch below reports it as a parse failure.
                                val hashType = EcdsaConverters.toHashType(protoParams.getParams().getHashType())
                                paramsBuilder.hashType = hashType
                                paramsBuilder.curveType = EcdsaConverters.toCurveType(protoParams.getParams().getCurve())
                                paramsBuilder.signatureEncoding = EcdsaConverters.toSignatureEncoding(protoParams.getParams().getEncoding())
                                // The variant comes from the wrapper's output prefix type, not
                                // from the proto body.
                                paramsBuilder.variant = EcdsaConverters.toVariant(serializedKey.outputPrefixType)
                                val params = paramsBuilder.build()
                                val publicKeyBuilder = EcdsaPublicKeySpec.Builder()
                                publicKeyBuilder.publicPoint = null
                                publicKeyBuilder.idRequirement = null
                                publicKeyBuilder.parameters = params
                                // Coordinates are read as unsigned big-endian, so a set top bit is
                                // not a sign and a leading zero adds nothing: bytes 0x80 and bytes
                                // 0x00 0x80 both give 128.
                                val ecPoint = ECPoint(
                                    BigIntegers.fromUnsignedBigEndian(protoParams.getX().toByteArray()),
                                    BigIntegers.fromUnsignedBigEndian(protoParams.getY().toByteArray())
                                )
                                publicKeyBuilder.publicPoint = ecPoint
                                // The id requirement comes from the serialized key wrapper,
                                // keeping it consistent with the variant chosen above.
                                publicKeyBuilder.idRequirement = serializedKey.idRequirement
                                // The public key must be finished first, because the private key
                                // builder takes the built public key as its input.
                                val publicKey = publicKeyBuilder.build()
                                val privateKeyBuilder = EcdsaPrivateKeySpec.Builder()
                                privateKeyBuilder.privateValue = null
                                privateKeyBuilder.publicKey = publicKey
                                val bigInteger: BigInteger = BigIntegers.fromUnsignedBigEndian(protoKey.getKeyValue().toByteArray())
                                // The private scalar is decoded the same unsigned way and held as
                                // SecretInteger, not as a bare BigInteger.
                                privateKeyBuilder.privateValue = SecretInteger(bigInteger)
                                privateKeyBuilder.build()
                            }
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        // Malformed bytes and builder rejections both end up as this one message.
                        throw GeneralSecurityException("Parsing EcdsaPrivateKey failed")
                    } catch (e: IllegalArgumentException) {
                        throw GeneralSecurityException("Parsing EcdsaPrivateKey failed")
                    }
                }
            }
            else -> {
                val typeUrl = "type.googleapis.com/google.crypto.tink.RsaSsaPssPublicKey"
                if (serializedKey.typeUrl != typeUrl) {
                    throw IllegalArgumentException(
                        "Wrong type URL in call to RsaSsaPssProtoSerialization.parsePublicKey: ${serializedKey.typeUrl}"
                    )
                } else {
                    try {
                        val protoPublicKey = RsaSsaPssPublicKeyProto.parseFrom(
                            serializedKey.value,
                            ExtensionRegistryLite.getEmptyRegistry()
                        )
                        // For this branch only the public key proto has a version to check.
                        if (protoPublicKey.getVersion() != 0) {
                            throw GeneralSecurityException("Only version 0 keys are accepted")
                        } else {
                            // The modulus size is derived from N itself. For example, a 257-byte N
                            // whose first byte is 0x00 and whose second byte has its top bit set
                            // gives bitLength 2048, because the leading zero byte is ignored.
                            val modulus = BigIntegers.fromUnsignedBigEndian(protoPublicKey.getN().toByteArray())
                            val bitLength = modulus.bitLength()
                            val builder = RsaPssKeyParams.builder()
                            // The signature hash and the MGF1 hash are converted separately
                            // through HASH_TYPES, so the proto may give them different values.
                            val hashType = RsaPssConverters.HASH_TYPES.fromProto(protoPublicKey.getParams().getSigHash())
                            builder.sigHashType = hashType
                            val maskHashType = RsaPssConverters.HASH_TYPES.fromProto(protoPublicKey.getParams().getMgf1Hash())
                            builder.mgf1HashType = maskHashType
                            // The public exponent is stored in the parameters, not in the key
                            // spec, so the key itself carries only the modulus and id requirement.
                            builder.publicExponent = BigIntegers.fromUnsignedBigEndian(protoPublicKey.getE().toByteArray())
                            builder.modulusSizeBits = bitLength
                            // The salt length is passed through exactly as stored in the proto
                            // params; any range check is left to the builder.
                            builder.setSaltLengthBytes(protoPublicKey.getParams().getSaltLength())
                            val variant = RsaPssConverters.VARIANTS.fromProto(serializedKey.outputPrefixType)
                            builder.variant = variant
                            val params = builder.build()
                            val keyBuilder = RsaPssPublicKeySpec.Builder()
                            keyBuilder.parameters = params
                            keyBuilder.modulus = modulus
                            keyBuilder.idRequirement = serializedKey.idRequirement
                            keyBuilder.build()
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        // Both caught exception types map to the same message, matching the ECDSA
                        // branch.
                        throw GeneralSecurityException("Parsing RsaSsaPssPublicKey failed")
                    } catch (e: IllegalArgumentException) {
                        throw GeneralSecurityException("Parsing RsaSsaPssPublicKey failed")
                    }
                }
            }
        }
    }
}
