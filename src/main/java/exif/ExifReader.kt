package exif

import android.media.ExifInterface

/** Reads a photo file's EXIF orientation code (1 normal, 3 = 180°, 6 = 90°, 8 = 270°). */
class ExifReader(path: String) {
    private val exif = ExifInterface(path)

    fun getOrientation(): Int =
        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

    fun rotation(): Int = getOrientation()
}
