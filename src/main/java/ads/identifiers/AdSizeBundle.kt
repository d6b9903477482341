package ads.identifiers

import serialization.FieldKey

/**
 * Class for communicating the size of the ad.
 */
data class AdSizeBundle(
  @FieldKey("width")
  val width: Int,
  @FieldKey("height")
  val height: Int,
  @FieldKey("is_fluid_height")
  val isFluid: Boolean
)
