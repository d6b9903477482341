/*
 * Emits one layout node whose measure policy is a FieldMeasurePolicy built from the field state
 * and its inputs, then adds the selection and cursor handles after it. The first argument is cast
 * to the composer and the second to an Int whose low two bits drive the composer check. When that
 * check fails, only Oooo000() runs. Handle visibility is read on each call from holder's
 * handleState and coordinates together with flag, and the result is always Unit.
 */
package app.ads.render

import androidx.compose.runtime.OooO00o_2
import modifier.Materializer
import androidx.compose.ui.Modifier
import node.UiNode
import runtimestate.ComposeErrors
import selection.SelectionManager
import textinput.OffsetMapping
import textinput.TextFieldValue
import units.Density
import appupdate.api.Updater

class AdContentComposable(
    val contentState: SelectionManager,
    val holder: FieldState,
    val flag: Boolean,
    val child: Function1<Any?, Any?>,
    val frameSpec: TextFieldValue,
    val bounds: OffsetMapping,
    val modifierLink: Density,
    val index: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as OooO00o_2
        val param = p2 as Int
        // Example: param 3 passes (1, true) and param 2 passes (0, false).
        if (composer.OooOOOo(param and 1, (param and 3) != 2)) {
            val boxApplier = FieldMeasurePolicy(holder, child, frameSpec, bounds, modifierLink, index)
            val baseModifier = Modifier
            val hashed = composer.OooOO0O().hashCode()
            val mirror = composer.OooOOO()
            val attrModifier = Materializer.materialize(composer, baseModifier)
            val nodeFactory = UiNode.Setters.nodeConstructor
            // A null OooOO0() goes to ComposeErrors.invalidApplier() before the node is started.
            if (composer.OooOO0() == null) {
                ComposeErrors.invalidApplier()
            }
            composer.OooOoo()
            // Either way, the five setters below run in the same order, between OooOoo() and
            // OooOOo().
            if (composer.OooO0o()) {
                composer.OooOooo(nodeFactory)
            } else {
                composer.OooOOOO()
            }
            Updater.set(composer, boxApplier, UiNode.Setters.setMeasurePolicy)
            Updater.set(composer, mirror, UiNode.Setters.setLocalMap)
            Updater.setHash(composer, hashed, UiNode.Setters.setKeyHash)
            Updater.run(composer, UiNode.Setters.nodeCallback)
            Updater.set(composer, attrModifier, UiNode.Setters.setModifier)
            composer.OooOOo()
            // This is true only in the Selection state with non-null, attached coordinates and
            // flag set. Selection with flag false still gives false.
            var selectionVisible = holder.handleState() == HandleState.Selection
            if (selectionVisible) {
                val controlled = holder.coordinates() != null
                if (controlled) {
                    val zone = holder.coordinates()!!
                    selectionVisible = zone.isAttached() && flag
                } else {
                    selectionVisible = false
                }
            }
            FieldSupport.selectionHandles(contentState, selectionVisible, composer, 0)
            // The cursor handle is emitted only in the Cursor state with flag set, and each branch
            // passes its own constant to Oooo0o.
            if (holder.handleState() == HandleState.Cursor && flag) {
                composer.Oooo0o(-714666198)
                FieldSupport.cursorHandle(contentState, composer, 0)
            } else {
                composer.Oooo0o(-747377894)
            }
            composer.Oooo00O()
        } else {
            composer.Oooo000()
        }
        return Unit
    }
}
