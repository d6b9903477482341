/*
 * Composable body that lays out a dialog showing the content held in a MutableState, with an
 * action modifier whose lambda is remembered in the composer.
 */
package ads.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.sort.ActionModifiers
import app.sort.ActionReceiver
import androidx.compose.ui.Modifier
class ContentLambda(
    @JvmField val content: MutableState
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        if (composer.OooOOOo(changed and 1, (changed and 3) != 2)) {
            val base = Modifier.Companion
            var properties = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing remembered yet, so UpdateStateLambda is
            // stored on the first pass and reused on later ones.
            if (properties === Composer.Empty) {
                properties = UpdateStateLambda
                composer.updateRememberedValue(properties)
            }
            DialogContent.dialogLayout(
                ActionModifiers.withActions(base, false, properties as Function1<ActionReceiver, Unit>),
                content.value as Function2<Composer, Int, Unit>,
                composer,
                0
            )
        } else {
            // When the check on the changed bits is false, the whole group is skipped.
            composer.skipToGroupEnd()
        }
    }
}
