/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package app.compose.content

class InterpolationState {
    class FloatProvider { fun current(): Float = Float.NaN }

    class FloatHolder { var value: Float = 0f }

    val valueHolder: Any? = null
    val floatProvider = FloatProvider()
    val mutableHolder = FloatHolder()

    fun interpolate(fraction: Float, start: Float, end: Float): Float = start + (end - start) * fraction
}
