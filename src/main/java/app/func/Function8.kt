/*
 * Declares an eight-parameter function type whose composable invoke takes five concretely typed
 * arguments and returns Any.
 */
package app.func

import androidx.compose.runtime.Composable
import app.ui3.ContextMenuColors

/**
 * A function that takes 8 arguments.
 *
 *
 */
interface Function8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : Function<R> {
    @Composable
    operator fun invoke(p1: String, p2: Boolean, p3: ContextMenuColors, p4: Any, p5: Any): Any
}
