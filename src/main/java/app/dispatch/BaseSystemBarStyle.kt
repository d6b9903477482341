/*
 * Applies window layout parameters through ComposeRenderer and otherwise keeps SystemBarStyler's
 * behaviour.
 */
package app.dispatch

import android.view.Window

open class BaseSystemBarStyle(styleId: Int) : SystemBarStyler(styleId) {

    override fun applyWindowAttributes(window: Window) {
        ComposeRenderer.applyLayoutParams(window.attributes)
    }
}
