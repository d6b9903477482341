package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Holds the version for the Mobile Ads adapter and SDK
 */
data class AdapterVersionData(
  @SerializedName("adapter_version")
    val adapterVersion: String?,
  @SerializedName("sdk_version")
    val sdkVersion: String?
)
