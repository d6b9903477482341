/*
 * EventLogger under the tracking package's name; the same type.
 */
package tracking

typealias EventTracker = app.eventlog.EventLogger
