/*
 * Asks the delegate for an interpolator and wraps it with a delay of timeOffset. Equality and
 * hashing both use the delegate and the offset, so two instances match only when both agree.
 */
package app.converters

class ConvertingSpec<T>(
    @JvmField val delegate: TypedEvaluator,
    @JvmField val timeOffset: Long
) : JsEvaluator<T> {

    override fun <V : ComposeHelper> createInterpolator(
        converter: TypeConverter<T, V>
    ): Interpolator2<V> {
        val wrappedSpec = delegate.createInterpolator(converter)
        return DelayedAnimationSpec(wrappedSpec, timeOffset)
    }

    override fun equals(other: Any?): Boolean = other is ConvertingSpec<*> &&
            other.timeOffset == timeOffset && other.delegate == delegate

    override fun hashCode(): Int {
        return timeOffset.hashCode() + 31 * delegate.hashCode()
    }
}
