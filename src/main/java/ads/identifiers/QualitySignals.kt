package ads.identifiers

import serialization.FieldKey

/** Quality signals, holding the app's stats. */
data class QualitySignals(
  /** The app's stats. */
  @FieldKey("app") val appStats: AppStats,
)
