package tracking

/** The guide's name for EventLogger's report. */
object EventReporter {
    fun report(params: android.os.Bundle, eventId: String) = app.eventlog.EventLogger.logEvent(params, eventId)
}
