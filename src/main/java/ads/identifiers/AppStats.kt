package ads.identifiers

import serialization.FieldKey

/**
 * Class for communicating the current status of the app in terms of what ads it has requested.
 */
data class AppStats(
    /**
     * Sequence number of this request.
     */
    @FieldKey("seq_num")
    val sequenceNumber: String,
    /**
     * Ad requests made prior to this request.
     */
    @FieldKey("preqs")
    val priorRequestCount: Int,
    /**
     * Prior ad requests in this application instance.
     */
    @FieldKey("preqs_in_session")
    val priorRequestInSessionCount: Int,
    /**
     * Milliseconds in this application instance (session) up to this point.
     */
    @FieldKey("time_in_session")
    val timeInSessionMilliseconds: Long,
    /**
     * A map of ad formats and the count of prior requests for the format.
     */
    @FieldKey("preqs_by_format")
    val priorRequestCountByFormat: Map<String, Int>
)
