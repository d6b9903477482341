package app.ui.dialog

import app.dispatch.DialogTracker
import app.ui.input.DialogHandle
import kotlinx.coroutines.delay

/**
 * Waits 100 ms, then marks the dialog through [tracker] and shows [dialog] if there is one.
 */
internal suspend fun pairDialogDelayedShow(
    tracker: DialogTracker?,
    dialog: DialogHandle?,
) {
    // Marking happens before showing and runs even when there is no dialog.
    delay(100L)
    DialogTracker.markShown(tracker)
    dialog?.show()
}
