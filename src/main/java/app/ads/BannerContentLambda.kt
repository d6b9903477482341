/*
 * Builds the top bar's content as a three-argument callback: it takes content, a Composer and
 * change flags, then calls BarComposables.titleBar. It passes along a remembered
 * ToolbarContentLambda built from the same show, color, scroll and action values.
 */
package app.ads

import androidx.compose.runtime.Composer
import app.core.CompositeCallback
import app.frame.ActionEvent
import app.func.Func2
import app.func.Func3
import app.lang.UnitValue
import app.layout.lambdas.ShapeState
import app.state.ScrollState
import app.ui.compose.LambdaFactory

/** Contenido de la barra superior; pasa la barra de herramientas como lambda componible recordada. */
class BannerContentLambda(
    val title: ActionEvent,
    val showNavigation: Boolean,
    val navigationState: CompositeCallback,
    val colors: ShapeState,
    val scrollBehavior: ItemComparator,
    val actions: ScrollState,
) : Func3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val content = p1 as Func2?
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // If bits 0x6 of changed are clear, it sets them from composer.changed(content). For
        // example, changed 0 becomes 0x4 when content differs, and 0x2 otherwise.
        if ((changed and 0x6) == 0) changed = changed or if (composer.changed(content)) 0x4 else 0x2
        // The second argument is false only when changed has 0x12 in its 0x13 bits. When OooOOOo
        // returns false, the group is skipped and no bar is emitted.
        if (composer.OooOOOo(changed and 1, (changed and 0x13) != 0x12)) {
            val label = title.entry.label
            val toolbar = LambdaFactory.remember(1409265477, ToolbarContentLambda(showNavigation, colors, scrollBehavior, actions), composer)
            // Shifting left by three and masking with 112 moves the content flag up a field. For
            // example, 0x4 becomes 0x20 and 0x2 becomes 0x10.
            BarComposables.INSTANCE.titleBar(label, content, showNavigation, navigationState, colors, scrollBehavior, null, toolbar, composer, changed shl 3 and 112)
        } else composer.skipToGroupEnd()
        return UnitValue.INSTANCE
    }
}
