/*
 * Holds two environment flags, each serialized by Gson under its annotated key.
 */
package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * isInstantApp stays null unless set, while isPrivilegedProcess defaults to false.
 */
data class SdkEnvironment(
  @SerializedName("instant_app") var isInstantApp: Boolean? = null,
  @SerializedName("is_privileged_process") var isPrivilegedProcess: Boolean = false
)
