package app.converters

/**
 * Maps an animation's progress fraction to an output value.
 */
interface Interpolator {
    /**
     * Implementations decide any clamping; the identity one returns its input unchanged.
     */
    fun getInterpolation(input: Float): Float
}
