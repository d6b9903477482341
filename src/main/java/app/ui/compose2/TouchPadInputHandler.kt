/*
 * Turns raw pointer events on a touch area into remote-control input. One suspended loop reads
 * only the first change of each event and mirrors its position into the shared position state.
 * While the finger moves, it sends doubled relative movement through onOffset. On release it
 * classifies the gesture as a tap or a swipe, sends the matching key code to onKey and gives
 * haptic feedback. Each handled change is consumed, and the loop runs until the pointer input
 * coroutine is cancelled.
 */
package app.ui.compose2

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.abs

class TouchPadInputHandler(
    val onOffset: ((Int, Int) -> Unit)?,
    val onKey: (Int) -> Unit,
    val hapticFeedback: HapticFeedback,
    val position: MutableState<Offset>,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // These values live across loop passes: the start values mark the press, and the last
            // values mark how much movement has already been reported.
            var startX = 0f
            var startY = 0f
            var lastX = 0f
            var lastY = 0f
            var startTime = 0L
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val change = event.changes.firstOrNull()
                if (change != null) {
                    position.value = change.position
                    when (event.type) {
                        // A new press resets both anchors and the clock, so each gesture is
                        // measured on its own.
                        PointerEventType.Press -> {
                            startX = position.value.x
                            startY = position.value.y
                            lastX = position.value.x
                            lastY = position.value.y
                            startTime = System.currentTimeMillis()
                        }

                        PointerEventType.Move -> {
                            // The delta is truncated to Int before doubling, and lastX advances
                            // only by the whole pixels sent, so sub-pixel movement carries over. For
                            // example, 3.7px gives 6 and 0.6px gives 0 until more movement adds up.
                            val offsetX = (position.value.x - lastX).toInt() * 2
                            val offsetY = (position.value.y - lastY).toInt() * 2
                            if (abs(offsetX) > 0 || abs(offsetY) > 0) {
                                // When onOffset is null the movement is dropped, but lastX and
                                // lastY still advance below.
                                onOffset?.invoke(offsetX, offsetY)
                            }
                            lastX += offsetX / 2
                            lastY += offsetY / 2
                        }

                        PointerEventType.Release -> {
                            // Deltas are measured from the press point, not from lastX, so
                            // movement already sent as offsets still counts toward the swipe.
                            val xDelta = position.value.x - startX
                            val yDelta = position.value.y - startY
                            val duration = System.currentTimeMillis() - startTime
                            // a short, small press acts as ENTER, a swipe as a D-pad key
                            if (abs(xDelta) < 50f && abs(yDelta) < 50f && duration < 100L) {
                                onKey(KeyEvent.KEYCODE_ENTER)
                                hapticFeedback.performHapticFeedback(HapticFeedbackType(6))
                            } else if (abs(xDelta) > abs(yDelta)) {
                                if (xDelta > 50f) {
                                    onKey(KeyEvent.KEYCODE_DPAD_RIGHT)
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType(6))
                                } else if (xDelta < -50f) {
                                    onKey(KeyEvent.KEYCODE_DPAD_LEFT)
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType(6))
                                }
                            } else if (yDelta > 50f) {
                                onKey(KeyEvent.KEYCODE_DPAD_DOWN)
                                hapticFeedback.performHapticFeedback(HapticFeedbackType(6))
                            } else if (yDelta < -50f) {
                                onKey(KeyEvent.KEYCODE_DPAD_UP)
                                hapticFeedback.performHapticFeedback(HapticFeedbackType(6))
                            }
                        }
                    }
                    // Marks the change consumed so other pointer handlers can see it was already
                    // used.
                    change.consume()
                }
            }
        }
    }
}
