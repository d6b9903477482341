/*
 * Applies each animation frame's Float value as both the X and Y scale of the layout's hint view,
 * so it scales evenly.
 */
package app.ui.focus

import android.animation.ValueAnimator
import com.dalvevan.chromecast.iptv.view.EditInputLayout

class HintScaleListener(
    val layout: EditInputLayout
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val scale = animation.animatedValue as Float
        layout.mHint.scaleX = scale
        layout.mHint.scaleY = scale
    }
}
