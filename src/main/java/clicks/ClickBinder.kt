/*
 * Binds a click listener to a view, replacing any listener it had.
 */
package clicks

import android.view.View

object ClickBinder {
    fun bindListener(view: View, listener: View.OnClickListener) = view.setOnClickListener(listener)
}
