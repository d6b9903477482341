package analytics

/** The app's event log under the name the web player uses. */
typealias GaUtil = app.eventlog.EventLogger
