/*
 * Holds two shared ActionState instances. Each is built once from a fixed integer, a binding
 * object and false.
 */
package app.compose.state

import app.ads.SwitchFunction2
import app.cast.CastBinding
import ui.compose.ActionState

object Constants {
    val primaryToken: ActionState = ActionState(
        954879418,
        SwitchFunction2(1),
        false
    )
    val secondaryToken: ActionState = ActionState(
        1918065384,
        CastBinding(3),
        false
    )
}
