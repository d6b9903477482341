/*
 * Pairs a nullable velocity with the animation state of a fling.
 */
package app.snap

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector

class FlingResult<T, V : AnimationVector>(val velocity: Float?, val animationState: AnimationState<T, V>)
