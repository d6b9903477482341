/*
 * Wraps an ActionState in a two-argument function that takes a composer and an integer flag word.
 * When the composer's check on those flags passes, it opens a node, assigns its policy, locals,
 * key hash and modifier through the UiNode setters, runs the content inside it and then calls
 * OooOOo. When the check fails, it only calls Oooo000.
 */
package app.ads

import androidx.compose.runtime.OooO00o_2
import ui.compose.ActionState
import app.compose.state.ComposeErrors
import kotlin.Function2
import app.helpers.ComposeHelpers
import app.layout.StackPolicies
import app.nodeupdate.NodeUpdates
import app.ui.Aligner
import app.ui.ModifierMaterializer
import androidx.compose.ui.Modifier as UiModifier
import app.uinode.UiNode

class ColumnContentLambda(
    @JvmField val content: ActionState
) : Function2<Any?, Any?, Any?> {
    // Emits a layout node that hosts the content.
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val composer = arg1 as OooO00o_2
        val flags = (arg2 as Number).toInt()
        // Only the low two bits of flags matter here: flags 2 passes 0 and false, while flags 3
        // passes 1 and true.
        if (composer.OooOOOo(flags and 1, (flags and 3) != 2)) {
            val columnModifier = UiModifier
            val columnPolicy = StackPolicies.create(Aligner.Defaults.DEFAULT, false)
            val keyHash = composer.Oooo00o()
            val localValues = composer.OooOOO()
            val materializedModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory = UiNode.Setters.CONSTRUCTOR
            // A null from OooOO0 is reported through ComposeErrors and then ends the call with a
            // NullPointerException, before OooOoo or any setter runs.
            if (composer.OooOO0() == null) {
                ComposeErrors.reportMissingApplier()
                throw NullPointerException()
            }
            composer.OooOoo()
            if (composer.OooO0o()) {
                composer.OooOooo(nodeFactory)
            } else {
                composer.OooOOOO()
            }
            NodeUpdates.set(composer, columnPolicy, UiNode.Setters.SET_POLICY)
            NodeUpdates.set(composer, localValues, UiNode.Setters.SET_LOCALS)
            val setKeyHash = UiNode.Setters.SET_KEY_HASH
            // The key hash setter runs when OooO0o reports true or when OooOo differs from the
            // hash read at the start.
            if (composer.OooO0o() || composer.OooOo() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdates.set(composer, materializedModifier, UiNode.Setters.SET_MODIFIER)
            // Content runs with flags 0 after every setter has been queued, and OooOOo is called
            // only after it returns.
            content.invoke(composer, 0)
            composer.OooOOo()
        } else {
            composer.Oooo000()
        }
        return Unit
    }
}
