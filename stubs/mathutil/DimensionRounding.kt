// Stand-in for the Google Mobile Ads SDK's rounding helper, which the app had shrunk into its code
// (ads/banner/AdSize sizes adaptive banners with it): rounds half up to a whole dp.
package mathutil

import kotlin.math.roundToInt

object DimensionRounding {
    @JvmStatic
    fun roundFloat(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
