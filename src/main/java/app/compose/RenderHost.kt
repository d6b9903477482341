/*
 * Provides a composable lazy list entry point that remembers its defaults across recompositions
 * and passes everything to LazyListLayout.layout. Callers supply only the modifier and the content
 * block unless they want to share a state or change scrolling behavior.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.converters.StateInitializer
import app.layout.FlingController
import app.layout.lambdas.Arrangements
import app.layout.lambdas.Geometry
import app.motion.DecaySpecs
import app.saveable.Saveables
import app.scroll.OverscrollHandler
import app.scroll.OverscrollHandlers
import app.ui.layout.Aligner
import app.ui.layout.BiasAligner
import app.ui.layout.ElementModifier

object RenderHost {
    @Composable
    @JvmStatic
    fun render(
        modifier: ElementModifier,
        state: LazyState = Saveables.rememberSaveable(
            arrayOf<Any>(),
            LazyState.Saver,
            remember(0, 0) { StateInitializer(1) }
        ),
        contentPadding: Geometry = Geometry(0.0f, 0.0f, 0.0f, 0.0f),
        verticalArrangement: Arrangements.Vertical = Arrangements.Top,
        horizontalAlignment: BiasAligner.Horizontal = Aligner.Companion.Start,
        flingBehavior: FlingController = DecaySpecs.rememberDecaySpec().let { decay ->
            remember(decay) { FlingController(decay) }
        },
        userScrollEnabled: Boolean = true,
        overscroll: OverscrollHandler = OverscrollHandlers.rememberOverscrollHandler(),
        content: IntervalScope.() -> Unit
    ) {
        // The argument order differs from the parameter order: horizontalAlignment is passed
        // before verticalArrangement.
        LazyListLayout.layout(
            modifier,
            state,
            contentPadding,
            flingBehavior,
            userScrollEnabled,
            overscroll,
            horizontalAlignment,
            verticalArrangement,
            content
        )
    }
}
