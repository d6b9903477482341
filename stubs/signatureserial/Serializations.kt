/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package signatureserial

import java.math.BigInteger
import signature.EcdsaSettings

object EcdsaSerialization {
    @JvmStatic
    fun toProtoParams(settings: EcdsaSettings): Any? = null

    @JvmStatic
    fun toProtoPrefix(variant: Any?): Any? = null
}

class VariantConverter {
    fun toProto(variant: Any?): Any? = null
}

object RsaPkcs1Serialization {
    @JvmField
    val variantConverter = VariantConverter()

    @JvmStatic
    fun toProtoPublicKey(publicKey: Any?): Any? = null

    @JvmStatic
    fun encodeBigInteger(value: BigInteger): Any? = null
}
