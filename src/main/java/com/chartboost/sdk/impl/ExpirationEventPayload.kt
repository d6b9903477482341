/*
 * Carries an auction's expiration event for tracking, turning its error details, auction IDs and
 * mediation data into one string map of tracking parameters.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.Mediation

internal data class ExpirationEventPayload(
    private val auctionId: String,
    private val impressionIds: List<String>,
    private val errorString: String? = null,
    private val errorCode: String? = null,
    private val errorConstant: String? = null,
    private val errorCauseDescription: String? = null,
    override val mediation: Mediation?,
    override val logContext: String? = null
) : TrackingEventPayload(), AuctionPayload, MediationPayload {
    override fun getAuctionId(): String = auctionId

    override fun getImpressionIds(): List<String> = impressionIds

    /**
     * A missing error code or constant becomes an empty string; with map plus, keys from
     * AuctionParams or MediationParams override same-named error keys.
     */
    override fun getTrackingParams(): Map<String, String> {
        return mapOf(
            "CB_ERROR" to AuctionParams.errorString(errorString, errorCauseDescription),
            "CB_ERROR_CODE" to (errorCode ?: ""),
            "CB_ERROR_CONSTANT" to (errorConstant ?: "")
        ) + AuctionParams.from(this) + MediationParams.from(this)
    }

}
