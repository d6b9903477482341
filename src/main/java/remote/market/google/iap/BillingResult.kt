package remote.market.google.iap

import remote.market.iap.PurchaseResult

/** The outcome of one purchase flow for one product id. */
data class BillingResult(val sku: String, val purchaseResult: PurchaseResult)
