/*
 * Holds width, height and camera fields; photo and video metadata default to null.
 */
package com.dalvevan.chromecast.cast.drive.picker.bean

data class MediaFileMetadata(
    val width: Int,
    val height: Int,
    val cameraMake: String,
    val cameraModel: String,
    val photoMetadata: PhotoMetadata? = null,
    val videoMetadata: VideoMetadata? = null
)
