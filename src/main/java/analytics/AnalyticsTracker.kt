/*
 * Gives analytics-package code AnalyticsManager under the second name AnalyticsTracker.
 */
package analytics

typealias AnalyticsTracker = remote.market.analytics.AnalyticsManager
