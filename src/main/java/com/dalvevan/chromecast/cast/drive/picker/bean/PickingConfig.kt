/*
 * Holds the maximum item count as a string, not a number.
 */
package com.dalvevan.chromecast.cast.drive.picker.bean

data class PickingConfig(
    val maxItemCount: String
)
