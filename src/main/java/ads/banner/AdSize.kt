package ads.banner

import dramerex.AdLogs
import android.content.Context
import android.content.res.Configuration
import java.util.Objects
import kotlin.math.max
import kotlin.math.min
import mathutil.DimensionRounding

class AdSize
@JvmOverloads
constructor(
  val width: Int,
  val height: Int,
  description: String? = null,
  val isAnchoredAdaptive: Boolean = false,
  val isInlineAdaptive: Boolean = false,
  val isLargeAnchoredAdaptive: Boolean = false,
) {
  /** The given description, or "<width>x<height>_as" when none is given. */
  val description: String = description ?: "${width}x${height}_as"

  init {
    // The only negative values accepted are -3 for width and -4 for height. Together they mark the
    // fluid size (see isFluid).
    require(width >= 0 || width == -3) { "Invalid width for AdSize: $width" }
    require(height >= 0 || height == -4) { "Invalid height for AdSize: $height" }
    // These three checks allow at most one of the adaptive flags to be set.
    require(!isInlineAdaptive || !isAnchoredAdaptive) {
      "AdSize cannot be both inline and anchored adaptive"
    }
    require(!isInlineAdaptive || !isLargeAnchoredAdaptive) {
      "AdSize cannot be both inline and large anchored adaptive"
    }
    require(!isAnchoredAdaptive || !isLargeAnchoredAdaptive) {
      "AdSize cannot be both anchored and large anchored adaptive"
    }
    // Inline adaptive sizes reject a height of 0. Other sizes accept it.
    require(!isInlineAdaptive || height >= 1) { "An inline AdSize must have a positive height" }
  }

  /** Returns true if this AdSize is the fluid AdSize. */
  fun isFluid(): Boolean {
    return width == -3 && height == -4
  }

  // Adaptive flags are ignored. Two sizes with the same width, height and description are equal
  // even if their flags differ.
  override fun equals(other: Any?): Boolean {
    return other is AdSize &&
      width == other.width &&
      height == other.height &&
      description == other.description
  }

  override fun hashCode(): Int {
    // Equal sizes share a description and width/height, so they also share this hash.
    return Objects.hash(description, isFluid())
  }

  override fun toString(): String {
    // Non-fluid sizes end with a trailing space, e.g. "300x250_as ".
    val fluidDescription = if (isFluid()) "fluid" else ""
    return StringBuilder().append(description).append(" ").append(fluidDescription).toString()
  }

  companion object {
    /** An [AdSize] whose width and height are fluid. */
    @JvmField val FLUID: AdSize = AdSize(-3, -4, description = "fluid")

    /** A [AdSize] with a width of 320 density-independent pixels and a height of 50. */
    @JvmField val BANNER_320_50: AdSize = AdSize(320, 50, description = "320x50_mb")

    /** A [AdSize] with a width of 300 density-independent pixels and a height of 250. */
    @JvmField val MEDIUM_RECTANGLE_300_250: AdSize = AdSize(300, 250)

    /** A [AdSize] with a width of 468 density-independent pixels and a height of 60. */
    @JvmField val FULL_BANNER_468_60: AdSize = AdSize(468, 60)

    /** A [AdSize] with a width of 728 density-independent pixels and a height of 90. */
    @JvmField val LEADERBOARD_728_90: AdSize = AdSize(728, 90)

    /** A [AdSize] with a width of 320 density-independent pixels and a height of 100. */
    @JvmField val LargeMobileBannerNative320_100: AdSize = AdSize(320, 100)
  }

  object Factory {
    /**
     * Returns the screen height in dp, or the screen width in dp when [screenOrientation] is set
     * and differs from the current orientation.
     */
    @JvmStatic
    fun getScreenDimensionDp(context: Context, screenOrientation: Int): Int {
      val density = context.applicationContext.resources.displayMetrics

      // A rotated screen's height is the current width, so the width is returned when a different
      // orientation is asked for.
      return if (
        screenOrientation == context.applicationContext.resources.configuration.orientation ||
          screenOrientation == Configuration.ORIENTATION_UNDEFINED
      ) {
        // E.g. 2400 px at density 3.0 gives 800 dp.
        DimensionRounding.roundFloat(density.heightPixels / density.density)
      } else {
        DimensionRounding.roundFloat(density.widthPixels / density.density)
      }
    }

    /**
     * Gets an anchored adaptive banner [AdSize] for the given width and orientation.
     * @param context The context used to determine screen dimensions.
     * @param width The maximum width available.
     * @param orientation The orientation the banner is for, as a [Configuration] orientation.
     */
    @JvmStatic
    fun getAnchoredAdaptiveBannerSize(context: Context, width: Int, orientation: Int): AdSize {
      val screenHeight = getScreenDimensionDp(context, orientation)
      // E.g. an 800 dp screen gives 120, so heightUpperBound becomes 90.
      val screenHeightBasedEstimate = DimensionRounding.roundToInt(screenHeight * 0.15)
      val heightUpperBound = min(90, screenHeightBasedEstimate)
      // Each tier scales one standard banner's aspect ratio to the width. The 81 and 68 tiers are
      // fixed heights between them.
      val widthBasedEstimate =
        when {
          width > 655 -> {
            DimensionRounding.roundFloat(width / 728f * 90)
          }
          width > 632 -> {
            81
          }
          width > 526 -> {
            DimensionRounding.roundFloat(width / 468f * 60)
          }
          width > 432 -> {
            68
          }
          else -> {
            DimensionRounding.roundFloat(width / 320f * 50)
          }
        }
      // The floor of 50 is applied last, so it wins over a small heightUpperBound. For example, a
      // 300 dp screen gives a bound of 45 but a height of 50. For width 360: 360/320*50 = 56.25,
      // rounded by roundFloat.
      val height = max(min(widthBasedEstimate, heightUpperBound), 50)
      return AdSize(width, height, isAnchoredAdaptive = true)
    }

    /**
     * Gets a large anchored adaptive banner [AdSize] for the given width and orientation.
     * @param context The context used to determine screen dimensions.
     * @param width The maximum width available.
     * @param orientation The orientation the banner is for, as a [Configuration] orientation.
     */
    @JvmStatic
    fun getLargeAnchoredAdaptiveBannerSize(context: Context, width: Int, orientation: Int): AdSize {
      val screenHeight = getScreenDimensionDp(context, orientation)
      val screenHeightBasedEstimate = DimensionRounding.roundToInt(screenHeight * 0.2)
      val heightUpperBound = min(150, screenHeightBasedEstimate)
      // The estimate is at least 100. For width 360: 360/320*100 = 112.5 before rounding, and the
      // upper bound on an 800 dp screen is 150.
      val widthBasedEstimate = max(100, DimensionRounding.roundFloat(width / 320f * 100))
      val height = max(min(widthBasedEstimate, heightUpperBound), 50)
      return AdSize(width, height, isLargeAnchoredAdaptive = true)
    }

    /**
     * Gets an inline adaptive banner [AdSize] with the given width and maximum height.
     *
     * @param width The ad view's width in dp.
     * @param maxHeight The maximum AdSize height, in dp. Values below 50 are logged as below the
     * recommended minimum.
     */
    @JvmStatic
    fun getInlineAdaptiveBannerSize(width: Int, maxHeight: Int): AdSize {
      // Values below 50 are only warned about. A value below 1 is logged and then also rejected by
      // the require below.
      if (maxHeight < 50) {
        AdLogs.w(
          "The maximum height set for the inline adaptive ad size was $maxHeight dp, which is below the minimum recommended value of 50 dp.",
          null,
        )
      }
      require(maxHeight >= 1) { "Invalid maxHeight for inline adaptive banner: $maxHeight" }
      return AdSize(width, maxHeight, isInlineAdaptive = true)
    }
  }
}
