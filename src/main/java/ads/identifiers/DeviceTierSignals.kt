/*
 * Holds three optional tier numbers for memory and processors, written by Gson under short keys;
 * unset tiers stay null.
 */
package ads.identifiers

import com.google.gson.annotations.SerializedName

data class DeviceTierSignals(
    @SerializedName("ad_mem_tier") var advertisedMemoryTier: Int? = null,
    @SerializedName("avai_mem_tier") var availableMemoryTier: Int? = null,
    @SerializedName("avai_proc_tier") var availableProcessorsTier: Int? = null,
)
