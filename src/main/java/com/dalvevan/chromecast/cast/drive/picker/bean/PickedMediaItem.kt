/*
 * Ties an item's id, creation time string and Type to its MediaFile.
 */
package com.dalvevan.chromecast.cast.drive.picker.bean

data class PickedMediaItem(
    val id: String,
    val createTime: String,
    val type: Type,
    val mediaFile: MediaFile
)
