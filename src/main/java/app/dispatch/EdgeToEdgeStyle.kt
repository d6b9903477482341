/*
 * Makes a window draw edge to edge. It stops the decor from fitting system windows, clears both
 * bar colors, and runs two more window preparation steps. It then picks a bar controller by API
 * level and passes it the negated dark flags for the status and navigation bars.
 */
package app.dispatch

import android.os.Build
import android.view.View
import android.view.Window
import app.compat.Api26BarController
import app.compat.Api30BarController
import app.compat.Api35BarController
import app.compat.LegacyBarController
import app.compat.ViewBarHost
import app.compat.WindowEdgeUtils
import com.bumptech.glide.OooO0Oo_2

open class EdgeToEdgeStyle(styleId: Int) : BaseSystemBarStyle(styleId) {

    override fun applyStyle(
        statusBarStyle: DurationUtils,
        navigationBarStyle: DurationUtils,
        window: Window,
        view: View,
        statusBarDark: Boolean,
        navigationBarDark: Boolean,
    ) {
        WindowEdgeUtils.setDecorFitsSystemWindows(window, false)
        // A color value of 0 is fully transparent, so content shows through both bars.
        window.statusBarColor = 0
        window.navigationBarColor = 0
        CountdownState.prepareWindow(window)
        WindowBarHelper.adjustWindow(window)

        val viewBarHost = ViewBarHost(view)
        val sdkInt = Build.VERSION.SDK_INT

        // Picks the bar appearance controller for the running API level
        val barController: OooO0Oo_2 = when {
            // The checks run from the highest level down, so SDK 33 fails the 35 test and gets the
            // API 30 controller.
            sdkInt >= 35 -> Api35BarController(window, viewBarHost)
            sdkInt >= 30 -> Api30BarController(window, viewBarHost)
            sdkInt >= 26 -> Api26BarController(window, viewBarHost)
            else -> LegacyBarController(window, viewBarHost)
        }

        barController.OooO0o0(!statusBarDark)
        barController.OooO0Oo(!navigationBarDark)
    }
}
