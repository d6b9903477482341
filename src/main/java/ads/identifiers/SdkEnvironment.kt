package ads.identifiers

import serialization.FieldKey

/**
 * Environment flags; isInstantApp stays null unless set, isPrivilegedProcess defaults false.
 */
data class SdkEnvironment(
  @FieldKey("instant_app") var isInstantApp: Boolean? = null,
  @FieldKey("is_privileged_process") var isPrivilegedProcess: Boolean = false
)
