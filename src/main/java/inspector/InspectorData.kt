package inspector

import android.os.Build
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import serialization.FieldKey

/**
 * Only plugin has a default. Every other field must be supplied.
 */
data class InspectorData(
    @FieldKey("appInfo") val appInfo: JsonObject,
    @FieldKey("sdkVersion") val sdkVersion: String,
    @FieldKey("gesture") val gesture: String,
    @FieldKey("isGamRegisteredTestDevice") val isGamRegisteredTestDevice: Boolean,
    @FieldKey("isSimulator") val isSimulator: Boolean,
    @FieldKey("adapters") val adapterData: JsonArray,
    @FieldKey("networkExtras") val networkExtras: String,
    @FieldKey("serverData") val serverData: JsonObject,
    @FieldKey("cld") val cldData: JsonObject,
    @FieldKey("uiStorage") val uiStorage: JsonObject,
    @FieldKey("userDisk") val userStorage: JsonObject,
    @FieldKey("openAction") val openAction: String,
    @FieldKey("adSlots") val adSlotData: JsonObject,
    @FieldKey("applicationVolume") val applicationVolume: Float,
    @FieldKey("applicationMuted") val applicationMuted: Boolean,
    @FieldKey("maxAdContentRating") val maxAdContentRating: String,
    @FieldKey("publisherFirstPartyIdEnabled") val publisherFirstPartyIdEnabled: Int,
    @FieldKey("privacy") val privacy: JsonObject,
    @FieldKey("plugin") val plugin: String = ""
) {
    /**
     * These four are declared in the body, so equals, hashCode, copy and toString leave them out.
     * Each is set once on construction.
     */
    @FieldKey("internalSdkVersion")
    val internalSdkVersion = sdkVersion
    /**
     * Holds the same value as sdkVersion, under a second key.
     */
    @FieldKey("decagonVersion")
    val decagonVersion = sdkVersion
    @FieldKey("platform")
    val platform = "ANDROID"
    /**
     * Read from the device running the code on construction, not passed in.
     */
    @FieldKey("osVersion")
    val osVersion: String = Build.VERSION.RELEASE
}
