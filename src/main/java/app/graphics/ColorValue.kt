package app.graphics

/** Compose's Color under the name the icon slots and home cards use. */
typealias ColorValue = androidx.compose.ui.graphics.Color
