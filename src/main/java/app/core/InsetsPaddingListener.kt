/*
 * Sets a view's bottom padding to the bottom edge of the insets returned for mask 519, keeps the
 * other three paddings, and returns the insets unchanged; as a component provider it supplies the
 * shared executor instance.
 */
package app.core

import android.view.View
import app.compat.InsetsListener
import app.compat.WindowInsetsHolder
import components.ComponentContainer
import components.ComponentProvider
import concurrency.SharedExecutor

class InsetsPaddingListener : InsetsListener, ComponentProvider {
    override fun create(container: ComponentContainer): Any {
        return SharedExecutor.INSTANCE
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsHolder): WindowInsetsHolder {
        // The bottom padding is overwritten, not added to, so repeated inset passes never stack.
        val bottomCutout = insets.impl.getInsets(519)
        view.setPadding(
            view.getPaddingLeft(),
            view.getPaddingTop(),
            view.getPaddingRight(),
            bottomCutout.bottom
        )
        return insets
    }

}
