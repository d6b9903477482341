/* Stand-in for a Crashlytics internal (user metadata), named only by the unused constructor of valnovex/MetadataWriteTask; it lets the program compile and does nothing. */
package crashmetadata

import java.io.File
import java.nio.charset.Charset

class MetadataStore(val fileStore: FileStore) {
    class FileStore(private val dir: File) {
        fun getSessionFile(sessionId: String, name: String): File = File(dir, "$sessionId-$name")
    }

    fun writeMap(sessionId: String, map: Map<String, String>, internal: Boolean) {}

    fun storeKeys(sessionId: String, keys: List<*>) {}

    companion object {
        @JvmField
        val CHARSET: Charset = Charsets.UTF_8
    }
}
