package view

import android.os.SystemClock
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.recyclerview.widget.RecyclerView

/** Brings the item at [position] into view. */
fun RecyclerView.scrollToItem(position: Int) = scrollToPosition(position.coerceAtLeast(0))

/** Runs [action] on a click, but not again for a click within half a second of the last one. */
fun setOnSingleClick(action: () -> Unit, view: View) {
    var lastClick = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= 500L) {
            lastClick = now
            action()
        }
    }
}

/** Turns the view round and round, once a second, as a loading sign. */
fun View.startLoadingAnimation() {
    startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000L
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    })
}
