package com.chartboost.sdk.impl

import com.chartboost.sdk.internal.caching.ExpirationReason
import kotlinx.coroutines.delay

// Waits for the TTL (given in seconds), then expires the ad.
suspend fun expireAfterTtl(ttlSeconds: Int, auctionId: String, owner: AdStateMachine) {
    // 1000L widens to Long before multiplying, so no Int overflow: 3600 seconds gives 3_600_000
    // ms.
    delay(ttlSeconds * 1000L)
    Logger.log("Expiration timer fired: auctionId=" + auctionId)
    owner.transition(AdStateMachine.Event.Expire(ExpirationReason.TTL_EXPIRED))
}
