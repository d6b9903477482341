package anim

import android.animation.Animator
import android.view.View

object ViewAnimations {
    /**
     * Moves [view] from (fromX, fromY) to (toX, toY) by translation in [duration] ms, on a
     * hardware layer when [withLayer], and tells [listener] when it ends.
     */
    fun translate(
        view: View,
        fromX: Float,
        fromY: Float,
        toX: Float,
        toY: Float,
        duration: Long,
        withLayer: Boolean,
        listener: Animator.AnimatorListener?,
    ) {
        view.translationX = fromX
        view.translationY = fromY
        val animator = view.animate().translationX(toX).translationY(toY).setDuration(duration).setListener(listener)
        if (withLayer) animator.withLayer()
        animator.start()
    }
}
