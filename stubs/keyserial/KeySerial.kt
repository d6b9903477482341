/* Stand-in for an internal of a library the app had shrunk into its code (media3/ExoPlayer, Tink, ad SDKs), named by branches of the merged AdjustTracker listeners (DispatchAdapter3, MultiTypeHandler) that no job of the app uses; it lets the program compile and does nothing of its own. */
package keyserial

import keys.CryptoKey
import proto.KeyTemplateMessage

enum class OutputPrefixType { UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY }

class SerializedKey(
    val typeUrl: String,
    val value: Any?,
    val outputPrefixType: OutputPrefixType,
    val idRequirement: Int?
) {
    companion object {
        @JvmStatic
        fun create(typeUrl: String, value: Any?, materialType: Any?, prefix: Any?, idRequirement: Int?): SerializedKey =
            SerializedKey(typeUrl, value, OutputPrefixType.UNKNOWN_PREFIX, idRequirement)
    }
}

class SerializedParameters(val keyTemplate: KeyTemplateMessage) {
    companion object {
        @JvmStatic
        fun create(template: KeyTemplateMessage): SerializedParameters = SerializedParameters(template)
    }
}

class LegacyKey(val serialization: SerializedKey) : CryptoKey() {
    companion object {
        @JvmStatic
        fun verifySerialization(serialization: SerializedKey) {}
    }
}

class KeyManager {
    fun getPrimitive(value: Any?): Any? = null
}

class KeyRegistry {
    fun getManager(primitive: Class<*>, typeUrl: String): KeyManager = KeyManager()
}

object KeyManagers {
    @JvmField
    val registry = KeyRegistry()
}

class PrefixBytes(private val bytes: ByteArray) {
    fun toByteArray(): ByteArray = bytes.copyOf()
}

object OutputPrefixes {
    @JvmField
    val EMPTY = PrefixBytes(ByteArray(0))

    @JvmStatic
    fun tinkPrefix(id: Int?): PrefixBytes = EMPTY

    @JvmStatic
    fun legacyPrefix(id: Int?): PrefixBytes = EMPTY
}
