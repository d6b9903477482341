/*
 * Gives code in app.analytics AnalyticsManager under the name Analytics.
 */
package app.analytics

typealias Analytics = remote.market.analytics.AnalyticsManager
