package billing

import app.billing.SubscriptionManager

/** The Pro page launcher's view of the purchases kept by SubscriptionManager. */
object ProHelper {
    val isPro: Boolean get() = SubscriptionManager.hasAnyPurchase()

    fun shouldShowPro(): Boolean = SubscriptionManager.isProFeatureVisible()
}
