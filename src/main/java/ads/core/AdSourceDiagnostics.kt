/*
 * Records one ad source's outcome for a request: adapter class, latency, optional error,
 * credentials, and the source's names and IDs. Equality and hashing cover all eight fields in
 * declaration order. toString writes them as pretty JSON under the serialized names, including
 * nulls.
 */
package ads.core

import com.google.gson.annotations.SerializedName
import android.os.Bundle
import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory
import com.google.gson.GsonBuilder

public class AdSourceDiagnostics(
  @field:SerializedName("Adapter") public val adapterClassName: String,
  @field:SerializedName("Latency") public val latency: Long,
  @field:SerializedName("Error") public val error: AdError2?,
  @field:SerializedName("Credentials") public val credentials: Bundle,
  @field:SerializedName("Ad Source Name") public val name: String,
  @field:SerializedName("Ad Source ID") public val id: String,
  @field:SerializedName("Ad Source Instance Name") public val instanceName: String,
  @field:SerializedName("Ad Source Instance ID") public val instanceId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AdSourceDiagnostics) return false

    if (adapterClassName != other.adapterClassName) return false

    if (latency != other.latency) return false

    if (error != other.error) return false

    if (credentials != other.credentials) return false

    if (name != other.name) return false

    if (id != other.id) return false

    if (instanceName != other.instanceName) return false

    if (instanceId != other.instanceId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = adapterClassName.hashCode()
    result = 31 * result + latency.hashCode()
    // A null error contributes 0, so diagnostics without an error still hash consistently.
    result = 31 * result + (error?.hashCode() ?: 0)
    result = 31 * result + credentials.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + id.hashCode()
    result = 31 * result + instanceName.hashCode()
    result = 31 * result + instanceId.hashCode()
    return result
  }

  /**
   * Registers the Bundle adapter factory so Gson can write the credentials Bundle; the nested
   * AdError2 appears under its own serialized names.
   */
  override fun toString(): String =
    GsonBuilder()
      .registerTypeAdapterFactory(AndroidBundleTypeAdapterFactory())
      .setPrettyPrinting()
      .serializeNulls()
      .create()
      .toJson(this)
}
