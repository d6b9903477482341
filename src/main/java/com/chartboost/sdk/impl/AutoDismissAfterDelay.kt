/*
 * Waits delayMs, then sends the ad state machine a Dismiss event.
 */
package com.chartboost.sdk.impl

import kotlinx.coroutines.delay

suspend fun autoDismissAfterDelay(owner: AdStateMachine, delayMs: Long) {
    // Cancelling the coroutine here means the dismissal never fires.
    delay(delayMs)
    Logger.log("Auto-dismiss test hook: firing programmatic dismissal after " + delayMs + "ms")
    owner.transition(AdStateMachine.Event.Dismiss)
}
