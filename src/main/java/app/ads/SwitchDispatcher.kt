/*
 * Bundles seven unrelated two-argument bodies behind one class. number is fixed at construction
 * and selects the body. Any value other than 0 through 6 falls to the last branch. Each branch
 * casts p1 and p2 to its own types, so a number paired with the wrong arguments makes the cast
 * fail.
 */
package app.ads

import androidx.compose.runtime.Composer
import app.func.Func2
import app.ui.IconComposable
import app.lang.UnitValue
import app.layout.lambdas.FillKt
import app.layout.measure.IntrinsicItem
import app.paths.PathGroup
import app.registry.PropertyRegistry
import app.resources.PainterResources
import app.savedstate.ValuePredicate
import app.shapes.Rect2
import app.shapes.RoundRect2
import app.ui.ShapeSpec
import com.inmobi.media.Ej
import remote.common.media.local.video.VideoItem

// Despacha varias lambdas agrupadas según [number]
class SwitchDispatcher(val number: Int) : Func2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (number) {
        0 -> (p1 as IntrinsicItem).intrinsicSize(p2 as Int)
        1 -> (p2 as Rect2).value
        2 -> (p2 as RoundRect2).value
        3 -> {
            val scope = p1 as ValuePredicate
            val items = (p2 as PathGroup).items
            val result = ArrayList<Any?>(items.size)
            val size = items.size
            for (i in 0 until size) {
                // Each path item is passed through applyOrFalse with typePair3 and scope. The
                // result list keeps the items' order and count.
                result.add(PropertyRegistry.applyOrFalse(items[i], PropertyRegistry.typePair3, scope))
            }
            result
        }
        4 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // The icon renders only when OooOOOo returns true. For example, changed equal to 2
            // makes the second argument false.
            if (composer.OooOOOo(changed and 1, (changed and 0x3) != 0x2)) IconComposable.render(PainterResources.load(2131231407, 0, composer), "", FillKt.defaultFill(ShapeSpec.Companion.default, 24), null, null, 0.0f, composer, 440, 120)
            else composer.skipToGroupEnd()
            UnitValue.INSTANCE
        }
        5 -> {
            val composer = p1 as Composer
            val changed = p2 as Int
            // This branch emits nothing; it only skips the group when OooOOOo returns false.
            if (!composer.OooOOOo(changed and 1, (changed and 0x3) != 0x2)) composer.skipToGroupEnd()
            UnitValue.INSTANCE
        }
        6 -> {
            val left = p1 as VideoItem
            val right = p2 as VideoItem
            // A set sortComparator takes precedence. Without one, items compare by sortKey.
            VideoItem.sortComparator?.compare(left, right) ?: left.sortKey.compareTo(right.sortKey)
        }
        else -> Ej.a(p1 as String?, p2 as Map<*, *>?)
    }
}
