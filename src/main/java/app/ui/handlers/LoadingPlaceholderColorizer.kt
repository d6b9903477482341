/*
 * Acts as a one-argument function over views and always returns Unit.
 */
package app.ui.handlers

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper

// Paints views tagged as loading placeholders with the wrapper's placeholder color.
class LoadingPlaceholderColorizer(private val wrapper: LoadingAnimationWrapper) : Function1<Any?, Any?> {

    override fun invoke(viewObj: Any?): Any {
        // A non-View argument throws ClassCastException; views with any other tag keep their
        // background.
        val view = viewObj as View
        val tag = view.tag
        if (tag == "loadingPlaceholder") {
            view.background = ColorDrawable(wrapper.placeholderColor)
        }
        return Unit
    }
}
