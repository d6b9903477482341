/*
 * Lets Glide fetch Dropbox thumbnails for string models that are Dropbox paths. handles accepts
 * the model, buildLoadData keys it by the path and pairs it with a StreamFetcher. The fetcher
 * opens the thumbnail stream through DropboxController's shared client, passes it to the callback
 * and keeps it until cleanup closes it.
 */
package app.drive

import cachekey.UriKey
import com.bumptech.glide.Priority
import com.bumptech.glide.load.data.DataFetcher
import com.dropbox.core.v2.files.ThumbnailErrorException
import java.io.InputStream
import load.DataSource
import load.LoadOptions
import modelloader.ModelLoader
import modelloader.ModelLoaderFactory
import modelloader.MultiModelLoaderFactory

import java.io.IOException

class DropboxStreamLoader : ModelLoader<String, InputStream> {
    override fun buildLoadData(model: String, width: Int, height: Int, options: LoadOptions): ModelLoader.LoadData<InputStream>? {
        // The path itself is the cache key, so width and height do not change the key.
        return ModelLoader.LoadData(UriKey(model), StreamFetcher(model))
    }

    override fun handles(model: String): Boolean {
        return model.startsWith("/",ignoreCase = false)
    }

    class StreamFetcher(val path: String) : DataFetcher<InputStream> {
        private var openStream: InputStream? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            var stream: InputStream? = null
            try {
                // With no client the downloader is null, and the load fails below.
                val downloader = DropboxController.client?.files()?.getThumbnail(path)
                if (downloader != null) {
                    if (downloader.closed) {
                        throw IllegalStateException("This downloader is already closed.")
                    }
                    stream = downloader.body
                    // Kept so cleanup can close the stream after the consumer has read it.
                    openStream = stream
                }
            } catch (e: ThumbnailErrorException) {
                e.printStackTrace()
                callback.onLoadFailed(e)
                return
            }
            if (stream != null) {
                callback.onDataReady(stream);
            } else {
                callback.onLoadFailed(IllegalStateException("No thumbnail stream available."))
            }
        }

        override fun cancel() {

        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }

        override fun getDataSource(): DataSource {
            // Marks the data as fetched over the network.
            return DataSource.REMOTE
        }

        override fun cleanup() {
            try {
                openStream?.close()
            } catch (e: IOException) {
                // Ignored: the stream is no longer needed.
            }
            openStream = null
        }
    }

    class Factory : ModelLoaderFactory<String, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<String, InputStream> {
            return DropboxStreamLoader()
        }

    }
}
