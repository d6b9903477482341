/*
 * Runs the countdown in the close chip's timer view: start replaces any timer with a new
 * ChipTimer, and the other calls forward to it, doing nothing before start.
 */
package com.chartboost.sdk.impl

internal class CloseChipTimer(private val compositeCloseChipView: CompositeCloseChipView) {

    var timer: ChipTimer? = null
        private set
    private var onFinish: (() -> Unit)? = null

    internal fun start(
        duration: Long,
        mode: TimerChipMode = TimerChipMode.ARC,
        text: String? = null,
        subText: String? = null,
        onFinish: (() -> Unit)? = null
    ) {
        this.onFinish = onFinish
        // Cancels the previous timer before it is replaced.
        timer?.cancel()

        timer = ChipTimer(duration, this.onFinish).apply {
            attach(compositeCloseChipView.getTimerChipView())
            show(mode, text, subText)
        }
    }

    internal fun cancel() {
        timer?.cancel()
    }

    internal fun pause() {
        timer?.pause()
    }

    internal fun resume() {
        timer?.resume()
    }

    internal fun stop() {
        timer?.stop()
    }
}
