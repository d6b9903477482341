/*
 * Gathers app, SDK, adapter, storage, ad slot, audio and privacy data into one object for Gson to
 * write under fixed keys. Most nested data arrives as ready-built Gson trees, while the body adds
 * values that callers do not pass in.
 */
package inspector

import android.os.Build
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * plugin defaults to an empty string only when a Kotlin caller leaves it out.
 */
data class InspectorData(
    @SerializedName("appInfo") val appInfo: JsonObject,
    @SerializedName("sdkVersion") val sdkVersion: String,
    @SerializedName("gesture") val gesture: String,
    @SerializedName("isGamRegisteredTestDevice") val isGamRegisteredTestDevice: Boolean,
    @SerializedName("isSimulator") val isSimulator: Boolean,
    @SerializedName("adapters") val adapterData: JsonArray,
    @SerializedName("networkExtras") val networkExtras: String,
    @SerializedName("serverData") val serverData: JsonObject,
    @SerializedName("cld") val cldData: JsonObject,
    @SerializedName("uiStorage") val uiStorage: JsonObject,
    @SerializedName("userDisk") val userStorage: JsonObject,
    @SerializedName("openAction") val openAction: String,
    @SerializedName("adSlots") val adSlotData: JsonObject,
    @SerializedName("applicationVolume") val applicationVolume: Float,
    @SerializedName("applicationMuted") val applicationMuted: Boolean,
    @SerializedName("maxAdContentRating") val maxAdContentRating: String,
    @SerializedName("publisherFirstPartyIdEnabled") val publisherFirstPartyIdEnabled: Int,
    @SerializedName("privacy") val privacy: JsonObject,
    @SerializedName("plugin") val plugin: String = ""
) {
    /**
     * Copied from sdkVersion once at construction, so the JSON repeats one value under three keys.
     */
    @SerializedName("internalSdkVersion")
    val internalSdkVersion = sdkVersion
    @SerializedName("decagonVersion")
    val decagonVersion = sdkVersion
    /**
     * Constant platform tag written with every instance.
     */
    @SerializedName("platform")
    val platform = "ANDROID"
    /**
     * Taken from the running device's OS release when the object is built, not from constructor
     * input.
     */
    @SerializedName("osVersion")
    val osVersion: String = Build.VERSION.RELEASE
}
