/*
 * Runs one of four deferred jobs chosen by type, reusing source, callback and the integer rotation
 * as each job's arguments. Modes 0 and 1 and the default mode only cast their inputs and forward
 * them. Mode 2 decodes a local or drive image and rotates it when asked. It then writes the image
 * as a JPEG into the external cache and passes a new item pointing at that file to the callback,
 * which is not called if any step yields nothing.
 */
package app.media.transcode

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Pair
import androidx.profileinstaller.ProfileInstaller
import cachecleanup.CacheMediaDataSource as MediaImageLoader
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.inmobi.media.Ej
import com.inmobi.media.ib
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.image.ImageItem

class TranscodeTask(
    val source: Any?,
    val rotation: Int,
    val callback: Any?,
    val type: Int
) : Runnable {

    /**
     * Fills the same fields; only the argument order differs, with callback before rotation.
     */
    constructor(source: Any?, callback: Any?, rotation: Int, type: Int) :
            this(source, rotation, callback, type)

    override fun run() {
        when (type) {
            0 -> {
                // Reaches the OooO0oo listener through source's outer instance. It forwards the
                // pair's Int and OooO0O0_2 values, with rotation as the third argument.
                val eventListener =
                    (source as androidx.media3.exoplayer.OooOO0_2.OooO00o_2).`this$0`.OooO0oo
                val pair = callback as Pair<*, *>
                eventListener.OooOo0(
                    pair.first as Int,
                    pair.second as androidx.media3.exoplayer.source.OooO0oo_2.OooO0O0_2,
                    rotation
                )
            }

            1 -> {
                val event = source as ProfileInstaller.DiagnosticsCallback
                // Here rotation carries the result code reported together with the exception.
                event.onResultReceived(
                    rotation,
                    callback as PackageManager.NameNotFoundException
                )
            }

            2 -> {
                var photoItem: LocalMediaItem? = null
                // When the external cache flag is off, the whole job is skipped and the callback
                // is not called.
                if (MediaImageLoader.hasExternalCache) {
                    val item = source as LocalMediaItem
                    var w = 0
                    var h = 0
                    // Only ImageItem and DriveImageItem supply dimensions. Any other item stays at
                    // 0 by 0 and produces no callback, since output items are built only for those
                    // two types.
                    if (item is ImageItem) {
                        w = item.width
                        h = item.height
                    } else if (item is DriveImageItem) {
                        w = item.width
                        h = item.height
                    }
                    val context = ChromecastApp.Companion.getContext()
                    var outImgPath = ""
                    val cacheDir: File? = context.externalCacheDir
                    if (cacheDir != null) {
                        val imgPath = item.localUri.toString()
                        // An empty localUri string falls back to a file URI built from the item's
                        // path.
                        val imgUri = if (imgPath.isNotEmpty()) item.localUri
                        else Uri.fromFile(File(item.path))
                        // A missing stream or undecodable data leaves source null, so nothing is
                        // written. The use block closes the stream either way.
                        var source = context.contentResolver.openInputStream(imgUri)?.use { BitmapFactory.decodeStream(it) }
                        // Only positive rotations are applied; 0 or a negative value keeps the
                        // decoded bitmap as it is.
                        if (source != null && rotation > 0) {
                            val inPixels = source
                            try {
                                val m = Matrix()
                                m.postRotate(rotation.toFloat())
                                source = Bitmap.createBitmap(
                                    inPixels,
                                    0,
                                    0,
                                    inPixels.getWidth(),
                                    inPixels.getHeight(),
                                    m,
                                    true
                                )
                                try {
                                    // createBitmap may return the same object as its input, so the
                                    // original is recycled only when a new bitmap came back.
                                    if (source != inPixels) inPixels.recycle()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                // If rotating throws, source still holds the unrotated bitmap, and
                                // that bitmap is what gets written.
                                e.printStackTrace()
                            }
                        }
                        if (source != null) {
                            // The file name comes from the current time. A leftover file with that
                            // name is deleted and recreated empty before writing.
                            val inImgPath =
                                "${context.externalCacheDir}/heic_transcode_${System.currentTimeMillis()}.jpg"
                            val destFile = File(inImgPath)
                            if (destFile.exists()) destFile.delete()
                            destFile.createNewFile()
                            var fos: FileOutputStream? = null
                            try {
                                fos = FileOutputStream(destFile)
                                // Compresses at quality 75. outImgPath is set only when compress
                                // reports success, so a false return produces no item, just as an
                                // exception does.
                                if (source.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        75, fos
                                    )
                                ) outImgPath = inImgPath
                            } catch (e: IOException) {
                                // A failed write leaves the path empty, so no item is produced
                            } finally {
                                // The bitmap is recycled and the stream closed whether or not the
                                // write succeeded.
                                source.recycle()
                                fos?.close()
                            }
                        }
                    }
                    if (outImgPath.isNotEmpty()) {
                        if (item is ImageItem) {
                            val outWidth: Int
                            val outHeight: Int
                            // Quarter turns swap the dimensions: a 4000 by 3000 image rotated by
                            // 90 becomes 3000 by 4000, while 180 or any other angle keeps them.
                            if (rotation == 90 || rotation == 270) {
                                outWidth = h
                                outHeight = w
                            } else {
                                outWidth = w
                                outHeight = h
                            }
                            // The copy keeps the original id, metadata and localUri but points at
                            // the cached JPEG, with image/jpeg as its type.
                            photoItem = ImageItem(
                                item.id,
                                item.title,
                                "image/jpeg",
                                item.size,
                                item.album,
                                item.createDate,
                                item.year,
                                item.localUri,
                                outImgPath, outWidth, outHeight, 0
                            )
                        } else if (item is DriveImageItem) {
                            val outWidth: Int
                            val outHeight: Int
                            if (rotation == 90 || rotation == 270) {
                                outWidth = h
                                outHeight = w
                            } else {
                                outWidth = w
                                outHeight = h
                            }
                            // Unlike the ImageItem copy, this one drops the source URI and uses
                            // Uri.EMPTY in its place.
                            photoItem = DriveImageItem(
                                item.id,
                                item.title,
                                "image/jpeg",
                                item.size,
                                item.album,
                                item.createDate,
                                item.year,
                                Uri.EMPTY,
                                outImgPath, outWidth, outHeight, 0
                            )
                        }
                    }
                }
                // The callback is cast unchecked to a one-argument function and receives the new
                // item.
                if (photoItem != null) {
                    (callback as Function1<LocalMediaItem?, Unit>)
                        .invoke(photoItem)
                }
            }

            else -> {
                // Hands source, callback and rotation unchanged to ib.a.
                val ej = source as Ej
                ib.a(ej, callback as ib, rotation)
            }
        }
    }
}
