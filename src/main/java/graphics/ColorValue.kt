package graphics

/** Compose's Color under the name the context-menu colours use. */
typealias ColorValue = androidx.compose.ui.graphics.Color
