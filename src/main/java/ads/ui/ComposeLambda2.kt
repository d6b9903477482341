/*
 * Wraps one of two composable calls as a (Composer, Int) function to be invoked later: caseId
 * picks the call, the three captured arguments are cast to the types that call expects, and flags
 * or 1, passed through ChangedFlags.update, becomes its changed value.
 */
package ads.ui

import androidx.compose.runtime.Composer
import compat.ModifierContent
import androidx.compose.ui.Modifier
import recompose.ChangedFlags
import ui.compose.ActionState

class ComposeLambda2(
    @JvmField val arg1: Function<*>,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Function<*>,
    @JvmField val flags: Int,
    @JvmField val caseId: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) = when (caseId) {
        // Only caseId 0 selects the dialog; every other value renders the modifier content.
        0 -> {
            val updatedFlags = ChangedFlags.update(flags or 1)
            DialogContent.dialog(
                arg1 as Function0<Unit>,
                arg2 as DialogState,
                arg3 as ActionState,
                composer,
                updatedFlags
            )
        }
        else -> {
            val updatedFlags = ChangedFlags.update(flags or 1)
            ModifierContent.render(
                arg1 as Function1<Modifier, Modifier>,
                arg2 as Modifier,
                arg3 as Function1<Modifier, Modifier>,
                composer,
                updatedFlags
            )
        }
    }
}
