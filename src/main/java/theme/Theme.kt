/*
 * Compose spacing and the main text colour for the home screen.
 */
package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of the home screen. */
class Dimens(val screenPadding: Dp = 16.dp)

/**
 * A static local recomposes the whole provided subtree when its value changes; the default is 16
 * dp.
 */
val LocalDimens = staticCompositionLocalOf { Dimens() }

val TextPrimary = Color(0xFF1B1B1F)
