package app.stream2

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * What the stream server may serve. register() files an entry under a new key (the extension
 * kept on its end, so receivers see the media type in the URL); the server looks each request's
 * last path segment up with find().
 */
object StreamRegistry {

    private val entries = ConcurrentHashMap<String, StreamEntry>()

    enum class SourceType {
        remoteUrL, CONTENT_URI, FILE_PATH;

        companion object {
            /** A file on the phone. */
            val localPath = FILE_PATH
        }
    }

    /** The receiver a stream is made for; DLNA replies carry the DLNA.ORG headers. */
    enum class StreamProfile { CHROMECAST, FIRE_TV, DLNA, OTHER }

    class StreamEntry(
        private val path: String,
        private val sourceType: SourceType,
        private val profile: StreamProfile,
        private val mimeType: String?,
        private val headers: Map<String, String> = emptyMap()
    ) {
        fun path(): String = path

        fun sourceType(): SourceType = sourceType

        fun profile(): StreamProfile = profile

        fun mimeType(): String? = mimeType

        fun headers(): Map<String, String> = headers
    }

    /** Files the entry and returns its key, e.g. "3f2a...9c.mp4". */
    fun register(entry: StreamEntry, ext: String): String {
        val id = UUID.randomUUID().toString().replace("-", "")
        val key = if (ext.isEmpty()) id else "$id.$ext"
        entries[key] = entry
        return key
    }

    fun find(key: String): StreamEntry? = entries[key]

    /** The extension of a path or URL's last segment, query and fragment left out; "" if none. */
    fun extensionOf(path: String): String {
        val name = path.substringBefore('?').substringBefore('#').substringAfterLast('/')
        return if (name.contains('.')) name.substringAfterLast('.') else ""
    }
}
