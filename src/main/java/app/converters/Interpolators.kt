/*
 * Holds shared easing curves: a cubic Bézier fast-out-slow-in curve and an identity curve built as
 * MediaPlayerDispatcher with variant 0.
 */
package app.converters

import androidx.compose.animation.core.CubicBezierEasing

/**
 * Common easing curves.
 */
object Interpolators {

    @JvmField
    val fastOutSlowIn: CubicBezierEasing = CubicBezierEasing(.4f, 0f, .2f, 1f)

    @JvmField
    val linearInterpolator: MediaPlayerDispatcher

    init {
        CubicBezierEasing(0f, 0f, .2f, 1f)
        CubicBezierEasing(.4f, 0f, 1f, 1f)
        linearInterpolator = MediaPlayerDispatcher(0)
    }
}
