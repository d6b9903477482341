package ads.identifiers

import com.google.gson.annotations.SerializedName

/**
 * Class for communicating the current status of the app in terms of what ads it has requested.
 */
data class AppStats(
    /**
     * Sequence number of this request.
     */
    @SerializedName("seq_num")
    val sequenceNumber: String,
    /**
     * Ad requests made prior to this request.
     */
    @SerializedName("preqs")
    val priorRequestCount: Int,
    /**
     * Prior ad requests in this application instance.
     */
    @SerializedName("preqs_in_session")
    val priorRequestInSessionCount: Int,
    /**
     * Milliseconds in this application instance (session) up to this point.
     */
    @SerializedName("time_in_session")
    val timeInSessionMilliseconds: Long,
    /**
     * A map of ad formats and the count of prior requests for the format.
     */
    @SerializedName("preqs_by_format")
    val priorRequestCountByFormat: Map<String, Int>
)
