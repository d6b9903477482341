/*
 * Composes a Box node whose modifier chain turns input into a dismiss call and attaches the
 * sheet's semantics, then composes the action slot inside it. Two blocks are cached in the
 * composer and rebuilt only when their inputs change: the dismiss action, keyed on the sheet, the
 * dismiss callback and the scope, and the semantics block, keyed on every captured value except
 * the slot. The node is then created or reused and given its measure policy, locals, key hash and
 * modifier before the slot runs.
 */
package app.ads

import DragSpec.Alignments
import DragSpec.ComposedModifiers
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.OooO00o_2
import base.UnitValue
import coroutines.TaskScope
import dismissal.DismissLambda
import foundation.BoxPolicies
import functions.Function1Contract
import functions.Function2Contract
import helpers.KeyHashes
import input.InputLambda
import kotlin.jvm.functions.Function0
import lambdas.ComposableBlock
import node.UiNode
import platform.InspectorDefaults
import semantics.SemanticsModifiers
import state.ComposeErrors
import updates.NodeUpdater

/** Box that dismisses the sheet on input, carries the sheet semantics and hosts [actionSlot]. */
class PlaylistConfirmContent(
    @JvmField val sheetState: SheetController,
    @JvmField val onDismiss: Function0<Unit>,
    @JvmField val dialogState: TaskScope,
    @JvmField val dismissible: Boolean,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val confirmLabel: String,
    @JvmField val actionSlot: ComposableBlock
) : Function2Contract<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as OooO00o_2
        val changed = (changedArg as Number).toInt()
        // The body runs only when OooOOOo accepts the low bits of changed: changed 0 passes (0,
        // true), changed 2 passes (0, false), and a rejected call falls through to Oooo000.
        if (composer.OooOOOo(changed and 1, (changed and 3) != 2)) {
            val base = Modifier2
            val sheet = sheetState
            val sheetChanged = composer.Oooo0o0(sheet)
            val dismiss = onDismiss
            val dismissChanged = sheetChanged or composer.Oooo0o0(dismiss)
            val scope = dialogState
            val scopeChanged = dismissChanged or composer.OooOoO(scope)
            var dismissBlock = composer.OooOo()
            val empty = OooO00o_2.OooO00o_3.OooO00o
            // The block is rebuilt when any key changed or the slot still holds the empty marker;
            // otherwise the earlier DismissLambda is reused.
            if (scopeChanged || dismissBlock == empty) {
                dismissBlock = DismissLambda(sheet, dismiss, scope, 2)
                composer.OooOOo0(dismissBlock)
            }
            val dismissAction = dismissBlock as Function0<*>?
            val clickable = ComposedModifiers.composed(base, InspectorDefaults.noInspectorInfo, InputLambda(0, dismissAction))
            // Kotlin's or evaluates every operand, so all seven comparisons run on each pass even
            // after one reports a change.
            val semanticsChanged = composer.OooO00o(dismissible) or composer.Oooo0o0(sheet) or
                composer.Oooo0o0(title) or composer.Oooo0o0(dismiss) or composer.Oooo0o0(message) or
                composer.OooOoO(scope) or composer.Oooo0o0(confirmLabel)
            var semanticsBlock = composer.OooOo()
            if (semanticsChanged || semanticsBlock == empty) {
                val block = SheetSemanticsBlock(dismissible, sheet, title, message, confirmLabel, onDismiss, dialogState)
                composer.OooOOo0(block)
                semanticsBlock = block
            }
            val withSemantics = SemanticsModifiers.semantics(clickable, true, semanticsBlock as Function1Contract<Any?, Any?>?)
            val measurePolicy = BoxPolicies.boxPolicy(Alignments.Defaults.topStart, false)
            val keyHash = composer.Oooo00o()
            val locals = composer.OooOOO()
            val materialized = ComposedModifiers.materialize(composer, withSemantics)
            val factory = UiNode.Setters.factory
            // A null from OooOO0() stops composition: invalidApplier is reported and a
            // NullPointerException is thrown.
            if (composer.OooOO0() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.OooOoo()
            if (composer.OooO0o()) {
                composer.OooOooo(factory)
            } else {
                composer.OooOOOO()
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.Setters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, UiNode.Setters.setLocals)
            val keyHashSetter = UiNode.Setters.setKeyHash
            // The key hash is written only when OooO0o() is true, the same test that chose the
            // factory path above, or when the value read back differs from keyHash.
            if (composer.OooO0o() || composer.OooOo() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, materialized, UiNode.Setters.setModifier)
            // The slot runs after the node's modifier is set and before OooOOo() ends the node.
            actionSlot.invoke(composer, 0)
            composer.OooOOo()
        } else {
            composer.Oooo000()
        }
        return UnitValue.INSTANCE
    }
}
