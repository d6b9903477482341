/*
 * Glide loader that reads cover art embedded in audio files. handles accepts MediaStore audio
 * content uris, and buildLoadData pairs a uri key with an EmbeddedArtFetcher. The fetcher pulls
 * the embedded picture bytes through MediaMetadataRetriever. The companion appContext must be
 * assigned before any fetch runs, because loadResource reads it and an unset lateinit throws.
 */
package app.media.store

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.dalvevan.chromecast.ChromecastApp
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.LocalUriFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Loads album art directly from audio files via [MediaMetadataRetriever].
 */
internal class AudioArtLoader(private val resolver: ContentResolver) : ModelLoader<Uri, InputStream> {

    override fun handles(model: Uri): Boolean {
        return model.scheme == "content" && model.authority == "media" && "audio" in model.pathSegments
    }

    override fun buildLoadData(
        model: Uri, width: Int, height: Int, options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The uri alone forms the key, so width, height and options play no part in choosing or
        // fetching the data.
        return ModelLoader.LoadData(ObjectKey(model), EmbeddedArtFetcher(resolver, model))
    }

    class Factory(private val resolver: ContentResolver) : ModelLoaderFactory<Uri, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> {
            return AudioArtLoader(resolver)
        }

        override fun teardown() = Unit
    }

    class EmbeddedArtFetcher(resolver: ContentResolver, uri: Uri) : LocalUriFetcher<InputStream>(resolver, uri) {
        private val retriever = MediaMetadataRetriever()
        @SuppressLint("Recycle")
        override fun loadResource(uri: Uri, contentResolver: ContentResolver): InputStream {
            try {
                retriever.setDataSource(appContext, uri)
                return ByteArrayInputStream(retriever.embeddedPicture)
            } finally {
                // Release runs even when setDataSource fails. Because the retriever is freed after
                // one load, each fetcher instance serves a single loadResource call.
                retriever.release()
            }
        }
        override fun getDataClass() = InputStream::class.java
        override fun close(data: InputStream) { data.close() }
    }

    companion object {
        lateinit var appContext: ChromecastApp
    }
}
