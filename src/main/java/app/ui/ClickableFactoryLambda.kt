/*
 * Builds a modifier that chains an ObserverFactory and a ClickableElement over the same
 * StateHolder. All of this work sits between the composer's Oooo0o and Oooo00O calls.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.sort.ActionReceiver
import app.state.ShapeState
import app.state.StateHolder
import androidx.compose.runtime.OooOOo0
import androidx.compose.runtime.OooOo
import androidx.compose.runtime.Oooo00O
import androidx.compose.runtime.Oooo0o

/** Builds a clickable modifier around a remembered interaction state holder. */
class ClickableFactoryLambda(
    val enabled: MutationMarker,
    val indication: Boolean,
    val role: ActionReceiver,
    val onClick: () -> Unit,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as Modifier
        p2 as Composer; (p3 as Number).toInt()
        p2.Oooo0o(-1525724089)
        var rc = p2.OooOo()
        // When OooOo yields Composer.Empty, a new ShapeState is created and passed to OooOOo0.
        // Otherwise the returned object is reused as the state holder.
        if (rc === Composer.Empty) {
            rc = ShapeState()
            p2.OooOOo0(rc)
        }
        val sessionState = rc as StateHolder
        val result = app.ui.ObserverFactory(sessionState).then(ClickableElement(sessionState, null, false, indication, null, role, onClick))
        p2.Oooo00O()
        return result
    }
}
