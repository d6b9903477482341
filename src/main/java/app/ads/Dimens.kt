/*
 * Holds toolbar constants set once in the object initializer: the item spacing, an item count of
 * one, and the toolbar icon size.
 */
package app.ads

import app.style.IconTokens
import app.style.ToolbarTokens

object Dimens {
    val ItemSpacing = ToolbarTokens.itemSpacing
    val ItemCount: Int
    val IconSize: Float

    init {
        ItemCount = 1
        val size = IconTokens.size
        val touchSize = IconTokens.touchSize
        IconSize = ToolbarTokens.iconSize
    }
}
