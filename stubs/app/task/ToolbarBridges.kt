/* Bridge: androidx Toolbar's expanded-menu presenter and its expanded item under their shrunk names (ActionRunnable's case 3); collapsing hands on to Toolbar.collapseActionView(). */
package app.task

import androidx.appcompat.widget.Toolbar

class ExpandedMenuPresenter(private val toolbar: Toolbar) {
    val Oooo0: ExpandedItem? get() = if (toolbar.hasExpandedActionView()) ExpandedItem(toolbar) else null
}

class ExpandedItem(private val toolbar: Toolbar) {
    fun collapseActionView(): Boolean {
        toolbar.collapseActionView()
        return true
    }
}

val Toolbar.o00oO0O: ExpandedMenuPresenter get() = ExpandedMenuPresenter(this)
