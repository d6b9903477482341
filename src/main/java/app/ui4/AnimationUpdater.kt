/*
 * Forwards each animation frame to one of two views chosen by mode. Mode 0 stores a Float value on
 * the media view and redraws it. Any other mode moves an EditInputLayout hint by an Int offset.
 */
package app.ui4

import android.animation.ValueAnimator
import android.view.View
import com.dalvevan.chromecast.iptv.view.EditInputLayout

internal class AnimationUpdater(val mode: Int, private val target: View) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val host = target as androidx.media3.ui.OooO0O0_2
                host.o00O0O = animation.animatedValue as Float
                host.invalidate(host.Oooo00o)
            } else -> (target as EditInputLayout).run {
            // Move the hint vertically to the animated offset
            val value = animation.animatedValue as Int
            // Top becomes value and the height is kept, so 12 with a height of 40 lays the hint
            // from 12 to 52.
            mHint.layout(mHint.left, value, mHint.right, mHint.height + value)
        }
        }
    }
}
