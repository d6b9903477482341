/*
 * Holds five two-argument bodies chosen by kind. Kinds 0 and 1 unwrap the value of a payload item
 * or a LabelText. Kinds 2 and 3 are composable bodies that render the main scene, or an icon with
 * an empty description, when OooOOOo returns true, and call Oooo000 otherwise. The remaining kind
 * is a fold step that joins elements into a comma-separated string.
 */
package app.registry

import androidx.compose.runtime.OooO00o_2
import app.context.ContextChain
import kotlin.Function2
import app.res.Drawables
import app.savedstate.ValuePredicate
import app.ui.home.MainScene
import app.text.PayloadValues
import app.ui.IconComposable
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.Oooo000

class TextAccumulatorFunction(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val id = p1 as ValuePredicate
                val prop = p2 as PayloadValues.PayloadItemValue
                prop.value
            }
            1 -> {
                val id = p1 as ValuePredicate
                val text = p2 as LabelText
                text.value
            }
            2 -> {
                val p = p1 as OooO00o_2
                val unchanged = p2 as Int
                // OooOOOo gets the low bit of unchanged and whether its two low bits differ from
                // 2. For example, unchanged = 0 passes 0 and true.
                if (p.OooOOOo(unchanged and 1, unchanged and 3 != 2)) {
                    MainScene.render(0, p)
                } else {
                    p.Oooo000()
                }
                Unit
            }
            3 -> {
                val p = p1 as OooO00o_2
                val unchanged = p2 as Int
                if (p.OooOOOo(unchanged and 1, unchanged and 3 != 2)) {
                    IconComposable.draw(
                        Drawables.drawable(2131231408, 0, p),
                        "",
                        null,
                        null,
                        null,
                        0f,
                        p,
                        56,
                        124
                    )
                } else {
                    p.Oooo000()
                }
                Unit
            }
            else -> {
                // This acts as a fold step. An empty accumulator yields the first element alone,
                // and each later element is appended after ", ". For example, elements a and b
                // give "a" and then "a, b", using their toString forms.
                val acc = p1 as String
                val element = p2 as ContextChain.IntValue
                if (acc.isEmpty()) element.toString()
                else "$acc, $element"
            }
        }
    }
}
