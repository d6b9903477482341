/*
 * Holds the active network's state code and metered flag for JSON.
 */
package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, which Gson's default settings leave out.
 */
data class NetworkSignals(
  @SerializedName("active_network_state")
  var activeNetworkState: Int? = null,
  @SerializedName("active_network_metered")
  var isActiveNetworkMetered: Boolean? = null
)
