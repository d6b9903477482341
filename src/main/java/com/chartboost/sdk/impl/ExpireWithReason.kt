/*
 * Sends the state machine an Expire event with the given reason, without waiting first.
 */
package com.chartboost.sdk.impl

import com.chartboost.sdk.internal.caching.ExpirationReason

suspend fun expireWithReason(owner: AdStateMachine, reason: ExpirationReason) {
    owner.transition(AdStateMachine.Event.Expire(reason))
}
