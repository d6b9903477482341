/*
 * Moves a view from a start translation to an end translation through the view's
 * ViewPropertyAnimator, and tells the optional listener only when the animation ends. slideOut
 * does exactly what translate does.
 */
package ki

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator

/** Moves a view from one translation to another; the flag picks the decelerating interpolator. */
object AnimationUtils {
    fun translate(
        view: View,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        duration: Long,
        handleGone: Boolean,
        listener: AnimatorListenerAdapter? = null
    ) {
        view.translationX = startX
        view.translationY = startY
        val animator = view.animate()
        animator.duration = duration
        // The offsets count from the start values just set. For example, startX 100 and endX 40
        // animate by -60, so the view ends at 40.
        animator.translationXBy(endX - startX)
        animator.translationYBy(endY - startY)
        if (handleGone) {
            animator.interpolator = DecelerateInterpolator()
        }
        // Only onAnimationEnd is passed on. A null listener still gets a wrapper that does
        // nothing.
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.onAnimationEnd(animation)
            }
        })
        animator.start()
    }

    fun slideOut(
        view: View,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        duration: Long,
        handleGone: Boolean,
        listener: AnimatorListenerAdapter?
    ) = translate(view, startX, startY, endX, endY, duration, handleGone, listener)
}
