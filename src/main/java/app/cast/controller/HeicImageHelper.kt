/*
 * Detects HEIC/HEIF images among local and Drive image items and converts one in place into an
 * upright JPEG in the external cache. isHeic is the check; transcodeHeicToJpeg reads the EXIF
 * orientation, decodes the image, rotates the pixels, writes a JPEG and then points the item's
 * localPath and mimeType at that file.
 */
package app.cast.controller

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.cast.drive.DriveImageItem

import exif.ExifReader

import java.io.File
import java.io.FileOutputStream

import remote.common.media.local.LocalMediaItem
import remote.common.media.local.image.ImageItem

/**
 * heic图片兼容处理：判断是否为heic，并转码为jpeg
 */
object HeicImageHelper {
    fun isHeic(mediaItem: LocalMediaItem): Boolean {
        return when (mediaItem) {
            is ImageItem -> {
                // Either test is enough: a heic or heif mime type, or a path ending in heic in any
                // letter case; a path ending in heif matches only through its mime type.
                arrayOf("image/heic", "image/heif").contains(mediaItem.mimeType)
                        || mediaItem.localPath.endsWith("heic", true)
            }
            is DriveImageItem -> {
                arrayOf("image/heic", "image/heif").contains(mediaItem.mimeType)
                        || mediaItem.localPath.endsWith("heic", true)
            }
            else -> {
                false
            }
        }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    fun transcodeHeicToJpeg(imageFile: LocalMediaItem) {
        try {
            val context = ChromecastApp.getContext()
            val contentResolver = context.contentResolver
            // 缓存输出文件
            val outputFile = File(
                "${context.externalCacheDir}/heic_transcode_${System.currentTimeMillis()}.jpg")
            // 读取exif方向值，换算为旋转角度（6=90°，3=180°，8=270°）
            val exif = ExifReader(imageFile.localPath)
            // Any other orientation value, mirrored ones included, leaves the image unrotated.
            val rotationInDegrees = when (exif.rotation()) {
                6 -> 90
                3 -> 180
                8 -> 270
                else -> 0
            }
            // 对heic进行解码
            var bitmap = contentResolver.openInputStream(
                imageFile.localUri.takeIf { it != Uri.EMPTY } ?: Uri.fromFile(File(imageFile.localPath))).use {
                // The stream comes from the item's content Uri, or from a file Uri built on
                // localPath when that Uri is Uri.EMPTY.
                BitmapFactory.decodeStream(it)
            }
            // 如果有旋转角度则进行旋转
            if (rotationInDegrees != 0) {
                val w = bitmap.width
                val h = bitmap.height
                bitmap =
                    Matrix().run {
                        postRotate(rotationInDegrees.toFloat())
                        // Rotating by 90 swaps the sides, so a 4000x3000 bitmap with EXIF 6 comes
                        // out 3000x4000.
                        Bitmap.createBitmap(bitmap, 0, 0, w, h, this, true)
                    }
            }
            // 以jpeg格式保存图片
            if (FileOutputStream(outputFile).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }) {
                // The item is changed only when compress reports success.
                imageFile.localPath = outputFile.path
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                // A bounds-only decode reads the written file's mime type without allocating
                // pixels, with image/jpeg as the fallback.
                BitmapFactory.decodeFile(outputFile.path, options)
                imageFile.mimeType = options.outMimeType ?: "image/jpeg"
            }
        } catch (e: Exception) {
            // Failures are logged and swallowed, so the caller never sees an exception.
            e.printStackTrace()
        }
    }
}
