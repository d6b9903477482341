/*
 * Single-method callback for CaptureEvent values; as a fun interface it accepts lambdas.
 */
package app.capture

fun interface CaptureEventListener {
    fun onCaptureEvent(event: CaptureEvent)
}
