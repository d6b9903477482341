/*
 * Another billing-package name for app.billing.SubscriptionManager; both aliases reach the same
 * type.
 */
package billing

typealias SubscriptionState = app.billing.SubscriptionManager
