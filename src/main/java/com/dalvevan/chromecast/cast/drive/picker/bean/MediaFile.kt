/*
 * Holds a picked item's file URL, MIME type, name and metadata.
 */
package com.dalvevan.chromecast.cast.drive.picker.bean

data class MediaFile(
    val baseUrl: String,
    val mimeType: String,
    val filename: String,
    val mediaFileMetadata: MediaFileMetadata
)
