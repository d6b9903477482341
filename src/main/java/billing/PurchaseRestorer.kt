/*
 * Gives app.billing.SubscriptionManager a second name in the billing package.
 */
package billing

typealias PurchaseRestorer = app.billing.SubscriptionManager
