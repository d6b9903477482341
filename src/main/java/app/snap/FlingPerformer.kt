/*
 * Suspending contract for a fling in a scroll scope, given start velocity, friction multiplier and
 * decay spec.
 */
package app.snap

import converters.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import ui2.Scrollable

interface FlingPerformer<T, V : AnimationVector> {
    suspend fun performFling(
        scrollScope: Scrollable.ScrollScope,
        initialVelocity: Float,
        frictionMultiplier: Float,
        decayAnimation: AnimationSpec
    ): FlingResult<T, V>
}
