/* Stand-in for Compose's clip-to-rounded-shape modifier under its shrunk name (ActionIconRenderer, a branch no job uses); the modifier is handed back unchanged. */
package app.layout.lambdas

import androidx.compose.ui.unit.Dp

fun fill(modifier: Any?, radius: Dp): Any? = modifier
