/*
 * IAPManager calls these after details load, for each purchase outcome, and when ownership
 * changes.
 */
package remote.market.iap

import remote.market.google.iap.BillingResult

interface IAPListener {
    fun onProductDetailsStatus()

    fun onPurchaseResult(result: BillingResult)

    fun onPurchaseStatus()
}
