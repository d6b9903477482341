/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package cynonix

/** A message builder: OooO0o0 readies it, Oooo0 is the message, OooO0O0 builds it. */
open class MessageBuilder(@JvmField var Oooo0: Any?) {
    fun OooO0o0() {}

    fun OooO0O0(): Any? = Oooo0
}

open class Message {
    fun toByteString(): ByteArray = ByteArray(0)
}

class KeyTemplate : Message() {
    class Builder : MessageBuilder(KeyTemplate()) {
        fun setTypeUrl(typeUrl: String) {}

        fun setValue(value: Any?) {}

        fun setOutputPrefixType(type: Any?) {}
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

class KmsAeadKeyFormat : Message() {
    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder = MessageBuilder(KmsAeadKeyFormat())

        @JvmStatic
        fun setKeyUri(format: KmsAeadKeyFormat, keyUri: String?) {}
    }
}

class SizedKeyVersioned : Message() {
    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder = MessageBuilder(SizedKeyVersioned())

        @JvmStatic
        fun setKeySize(format: SizedKeyVersioned, keySize: Int) {}
    }
}

class XAesGcmParams : Message() {
    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder = MessageBuilder(XAesGcmParams())

        @JvmStatic
        fun setSaltSize(params: XAesGcmParams, saltSize: Int) {}
    }
}

class XAesGcmKeyFormat : Message() {
    companion object {
        @JvmStatic
        fun newBuilder(): MessageBuilder = MessageBuilder(XAesGcmKeyFormat())

        @JvmStatic
        fun setParams(format: XAesGcmKeyFormat, params: XAesGcmParams) {}
    }
}
