package ads.identifiers

import serialization.FieldKey

/**
 * Holds the version for the Mobile Ads adapter and SDK
 */
data class AdapterVersionData(
  @FieldKey("adapter_version")
    val adapterVersion: String?,
  @FieldKey("sdk_version")
    val sdkVersion: String?
)
