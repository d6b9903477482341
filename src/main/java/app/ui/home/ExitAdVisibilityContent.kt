/*
 * Renders a 32-unit icon button whose click handler is an ActivityAction built from the view
 * model, activity and navigator. The handler is kept in the composer's remembered slot, so it
 * survives recomposition.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.runtime.Composer
import functions.Lambda3
import layout.Paddings
import layout.Sizes
import app.navigation.NavControllerHolder
import androidx.compose.ui.Modifier as UiModifier
import app.activity.HomeViewModel
import widgets.ActivityAction
import widgets.IconButtons

class ExitAdVisibilityContent(
    val host: HomeViewModel,
    val activity: Activity,
    val navigator: NavControllerHolder
) : Lambda3 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as Composer
        // The non-short-circuit `or` compares and records all three instances. The handler is
        // rebuilt whenever any of them differs from the last composition.
        val changed = composer.changedInstance(host) or
            composer.changedInstance(activity) or
            composer.changedInstance(navigator)

        var rememberedLambda = composer.rememberedValue()
        if (changed || rememberedLambda === Composer.Empty) {
            rememberedLambda = ActivityAction(host, activity, navigator, 2)
            composer.updateRememberedValue(rememberedLambda)
        }

        IconButtons.iconButton(
            rememberedLambda as () -> Unit,
            Sizes.size(Paddings.paddingDefault(UiModifier, 0.0f, 0.0f, 10, 0.0f, 11), 32),
            false, null, null, ExitButtonContent.content, composer, 1572912, 60
        )
        return Unit
    }
}
