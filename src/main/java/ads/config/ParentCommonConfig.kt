/*
 * Holds four response-level values bound to JSON keys through @SerializedName. equals, hashCode
 * and toString are written over all four properties, so configs with equal values compare and hash
 * alike.
 */
package ads.config

import com.google.gson.OooO_2
import com.google.gson.annotations.SerializedName

internal class ParentCommonConfig(
    @SerializedName("nofill_urls")
    val noFillUrls: List<String>,
    @SerializedName("refresh_interval")
    val refreshIntervalInSeconds: Long,
    @SerializedName("gws_query_id")
    val gwsQueryId: String,
    @SerializedName("response_info_extras")
    val responseInfoExtras: OooO_2
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParentCommonConfig) return false

        if (this.noFillUrls != other.noFillUrls) return false
        // The refresh interval is a plain Long compared by value, and no range is enforced, so
        // zero or negative values pass through.
        if (this.refreshIntervalInSeconds != other.refreshIntervalInSeconds) return false
        if (this.gwsQueryId != other.gwsQueryId) return false
        if (this.responseInfoExtras != other.responseInfoExtras) return false

        return true
    }

    override fun hashCode(): Int {
        var result = noFillUrls.hashCode()
        // Long.hashCode folds the high 32 bits into the low ones, so a small interval such as 30
        // contributes 30.
        result = 31 * result + refreshIntervalInSeconds.hashCode()
        result = 31 * result + gwsQueryId.hashCode()
        result = 31 * result + responseInfoExtras.hashCode()

        return result
    }

    override fun toString(): String {
        return "ParentCommonConfig(" +
                "noFillUrls=$noFillUrls, " +
                "refreshIntervalInSeconds=$refreshIntervalInSeconds, " +
                "gwsQueryId=$gwsQueryId, " +
                "responseInfoExtras=$responseInfoExtras)"
    }
}
