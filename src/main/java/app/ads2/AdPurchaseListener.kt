/*
 * Recomputes whether ads are enabled whenever billing reports a purchase result or a purchase
 * status change.
 */
package app.ads2

import app.billing.SubscriptionManager
import remote.market.iap.PurchaseResult

class AdPurchaseListener : SubscriptionManager.PurchaseListener {
    override fun onPurchaseResult(sku: String, result: PurchaseResult) {
        AdManager.refreshAdsEnabled()
    }

    override fun onPurchaseStatus() {
        AdManager.refreshAdsEnabled()
    }
}
