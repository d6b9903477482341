package app.core2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.ui6.MainThread

class PulseAnimatorListener(
    val scaleFrom: Float,
    val scaleTo: Float,
    val step: Int,
    val repeatLimit: Int,
    val view: View
) : AnimatorListenerAdapter() {
    // Even steps pause for a second before the next round, odd steps animate back right away.
    override fun onAnimationEnd(animation: Animator) {
        val stepValue = step
        if (stepValue % 2 == 0) {
            val mainHandler = MainThread.mainHandler
            val runnableSteps = ViewOffsetRunnable(repeatLimit, view, scaleFrom, scaleTo)
            // Restarts the pulse after 1000 ms on the main handler; scaleFrom and scaleTo arrive
            // already swapped by animateScale.
            mainHandler.postDelayed(runnableSteps, 1000L)
        }
        else {
            // The step number goes up by one, so its parity flips.
            animateScale(scaleFrom, scaleTo, step + 1, repeatLimit, view)
        }
    }
}
