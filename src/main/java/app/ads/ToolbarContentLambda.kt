/*
 * Draws the toolbar as a composable callback taking a Composer and change flags.
 * BannerContentLambda creates it, remembers it, and hands it to titleBar.
 */
package app.ads

import androidx.compose.runtime.Composer
import app.func.Func2
import app.lang.UnitValue
import app.layout.lambdas.ShapeState
import app.state.ScrollState

class ToolbarContentLambda(
    val showBackground: Boolean,
    val colors: ShapeState,
    val scrollBehavior: ItemComparator,
    val actions: ScrollState,
) : Func2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // Passes a null third argument and two zero floats. The trailing flags are constants
        // rather than values derived from changed.
        if (composer.OooOOOo(changed and 1, (changed and 0x3) != 0x2)) BarComposables.INSTANCE.toolbar(showBackground, colors, null, scrollBehavior, actions, 0f, 0f, composer, 0x6000000, 0xc8)
        else composer.skipToGroupEnd()
        return UnitValue.INSTANCE
    }
}
