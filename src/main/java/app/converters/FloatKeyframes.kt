/*
 * Defines float keyframe evaluation on top of JsEvaluator. evaluateFloat feeds the time from
 * progressAt into interpolateEnd, and createEvaluator wraps this instance in a
 * FloatVectorEvaluator whatever converter is passed. Implementers supply progressAt,
 * interpolateStart and interpolateEnd, and evaluateFloat calls only the first and last.
 */
package app.converters

interface FloatKeyframes : JsEvaluator<Float> {
    override fun <V> createEvaluator(converter: TypeConverter<Float, V>): VectorEvaluator<V> {
        return FloatVectorEvaluator(this)
    }

    // Evaluates interpolateEnd at the time that progressAt reports for the same values.
    fun evaluateFloat(fraction: Float, startValue: Float, endValue: Float): Float {
        return interpolateEnd(
            progressAt(fraction, startValue, endValue), fraction, startValue, endValue)
    }

    fun progressAt(fraction: Float, startValue: Float, endValue: Float): Long

    fun interpolateStart(time: Long, currentTime: Float, fraction: Float, startValue: Float): Float

    fun interpolateEnd(time: Long, fraction: Float, startValue: Float, endValue: Float): Float
}
