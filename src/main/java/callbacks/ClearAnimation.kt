package callbacks

import android.view.View

/** Stops the pulse InitializeChild started. */
object ClearAnimation {
    val action: (View) -> Unit = { it.clearAnimation() }
}
