/*
 * Countdown started by PlaybackMonitor.startTimeout with 30 s in total and 1 s ticks. On each tick
 * it cancels itself once timeOutState is TIME_OUT_NONE.
 */
package app.iptv.playback

import android.os.CountDownTimer
import logging.logMessage as log

class TimeoutTimer(
    millisInFuture: Long, countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        log("timeoutTimer onFinish, timeOutState:${PlaybackMonitor.timeOutState}")
        // Only the loading and buffering states stop the cast; TIME_OUT_NONE means playback
        // recovered.
        when (PlaybackMonitor.timeOutState) {
            TimeOutState.IN_BUFFERING,
            TimeOutState.IN_LOADING_CHANNEL,
            TimeOutState.IN_LOADING_CONNECT,
            -> PlaybackMonitor.handleTimeout()

            TimeOutState.TIME_OUT_NONE -> {}
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        log("timeoutTimer onTick $millisUntilFinished, timeOutState:${PlaybackMonitor.timeOutState}")
        // cancelTimeout also clears PlaybackMonitor.timeoutTimer, so the next LOADING or BUFFERING
        // event creates a new timer.
        if (PlaybackMonitor.timeOutState == TimeOutState.TIME_OUT_NONE) PlaybackMonitor.cancelTimeout()
    }
}
