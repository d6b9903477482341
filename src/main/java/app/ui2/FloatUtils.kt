/*
 * Holds two float bounds and a test that treats NaN or any magnitude below 0.5 as zero.
 */
package app.ui2

import kotlin.math.abs

object FloatUtils {
    @JvmField
    val maxValue: Float = 6f

    @JvmField
    val minValue: Float = 1f

    @JvmStatic
    fun isNearZero(value: Float): Boolean = value.isNaN() || abs(value) < 0.5f
}
