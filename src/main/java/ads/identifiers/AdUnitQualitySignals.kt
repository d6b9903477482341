package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Ad unit specific quality signals.
 */
data class AdUnitQualitySignals(
    @SerializedName("pcc")
    val priorClickCount: Int?,

    @SerializedName("dload")
    val loadDuration: Long?
)
