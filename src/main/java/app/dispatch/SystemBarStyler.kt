/*
 * Sets each bar's color by taking the dark or light color according to that bar's flag. It then
 * builds a bar controller for the running platform level and passes it both flags inverted. The
 * class is open, so a subclass may replace applyStyle entirely.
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
import app.dispatch.SystemBarStyler2
import com.bumptech.glide.OooO0Oo_2

/**
 * Lays the window out edge to edge, colors both system bars from their styles and sets the
 * bar icon appearance to match.
 */
open class SystemBarStyler(mode: Int) : SystemBarStyler2(mode) {
    override fun applyStyle(
        statusBarStyle: DurationUtils,
        navigationBarStyle: DurationUtils,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        WindowEdgeUtils.setDecorFitsSystemWindows(window, false)

        window.setStatusBarColor(if (statusBarIsDark) statusBarStyle.darkColor else statusBarStyle.lightColor)

        window.setNavigationBarColor(
            if (navigationBarIsDark) navigationBarStyle.darkColor else navigationBarStyle.lightColor
        )

        val controller = ViewBarHost(view)

        // Descending checks: level 35 and up gets Api35BarController, 30 to 34 Api30BarController,
        // 26 to 29 Api26BarController, anything lower LegacyBarController.
        val barController: OooO0Oo_2 =
            if (Build.VERSION.SDK_INT >= 35) {
                Api35BarController(window, controller)
            } else if (Build.VERSION.SDK_INT >= 30) {
                Api30BarController(window, controller)
            } else if (Build.VERSION.SDK_INT >= 26) {
                Api26BarController(window, controller)
            } else {
                LegacyBarController(window, controller)
            }

        // Both calls take the negated flag; with navigationBarIsDark true, OooO0Oo receives false.
        barController.OooO0o0(!statusBarIsDark)
        barController.OooO0Oo(!navigationBarIsDark)
    }

}
