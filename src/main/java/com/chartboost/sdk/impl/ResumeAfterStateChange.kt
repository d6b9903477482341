/*
 * Sends the state machine a Resume event with no delay first.
 */
package com.chartboost.sdk.impl

suspend fun resumeAfterStateChange(owner: AdStateMachine) {
    owner.transition(AdStateMachine.Event.Resume)
}
