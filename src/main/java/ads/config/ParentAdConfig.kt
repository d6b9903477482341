/*
 * Holds one ad response's configuration as read from JSON. Each constructor property is bound by
 * its @SerializedName key, and rewardsBundles is a separate mutable property set after
 * construction. equals, hashCode and toString are written by hand and cover the same fourteen
 * properties, so two configs holding the same values compare equal and hash alike. The tracking
 * URL lists are kept exactly as given, in order and with any duplicates.
 */
package ads.config

import android.os.Bundle
import com.google.gson.OooO0o0_2
import com.google.gson.OooO_2
import com.google.gson.annotations.SerializedName

/**
 * Among the constructor properties, only recursiveSignalCollectionConfig is nullable in its Kotlin
 * type; every string and list is declared non-null.
 */
internal class ParentAdConfig(
    @SerializedName("initial_ad_unit_id")
    val innerAdUnitId: String,
    @SerializedName("ad_source_name")
    val adSourceName: String,
    @SerializedName("click_urls")
    val clickUrls: List<String>,
    @SerializedName("imp_urls")
    val impressionUrls: List<String>,
    @SerializedName("manual_tracking_urls")
    val manualTrackingUrls: List<String>,
    @SerializedName("fill_urls")
    val fillUrls: List<String>,
    @SerializedName("video_start_urls")
    val videoStartUrls: List<String>,
    @SerializedName("video_reward_urls")
    val videoRewardsUrls: List<String>,
    @SerializedName("video_complete_urls")
    val videoCompleteUrls: List<String>,
    @SerializedName("is_closable_area_disabled")
    val isClosableAreaDisabled: Boolean,
    @SerializedName("recursive_request_parameters")
    val recursiveRequestParameters: OooO_2,
    @SerializedName("is_analytics_logging_enabled")
    val isAnalyticsLoggingEnabled: Boolean,
    @SerializedName("recursive_signal_collection")
    val recursiveSignalCollectionConfig: OooO0o0_2?
) {
    /**
     * Mapped from the "rewards" key but declared in the class body, so it starts as an empty list
     * and can later be replaced or set to null. Because it is part of equals and hashCode,
     * changing it changes both results.
     */
    @SerializedName("rewards")
    var rewardsBundles: List<Bundle>? = emptyList()

    /**
     * Compares property by property and returns at the first difference. Lists compare element by
     * element in order. Bundle does not override equals, so rewardsBundles entries match only when
     * they are the same Bundle instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentAdConfig) return false

        if (this.innerAdUnitId != other.innerAdUnitId) return false
        if (this.adSourceName != other.adSourceName) return false
        if (this.clickUrls != other.clickUrls) return false
        if (this.impressionUrls != other.impressionUrls) return false
        if (this.manualTrackingUrls != other.manualTrackingUrls) return false
        if (this.fillUrls != other.fillUrls) return false
        if (this.videoStartUrls != other.videoStartUrls) return false
        if (this.videoRewardsUrls != other.videoRewardsUrls) return false
        if (this.videoCompleteUrls != other.videoCompleteUrls) return false
        if (this.isClosableAreaDisabled != other.isClosableAreaDisabled) return false
        if (this.recursiveRequestParameters != other.recursiveRequestParameters) return false
        if (this.isAnalyticsLoggingEnabled != other.isAnalyticsLoggingEnabled) return false
        // Two null reward lists count as equal here, but null never equals an empty list.
        if (this.rewardsBundles != other.rewardsBundles) return false
        if (this.recursiveSignalCollectionConfig != other.recursiveSignalCollectionConfig) return false

        return true
    }

    /**
     * Folds each property into the running value as 31 * result + hash, in the same order as
     * equals, and Int overflow wraps. Booleans add 1 or 0, so a true isClosableAreaDisabled after
     * a running value r gives 31 * r + 1.
     */
    override fun hashCode(): Int {
        var result = innerAdUnitId.hashCode()
        result = 31 * result + adSourceName.hashCode()
        result = 31 * result + clickUrls.hashCode()
        result = 31 * result + impressionUrls.hashCode()
        result = 31 * result + manualTrackingUrls.hashCode()
        result = 31 * result + fillUrls.hashCode()
        result = 31 * result + videoStartUrls.hashCode()
        result = 31 * result + videoRewardsUrls.hashCode()
        result = 31 * result + videoCompleteUrls.hashCode()
        result = 31 * result + (if (isClosableAreaDisabled) 1 else 0)
        result = 31 * result + recursiveRequestParameters.hashCode()
        result = 31 * result + (if (isAnalyticsLoggingEnabled) 1 else 0)
        // A null nullable property contributes 0, which matches equals treating two nulls as
        // equal.
        result = 31 * result + (rewardsBundles?.hashCode() ?: 0)
        result = 31 * result + (recursiveSignalCollectionConfig?.hashCode() ?: 0)

        return result
    }

    /**
     * Lists print through their own toString, such as [a, b], and a null reward list or signal
     * config prints as null.
     */
    override fun toString(): String {
        return "ParentAdConfig(" +
                "innerAdUnitId=$innerAdUnitId, " +
                "adSourceName=$adSourceName, " +
                "clickUrls=$clickUrls, " +
                "impressionUrls=$impressionUrls, " +
                "manualTrackingUrls=$manualTrackingUrls, " +
                "fillUrls=$fillUrls, " +
                "videoStartUrls=$videoStartUrls, " +
                "videoRewardsUrls=$videoRewardsUrls, " +
                "videoCompleteUrls=$videoCompleteUrls, " +
                "isClosableAreaDisabled=$isClosableAreaDisabled, " +
                "recursiveRequestParameters=$recursiveRequestParameters, " +
                "isAnalyticsLoggingEnabled=$isAnalyticsLoggingEnabled, " +
                "rewardsBundles=$rewardsBundles, " +
                "recursiveSignalCollectionConfig=$recursiveSignalCollectionConfig)"
    }
}
