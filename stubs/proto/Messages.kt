/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package proto

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import cynonix.Message
import cynonix.MessageBuilder

class KeyTemplateMessage : Message() {
    fun getTypeUrl(): String = ""

    fun getValue(): Any? = null

    fun getOutputPrefixType(): Any? = null

    /**
     * Every setter here ignores its argument, and build() gives a message whose getters return ""
     * and null, unlike a protobuf builder, which keeps the values it is given.
     */
    class Builder {
        fun setTypeUrl(typeUrl: String) {}

        fun setValue(value: Any?) {}

        fun setOutputPrefixType(type: Any?) {}

        fun build(): KeyTemplateMessage = KeyTemplateMessage()
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class KmsAeadFormatMessage : Message() {
    fun getKeyUri(): String = ""

    companion object {
        /**
         * parseFrom ignores both arguments and returns a message holding only defaults, where
         * protobuf's parseFrom reads the bytes and throws on malformed input.
         */
        @JvmStatic
        fun parseFrom(value: Any?, registry: ExtensionRegistryLite): KmsAeadFormatMessage = KmsAeadFormatMessage()
    }
}

class AesGcmFormatMessage : Message() {
    fun getVersion(): Int = 0

    fun getKeySize(): Int = 0

    companion object {
        @JvmStatic
        fun parseFrom(value: Any?, registry: ExtensionRegistryLite): AesGcmFormatMessage = AesGcmFormatMessage()
    }
}

class XAesGcmFormatMessage : Message() {
    fun getVersion(): Int = 0

    fun getParams(): Params = Params()

    class Params {
        fun getSaltSize(): Int = 0
    }

    companion object {
        @JvmStatic
        fun parseFrom(value: Any?, registry: ExtensionRegistryLite): XAesGcmFormatMessage = XAesGcmFormatMessage()
    }
}

class EcdsaFormatMessage : Message() {
    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder = MessageBuilder(EcdsaFormatMessage())

        @JvmStatic
        fun setParams(format: EcdsaFormatMessage, params: Any?) {}
    }
}

class RsaPkcs1PrivateKeyMessage : Message() {
    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder = MessageBuilder(RsaPkcs1PrivateKeyMessage())

        @JvmStatic
        fun setDefaultVersion(key: RsaPkcs1PrivateKeyMessage) {}

        @JvmStatic
        fun setPublicKey(key: RsaPkcs1PrivateKeyMessage, value: Any?) {}

        @JvmStatic
        fun setPrivateExponent(key: RsaPkcs1PrivateKeyMessage, value: Any?) {}

        @JvmStatic
        fun setPrimeP(key: RsaPkcs1PrivateKeyMessage, value: Any?) {}

        @JvmStatic
        fun setPrimeQ(key: RsaPkcs1PrivateKeyMessage, value: Any?) {}

        @JvmStatic
        fun setPrimeExponentP(key: RsaPkcs1PrivateKeyMessage, value: Any?) {}

        @JvmStatic
        fun setPrimeExponentQ(key: RsaPkcs1PrivateKeyMessage, value: Any?) {}

        @JvmStatic
        fun setCrtCoefficient(key: RsaPkcs1PrivateKeyMessage, value: Any?) {}
    }
}

class KeyDataMessage {
    enum class MaterialType { UNKNOWN_KEYMATERIAL, SYMMETRIC, ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC, REMOTE }
}
