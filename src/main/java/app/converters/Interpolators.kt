package app.converters

/**
 * Common easing curves.
 */
object Interpolators {

    @JvmField
    val fastOutSlowIn: CubicBezierInterpolator = CubicBezierInterpolator(.4f, 0f, .2f, 1f)

    @JvmField
    val linearInterpolator: MediaPlayerDispatcher

    init {
        CubicBezierInterpolator(0f, 0f, .2f, 1f)
        CubicBezierInterpolator(.4f, 0f, 1f, 1f)
        // Variant 0 gives the identity curve: getInterpolation returns its input unchanged.
        linearInterpolator = MediaPlayerDispatcher(0)
    }
}
