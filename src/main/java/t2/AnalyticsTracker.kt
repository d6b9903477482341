/*
 * AnalyticsManager from remote.market.analytics, named for callers in package t2.
 */
package t2

typealias AnalyticsTracker = remote.market.analytics.AnalyticsManager
