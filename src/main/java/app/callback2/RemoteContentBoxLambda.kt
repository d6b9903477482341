/*
 * Captures a fixed set of screen values and, when invoked as content for a BoxWithConstraints,
 * forwards them together with that scope to RemoteContentBoxContent. Everything is wrapped in a
 * CompositionLocalProvider, so every composable below sees the overridden overscroll local.
 */
package app.callback2

import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.painter.Painter
import app.ui.compose2.RemoteSliderType
import kotlinx.coroutines.CoroutineScope
import ui.compose.OooO0oO_2

class RemoteContentBoxLambda(
    private val theme: PaddingValues,
    private val layout: OooO0oO_2,
    private val visibleState: CoroutineScope,
    private val enabled: Boolean,
    private val animationSpec: MutableState<Boolean>,
    private val timeoutMillis: Long,
    private val onClick: Function2<*, *, *>,
    private val contentColor: RemoteSliderType,
    private val isCompact: Boolean,
    private val exitTransition: Function1<*, *>,
    private val buttonState: Painter,
    private val onDismiss: Function2<*, *, *>,
    private val extras: Map<*, *>,
) {
    @Composable
    operator fun invoke(
        activityResult: BoxWithConstraintsScope,
    ) {
        // Overscroll effects are disabled for the whole content.
        CompositionLocalProvider(LocalOverscrollFactory provides null) {
            // A new RemoteContentBoxContent is built on each composition of this lambda and called
            // immediately. Arguments are passed by position, with the constraints scope second
            // after theme, so its constructor order must match this list exactly.
            RemoteContentBoxContent(
                theme,
                activityResult,
                layout,
                visibleState,
                enabled,
                animationSpec,
                timeoutMillis,
                onClick,
                contentColor,
                isCompact,
                exitTransition,
                buttonState,
                onDismiss,
                extras,
            )()
        }
    }
}
