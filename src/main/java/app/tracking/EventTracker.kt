/*
 * Lets code in app.tracking refer to the app's event logger as EventTracker.
 */
package app.tracking

typealias EventTracker = app.eventlog.EventLogger
