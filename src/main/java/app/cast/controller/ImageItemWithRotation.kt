/*
 * Pairs a local media item with a mutable rotation value.
 */
package app.cast.controller

import remote.common.media.local.LocalMediaItem

data class ImageItemWithRotation(
    val data: LocalMediaItem,
    var rotation: Int
)
