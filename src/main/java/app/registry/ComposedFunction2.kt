/*
 * Holds a save action and a transform, and invoking the holder just forwards both arguments to
 * action. The transform is kept in a field but is not called here.
 */
package app.registry

import kotlin.Function1
import kotlin.Function2
import app.saver.Function2Holder
import app.savedstate.ValuePredicate

class ComposedFunction2(
    action: Function2<in ValuePredicate, Any?, Any?>,
    @JvmField val transform: Function1<Any?, Any?>,
) : Function2Holder<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val action: Function2<ValuePredicate, Any?, Any?> = action as Function2<ValuePredicate, Any?, Any?>

    override fun invoke(p1: ValuePredicate, p2: Any?): Any? {
        return action.invoke(p1, p2)
    }
}
