/*
 * Keeps edge-to-edge styling but applies window layout parameters through ComposeDefaults instead.
 */
package app.dispatch

import android.view.Window

class LegacyEdgeToEdgeStyle(styleId: Int) : EdgeToEdgeStyle(styleId) {

    override fun applyWindowAttributes(window: Window) {
        ComposeDefaults.applyLayoutParams(window.attributes)
    }
}
