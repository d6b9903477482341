/* Stand-in for the Chartboost SDK's cache expiration reason, named by the ad expiry timers (com/chartboost/sdk/impl/ExpireAfterTtl, ExpireWithReason); no ad network runs here. */
package com.chartboost.sdk.internal.caching;

public enum ExpirationReason {
    TTL_EXPIRED
}
