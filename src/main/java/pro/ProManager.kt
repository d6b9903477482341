package pro

/**
 * ProManager is another name for app.billing.SubscriptionManager.
 */
typealias ProManager = app.billing.SubscriptionManager
