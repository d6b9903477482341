/*
 * Reloads the new pro SKUs only when a remote config fetch reports success; failed fetches change
 * nothing.
 */
package app.billing

import remote.market.config.OnFetchResultListener

internal class FetchResultListener : OnFetchResultListener {
    override fun onFetchResult(success: Boolean) {
        if (success) {
            SubscriptionManager.loadNewProSkus()
        }
    }
}
