/*
 * Animator listener whose kind picks the action: kind 0 shows the icon on a ClearableEditHolder's
 * layout at start, and kind 1 starts an ImageView rotating at end.
 */
package app.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import app.ui6.startRotation

class ImageFadeListener(val kind: Int, val target: Any) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animator: Animator) {
        // Other kinds fall back to the adapter's default handling.
        if (kind != 0) return super.onAnimationStart(animator)
        (target as ClearableEditHolder).layout.setIconVisible(true)
    }

    override fun onAnimationEnd(animator: Animator) {
        if (kind != 1) return super.onAnimationEnd(animator)
        (target as ImageView).startRotation()
    }
}
