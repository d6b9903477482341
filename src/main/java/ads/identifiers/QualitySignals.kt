package ads.identifiers

import com.google.gson.annotations.SerializedName

/** Quality signals, holding the app's stats. */
data class QualitySignals(
  /** The app's stats. */
  @SerializedName("app") val appStats: AppStats,
)
