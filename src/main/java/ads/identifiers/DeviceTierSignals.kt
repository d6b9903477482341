package ads.identifiers

import serialization.FieldKey

/**
 * Every tier defaults to null and is mutable, so each can be set separately.
 */
data class DeviceTierSignals(
    @FieldKey("ad_mem_tier") var advertisedMemoryTier: Int? = null,
    @FieldKey("avai_mem_tier") var availableMemoryTier: Int? = null,
    @FieldKey("avai_proc_tier") var availableProcessorsTier: Int? = null,
)
