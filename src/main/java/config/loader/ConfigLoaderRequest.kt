/*
 * Carries the inputs of a config loader request, each mapped by Gson to a short JSON key; only
 * adUnitId and versionCode may be null.
 */
package config.loader

import com.google.gson.annotations.SerializedName

data class ConfigLoaderRequest(
    @SerializedName("app_id") val appId: String,
    @SerializedName("ad_unit_id") val adUnitId: String?,
    @SerializedName("is_init") val isCalledFromInit: Boolean,
    @SerializedName("pn") val packageName: String,
    @SerializedName("version") val versionCode: Int?,
    @SerializedName("js") val afmaVersion: String,
    @SerializedName("experiment_ids") val experimentIds: String,
)
