/*
 * Content for an animated-visibility scope that renders a text button. Its click action and its
 * inner content both come from the view model, together with the activity or the listener state.
 * The click action is remembered and rebuilt only when the view model or activity changes.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import app.activity.HomeViewModel
import androidx.compose.runtime.MutableState
import app.ui.compose.ProComposablesHolder
import app.ui.dialog.ReferenceSpec
import graphics.ColorTokens
import lambdas.ComposableLambdas
import widgets.ButtonStyles
import widgets.TextButtons
import androidx.compose.runtime.OooOoO

class AnimatedProContent(
    val viewModel: HomeViewModel,
    val activity: Activity,
    val listener: MutableState,
) : AnimatedVisibilityScope.(Composer, Int) -> Unit {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        intValue: Int,
    ) {
        // `or` is used instead of `||`, so both changed checks always run and each one records its
        // value.
        val changed = composer.OooOoO(viewModel) or composer.OooOoO(activity)
        var onClick = composer.rememberedValue()
        if (changed || onClick == Composer.Empty) {
            onClick = ReferenceSpec.ActionFunction0(
                7,
                viewModel,
                activity,
            )
            composer.updateRememberedValue(onClick)
        }
        // The remembered value is either the new ActionFunction0 or the one stored earlier, so the
        // cast holds.
        val function = onClick as () -> Unit
        val contentPadding = ButtonStyles.contentPadding
        TextButtons.textButton(
            function,
            null,
            false,
            null,
            ButtonStyles.colors(ColorTokens.content, composer),
            null,
            null,
            null,
            ComposableLambdas.rememberLambda(
                -530209371,
                ProComposablesHolder(viewModel, listener),
                composer,
            ),
            composer,
            805306368,
            494,
        )
    }
}
