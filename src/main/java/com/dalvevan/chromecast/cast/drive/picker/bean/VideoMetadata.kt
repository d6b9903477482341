/*
 * Holds a video's frames per second and a processing-status string as two immutable values.
 */
package com.dalvevan.chromecast.cast.drive.picker.bean

data class VideoMetadata(
    val fps: Double,
    val processingStatus: String
)
