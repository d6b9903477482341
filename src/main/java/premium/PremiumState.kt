/*
 * PremiumState is another name for app.billing.SubscriptionManager.
 */
package premium

typealias PremiumState = app.billing.SubscriptionManager
