package ads.identifiers

import com.google.gson.annotations.SerializedName

/** Signals about the Play Store. */
data class PlayStoreSignals(
  /** Version of the Play Store package. */
  @SerializedName("package_version") var playStoreVersion: String? = null
)
