package pro

/**
 * ProHelper is another name for app.billing.SubscriptionManager.
 */
typealias ProHelper = app.billing.SubscriptionManager
