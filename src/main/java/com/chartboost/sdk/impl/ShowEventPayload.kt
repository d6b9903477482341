/*
 * Holds a show event's error details with its ad and mediation identifiers, and flattens them into
 * string parameters through toParams.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation

data class ShowEventPayload(
    override val auctionId: String,
    override val impressionIds: List<String>,
    val errorString: String? = null,
    val errorCode: String? = null,
    val errorCauseDescription: String? = null,
    val errorConstant: String? = null,
    override val mediation: Mediation?,
    override val logContext: String? = null,
) : EventPayload(), AdEventPayload, MediationEventPayload {
    override fun toParams(): Map<String, String> {
        // A null error code or constant becomes an empty string, so each of these keys is always
        // present.
        val errorMap =
            mapOf(
                "CB_ERROR" to AdEventPayloads.errorDescription(errorString, errorCauseDescription),
                "CB_ERROR_CODE" to (errorCode ?: ""),
                "CB_ERROR_CONSTANT" to (errorConstant ?: ""),
            )
        // When keys repeat, the later map wins, so ad and mediation parameters override the error
        // entries.
        return errorMap + AdEventPayloads.toParams(this) + MediationEventPayloads.toParams(this)
    }
}
