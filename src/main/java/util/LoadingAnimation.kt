package util

import android.view.View

/** Stops the loading mark that view.startLoadingAnimation turns, and hides it. */
fun View.stopAnimation() {
    clearAnimation()
    visibility = View.GONE
}
