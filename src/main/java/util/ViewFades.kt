package util

import android.view.View

/** Shows the view, fading it in over a quarter second. */
fun View.fadeIn() {
    alpha = 0f
    visibility = View.VISIBLE
    animate().alpha(1f).setDuration(250L).start()
}
