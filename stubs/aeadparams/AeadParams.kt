/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package aeadparams

import crypto.CryptoParameters

class AesGcmSettings : CryptoParameters() {
    class Builder {
        var variant: Any? = null

        fun setKeySizeBytes(size: Int) {}

        fun useDefaultIvSize() {}

        fun useDefaultTagSize() {}

        fun build(): AesGcmSettings = AesGcmSettings()
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}

class KmsAeadSettings(val keyUri: String?, val variant: Any?) : CryptoParameters()

object KmsVariants {
    @JvmStatic
    fun fromProto(type: Any?): Any? = null
}

class XAesGcmSettings : CryptoParameters() {
    companion object {
        @JvmStatic
        fun create(variant: Any?, saltSize: Int): XAesGcmSettings = XAesGcmSettings()
    }
}
