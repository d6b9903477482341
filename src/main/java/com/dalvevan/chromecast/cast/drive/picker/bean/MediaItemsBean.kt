/*
 * Pairs a list of picked items with a next-page token string.
 */
package com.dalvevan.chromecast.cast.drive.picker.bean

data class MediaItemsBean(
    val mediaItems: List<PickedMediaItem>,
    val nextPageToken: String
)
