/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package signature

import crypto.CryptoParameters
import keys.CryptoKey

class EcdsaSettings(val variant: Any?) : CryptoParameters()

class SecretBigInteger(val value: Any?)

class RsaSignParameters(val variant: Any?)

class RsaSignPublicKey(val parameters: RsaSignParameters)

class RsaSignPrivateKey(
    val publicKey: RsaSignPublicKey,
    val privateExponent: SecretBigInteger,
    val primeP: SecretBigInteger,
    val primeQ: SecretBigInteger,
    val primeExponentP: SecretBigInteger,
    val primeExponentQ: SecretBigInteger,
    val crtCoefficient: SecretBigInteger
) : CryptoKey() {
    fun getIdRequirementOrNull(): Int? = null
}
