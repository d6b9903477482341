package util

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

/** Shows the view turning round until [stopAnimation]. */
fun View.startLoadingAnimation() {
    visibility = View.VISIBLE
    startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    })
}

fun View.stopAnimation() {
    clearAnimation()
    visibility = View.GONE
}
