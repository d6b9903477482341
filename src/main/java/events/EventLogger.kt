/*
 * Makes the analytics manager reachable under the name EventLogger here.
 */
package events

typealias EventLogger = remote.market.analytics.AnalyticsManager
