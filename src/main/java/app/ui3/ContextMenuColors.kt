package app.ui3

import graphics.ColorValue

/**
 * Data class equality means composer.changed(colors) compares these fields by value.
 */
data class ContextMenuColors(
    val backgroundColor: ColorValue,
    val textColor: ColorValue,
    val iconColor: ColorValue,
    val disabledTextColor: ColorValue,
    val disabledIconColor: ColorValue
)
