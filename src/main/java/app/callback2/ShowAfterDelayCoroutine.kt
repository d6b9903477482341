package app.callback2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * When [enabled], hides the state and shows it again after 100 ms.
 */
internal suspend fun ShowAfterDelayCoroutine(enabled: Boolean, visibleState: MutableState<Boolean>) {
    // Does nothing when disabled. If cancelled during the delay, the state stays false.
    if (enabled) {
        setStateValue(visibleState, false)
        delay(100L)
        setStateValue(visibleState, true)
    }
}
