package app.ui2

import app.pointer.AwaitPointerEventScope
import app.pointer.PointerEvent
import app.pointer.PointerEventPass
import app.pointer.PointerInputScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.isActive

// Suspends until no change of the latest pointer event is pressed.
suspend fun AwaitPointerEventScope.awaitGestureLoop(pass: PointerEventPass) {
    // Starting from the event already in hand means this returns at once, without suspending, when
    // nothing is pressed.
    var event: PointerEvent = currentEvent
    while (event.changes.any { it.pressed }) {
        event = awaitPointerEvent(pass)
    }
}

suspend fun PointerInputScope.awaitEachGesture(block: suspend AwaitPointerEventScope.() -> Unit) {
    // The caller's context decides whether another gesture is awaited.
    val currentContext = coroutineContext
    awaitPointerEventScope {
        while (currentContext.isActive) {
            try {
                this.block()
                // Waits out the rest of the gesture so the next block call starts on a fresh
                // press, not on pointers still down.
                awaitGestureLoop(PointerEventPass.Final)
            } catch (e: CancellationException) {
                // Only the gesture's own cancellation is absorbed; if the caller's context is no
                // longer active the exception is rethrown and the loop ends.
                if (!currentContext.isActive) throw e
                // The gesture was cancelled; wait for all pointers to be released before starting over.
                awaitGestureLoop(PointerEventPass.Final)
            }
        }
    }
}
