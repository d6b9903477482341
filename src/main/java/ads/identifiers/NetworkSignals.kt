package ads.identifiers

import serialization.FieldKey

/**
 * Active network state and metering; each field stays null unless assigned.
 */
data class NetworkSignals(
  @FieldKey("active_network_state")
  var activeNetworkState: Int? = null,
  @FieldKey("active_network_metered")
  var isActiveNetworkMetered: Boolean? = null
)
