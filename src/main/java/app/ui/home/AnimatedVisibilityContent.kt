/*
 * Shows an icon button for a VisibilityScope. Its click runs a HomeClickAction built from the view
 * model, activity and NavControllerHolder, and its content is a ConverterContentLambda over
 * filterState. The click action is cached through the composer and rebuilt when any of the three
 * captured objects reports a change or when nothing is cached yet.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.runtime.Composer
import app.activity.HomeViewModel
import app.animation.VisibilityScope
import app.composable.ComposableLambdas
import app.content.ConverterContentLambda
import app.converters.ValueConverters.ValueConverter2
import androidx.compose.ui.Modifier as Modifier2
import app.layout.PaddingModifiers
import app.layout.SizeModifiers
import app.material.IconButtons
import app.navigation.NavControllerHolder
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooOOo0
import androidx.compose.runtime.OooOo
import androidx.compose.runtime.OooOoO

class AnimatedVisibilityContent(
    private val navigatorRef: HomeViewModel,
    private val hostActivity: Activity,
    private val hostActions: NavControllerHolder,
    private val filterState: ValueConverter2
) : Function3<VisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: VisibilityScope,
        composer: Composer,
        flags: Int
    ) {
        // Kotlin's `or` on Booleans evaluates both sides, so OooOoO runs for all three objects on
        // every call, not only until the first true result.
        val changed = composer.OooOoO(navigatorRef) or composer.OooOoO(hostActivity) or composer.OooOoO(hostActions)
        var clickAction = composer.OooOo()
        if (changed || clickAction === Composer.Companion.OooO00o) {
            clickAction = HomeClickAction(navigatorRef, hostActivity, hostActions, 0)
            composer.OooOOo0(clickAction)
        }
        // The modifier chain adds padding in which 10 is the only nonzero amount, then passes 70
        // and 28 to SizeModifiers.size.
        IconButtons.iconButton(
            clickAction as Function0<Unit>,
            SizeModifiers.size(
                PaddingModifiers.padding(Modifier2.Companion, 0.0f, 0.0f, 10f, 0.0f, 11),
                70f,
                28f
            ),
            false,
            null,
            null,
            ComposableLambdas.rememberLambda(-1963945075, ConverterContentLambda(5, filterState), composer),
            composer,
            1572912,
            60
        )
    }

}
