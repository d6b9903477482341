package app.capture

/** What a CaptureEvent tells: a state change, an error, or a named event (subType) with its value. */
enum class CaptureEventType {
    EVENT_STATE,
    EVENT_ERROR,
    EVENT_CUSTOM
}
