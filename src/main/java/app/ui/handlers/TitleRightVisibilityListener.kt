/*
 * Listens to every global layout pass and, for type 0, hides the title view's right icon when
 * there is no right text or the right text view isn't visible. The listener never removes itself,
 * so the check runs again on each later pass.
 */
package app.ui.handlers

import android.view.View
import android.view.ViewTreeObserver
import com.dalvevan.chromecast.ui.view.TitleView

class TitleRightVisibilityListener(
    private val type: Int,
    private val text: String?,
    private val titleView: TitleView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Any other type makes this listener do nothing.
        if (type == 0) {
            titleView.apply {
                // The right icon stays only while right text is set and shown
                if (text.isNullOrEmpty() || binding.tvRight.visibility != View.VISIBLE) {
                    // `INVISIBLE` keeps the icon's space in the layout. Nothing here makes the
                    // icon visible again.
                    binding.ivRight.visibility = View.INVISIBLE
                }
            }
        }
    }
}
