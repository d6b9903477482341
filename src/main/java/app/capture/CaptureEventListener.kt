package app.capture

/**
 * Implemented by code that reacts to a CaptureEvent.
 */
interface CaptureEventListener {
    fun onCaptureEvent(event: CaptureEvent)
}
