package app.drive

import android.os.HandlerThread

object DriveThreadHolder {
    const val ABORT_MESSAGES: Int = 0

    /**
     * Runs once, when this object is first initialized.
     */
    init {
        // The thread is created but never started.
        HandlerThread("google_drive_controller")
    }
}
