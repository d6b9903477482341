package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Class for communicating the size of the ad.
 */
data class AdSizeBundle(
  @SerializedName("width")
  val width: Int,
  @SerializedName("height")
  val height: Int,
  @SerializedName("is_fluid_height")
  val isFluid: Boolean
)
