package ads.identifiers

import serialization.FieldKey

/** Signals about the Play Store. */
data class PlayStoreSignals(
  /** Version of the Play Store package. */
  @FieldKey("package_version") var playStoreVersion: String? = null
)
