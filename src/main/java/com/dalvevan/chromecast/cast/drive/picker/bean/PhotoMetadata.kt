/*
 * Holds photo capture values; exposure time is kept as a string.
 */
package com.dalvevan.chromecast.cast.drive.picker.bean

data class PhotoMetadata(
    val focalLength: Double,
    val apertureFNumber: Double,
    val isoEquivalent: Int,
    val exposureTime: String
)
