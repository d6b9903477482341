/*
 * Declares the bar styling contract, where applyStyle does nothing by default and implementers
 * must supply applyWindowAttributes.
 */
package app.dispatch

import android.view.View
import android.view.Window

interface SystemBarStyler2 {

    fun applyStyle(
        statusBarStyle: DurationUtils,
        navigationBarStyle: DurationUtils,
        window: Window,
        view: View,
        statusBarDark: Boolean,
        navigationBarDark: Boolean,
    ) {}

    fun applyWindowAttributes(window: Window)
}
