/*
 * Delays another animation spec by a fixed number of nanoseconds. The reported duration grows by
 * the delay, and value and velocity queries are shifted back by the delay before they reach the
 * wrapped spec. While still inside the delay, the initial value and initial velocity are returned
 * unchanged.
 */
package app.converters

internal class DelayedAnimationSpec<V : ComposeHelper>(
    private val spec: Interpolator2<V>,
    private val delayNanos: Long,
) : Interpolator2<V> {
    override val isInfinite: Boolean get() = spec.isInfinite

    override fun getDurationNanos(initialValue: V, targetValue: V, initialVelocity: V): Long {
        return delayNanos + spec.getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // With a 100 ns delay, play time 40 returns the initial value, and play time 150 asks the
        // wrapped spec for time 50.
        return if (playTimeNanos < delayNanos) {
            initialValue
        } else {
            spec.getValueFromNanos(
                playTimeNanos - delayNanos,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return if (playTimeNanos < delayNanos) {
            initialVelocity
        } else {
            spec.getVelocityFromNanos(
                playTimeNanos - delayNanos,
                initialValue,
                targetValue,
                initialVelocity
            )
        }
    }

    /**
     * Equal only to another delayed spec with the same delay and an equal wrapped spec. These are
     * the same two fields mixed into hashCode.
     */
    override fun equals(other: Any?): Boolean = when {
        other !is DelayedAnimationSpec<*> -> false
        other.delayNanos != delayNanos -> false
        other.spec != spec -> false
        else -> true
    }

    override fun hashCode(): Int {
        var hashCode = spec.hashCode()
        hashCode = 31 * hashCode + delayNanos.hashCode()

        return hashCode
    }
}
