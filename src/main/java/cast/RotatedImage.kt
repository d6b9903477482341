package cast

import remote.common.media.local.LocalMediaItem

/** An image of the player's pager with the rotation, in degrees, it is shown at. */
class RotatedImage(val image: LocalMediaItem, val rotation: Int) {
    /** The image, under the name the pager's page callback reads. */
    val data get() = image
}
