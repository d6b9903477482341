/*
 * Hosts composition for a dialog window: it exposes the window it was built with and composes
 * whatever lambda currently sits in content, which starts as PopupDefaults.initialContent.
 * Composition is created on attach only once shouldCreateComposition has been set true.
 */
package app.ads

import android.content.Context
import android.view.Window
import androidx.compose.runtime.OooO00o_2
import dialog.DialogWindowSource
import foundation.ContentRestarter
import functions.Function2Contract
import platform.ComposeViewBase
import state.ObservableValue
import state.SnapshotValue

class PopupComposeView(context: Context, window: Window) :
    ComposeViewBase(context, null, 6, 0),
    DialogWindowSource {

    @JvmField
    val window: Window = window

    @JvmField
    val content: ObservableValue = androidx.compose.runtime.OooOO0o_2.OooO0o(PopupDefaults.initialContent)

    @JvmField
    var shouldCreateComposition: Boolean = false

    override fun Content(index: Int, composer: OooO00o_2) {
        val c = composer.OooO0oo(576708319)
        // Uses 4 when OooOoO(this) is true and 2 otherwise, combined with index; with index 0 and
        // a false check the mask is 2, so OooOOOo gets (0, false).
        val mask = (if (c.OooOoO(this)) 4 else 2) or index
        if (c.OooOOOo(mask and 1, (mask and 3) != 2)) {
            ((this.content as SnapshotValue).value as Function2Contract<Any?, Any?, Any?>).invoke(c, 0)
        } else {
            c.Oooo000()
        }
        // When OoooOOO returns a scope, a ContentRestarter for this view and the same index is
        // stored on it.
        val updateScope = c.OoooOOO()
        if (updateScope != null) {
            updateScope.OooO0Oo = ContentRestarter(this, index)
        }
    }

    public override val shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = shouldCreateComposition

    override fun getWindow(): Window = window
}
