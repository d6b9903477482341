package ads.identifiers

import serialization.FieldKey

/**
 * Ad unit specific quality signals.
 */
data class AdUnitQualitySignals(
    @FieldKey("pcc")
    val priorClickCount: Int?,

    @FieldKey("dload")
    val loadDuration: Long?
)
