/*
 * Gives code in the analytics package AnalyticsManager under the name Analytics.
 */
package analytics

typealias Analytics = remote.market.analytics.AnalyticsManager
