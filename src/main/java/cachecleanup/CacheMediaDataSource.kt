package cachecleanup

import com.dalvevan.chromecast.ChromecastApp
import remote.common.media.local.LocalMediaItem
import app.media.transcode.TranscodeTask

object CacheMediaDataSource {
    /**
     * Read once when the object is first used, so a cache directory that appears or disappears
     * later is not noticed.
     */
    val hasExternalCache = ChromecastApp.instance.externalCacheDir != null

    // Runs the image task for the item on a background thread
    fun downloadImage(
        imageItem: LocalMediaItem,
        quality: Int,
        callback: ((Any?) -> Unit)?
    ) {
        Thread(TranscodeTask(imageItem, quality, callback, 2)).start()
    }

}
