package app.capture

/** The screen capture's state: PREPARING while the projection permission is asked. */
enum class CaptureState {
    IDLE,
    PREPARING,
    CAPTURING
}
