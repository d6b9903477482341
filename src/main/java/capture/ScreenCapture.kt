package capture

import app.capture.RecordState

object ScreenCapture {
    /** Told each recorder state change. */
    fun interface CaptureStateListener {
        fun onStateChanged(state: RecordState)
    }
}
