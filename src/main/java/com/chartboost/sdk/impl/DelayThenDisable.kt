package com.chartboost.sdk.impl

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

// Completes [bits] with false once two seconds have passed.
suspend fun delayThenDisable(bits: CompletableDeferred<Boolean>) {
    delay(2_000L)
    // If bits is already completed, complete returns false and leaves the value unchanged.
    bits.complete(false)
}
