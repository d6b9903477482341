/*
 * Carries the diagnostics of one ad response, with value equality over all five fields and a JSON
 * rendering for display.
 */
package ads.core

import android.os.Bundle
import com.google.gson.annotations.SerializedName
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder

/**
 * Response details with a SerializedName label on each field. toString renders all of them as
 * pretty-printed JSON.
 */
class AdResponseData(
  @field:SerializedName("Mediation Adapter Class Name") val mediationAdapterClassName: String?,
  @field:SerializedName("Response ID") val responseId: String?,
  @field:SerializedName("Response Extras") val responseExtras: Bundle,
  @field:SerializedName("Loaded Ad Source Response Info")
  val loadedAdSourceResponseInfo: AdSourceDiagnostics?,
  @field:SerializedName("Ad Source Responses") val adSourceResponses: List<AdSourceDiagnostics>,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdResponseData) return false

    if (mediationAdapterClassName != other.mediationAdapterClassName) return false
    if (responseId != other.responseId) return false
    // Bundle does not override equals, so this check passes only when both objects hold the same
    // extras instance.
    if (responseExtras != other.responseExtras) return false
    if (loadedAdSourceResponseInfo != other.loadedAdSourceResponseInfo) return false
    if (adSourceResponses != other.adSourceResponses) return false

    return true
  }

  /**
   * Uses a 31-multiplier hash over the same fields that equals compares, with null counting as 0,
   * so equal objects hash alike.
   */
  override fun hashCode(): Int {
    var result = mediationAdapterClassName?.hashCode() ?: 0
    result = 31 * result + (responseId?.hashCode() ?: 0)
    result = 31 * result + responseExtras.hashCode()
    result = 31 * result + (loadedAdSourceResponseInfo?.hashCode() ?: 0)
    result = 31 * result + adSourceResponses.hashCode()
    return result
  }

  override fun toString(): String {
    // A new Gson is built on every call. The bundle adapter factory lets responseExtras serialize,
    // and serializeNulls keeps null fields such as a missing response ID in the output.
    return GsonBuilder()
      .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
  }
}
