/*
 * Forwards each billing event from the IAP layer to every listener registered in
 * SubscriptionManager, skipping null entries. On a successful purchase it also reports revenue and
 * an optional per-SKU success event to AdjustTracker.
 */
package app.billing

import app.analytics2.AdjustTracker
import app.core2.nanosToMillis
import remote.market.google.iap.BillingResult
import remote.market.iap.IAPListener
import remote.market.iap.IAPManager
import remote.market.iap.PurchaseResult

internal class IapEventDispatcher : IAPListener {
    override fun onProductDetailsStatus() {
        for (listener in SubscriptionManager.listeners) {
            listener?.onProductDetailsStatus()
        }
    }

    override fun onPurchaseResult(result: BillingResult) {
        val sku = result.sku
        val purchaseResult = result.purchaseResult
        for (listener in SubscriptionManager.listeners) {
            listener?.onPurchaseResult(sku, purchaseResult)
        }
        // Revenue and success tracking run only for a SUCCESS result, and only after all listeners
        // have been notified.
        if (result.purchaseResult === PurchaseResult.SUCCESS) {
            val current = IAPManager
            val priceAmount = nanosToMillis(current.getPriceAmount(result.sku))
            val skuCurrency = current.getSkuCurrency(result.sku)
            // A converted price of zero or less sends no revenue event.
            if (priceAmount > 0.0) {
                AdjustTracker.trackRevenueEvent(priceAmount, skuCurrency)
            }
            // The product id is mapped back to a config key. If that mapping or the config lookup
            // misses, or the config has no token, no success event is tracked.
            val configKey = SubscriptionManager.skuForProductId(result.sku)
            val config: SubscriptionManager.SkuConfig? =
                if (configKey != null) SubscriptionManager.skuConfigs.get(configKey) else null
            val successToken: String? =
                if (config != null) config.adjustSuccessToken else null
            if (successToken != null) {
                AdjustTracker.trackEvent(successToken)
            }
        }
    }

    override fun onPurchaseStatus() {
        for (listener in SubscriptionManager.listeners) {
            listener?.onPurchaseStatus()
        }
    }
}
