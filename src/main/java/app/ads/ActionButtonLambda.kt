/*
 * Renders an action button as a composable lambda. Its colours are the theme's text-button colours
 * with the tint as content colour, its click handler wraps the stored action, and the label fills
 * the text slot.
 */
package app.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ads.render.SwitchInvoker
import androidx.compose.ui.graphics.Color

internal class ActionButtonLambda(
    private val tintColor: Long,
    private val clickAction: ErrorState?,
    private val label: String?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only the content colour is overridden; the other three slots get the default colour value.
        val colors = ComposeCompat.textButtonColors(MediaControlHolder.LocalColors.current).copy(
            Color.Default,
            tintColor,
            Color.Default,
            Color.Default,
        )
        // Keying remember on clickAction keeps one invoker across recompositions and builds a new
        // one only when a different action is passed.
        val onClick = remember(clickAction) { SwitchInvoker(4, clickAction) }
        PlayStateSubscriber(
            onclick = onClick,
            colors = colors,
            text = { TextButtonComposable(label) },
        )
    }
}
