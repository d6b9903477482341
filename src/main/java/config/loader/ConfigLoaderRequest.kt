package config.loader

import serialization.FieldKey

/**
 * adUnitId and versionCode may be null. Every other field must be given on construction.
 */
data class ConfigLoaderRequest(
    @FieldKey("app_id") val appId: String,
    @FieldKey("ad_unit_id") val adUnitId: String?,
    @FieldKey("is_init") val isCalledFromInit: Boolean,
    @FieldKey("pn") val packageName: String,
    @FieldKey("version") val versionCode: Int?,
    @FieldKey("js") val afmaVersion: String,
    @FieldKey("experiment_ids") val experimentIds: String,
)
