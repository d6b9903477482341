/*
 * Picks the status bar color from the dark flag and sets the navigation bar color. It then hands
 * only the inverted status flag to a bar controller chosen by platform level, so
 * navigationBarIsDark never reaches the controller.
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
 * Lays the window out edge to edge and colors the status bar from its style; the navigation
 * bar always takes its style's dark color.
 */
class NavBarSystemBarStyler(mode: Int) : SystemBarStyler2(mode) {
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

        window.setNavigationBarColor(navigationBarStyle.darkColor)

        val controller = ViewBarHost(view)

        // Levels are tested from highest down, so the newest matching controller wins; on level
        // 31, for example, Api30BarController is built.
        val bar: OooO0Oo_2 =
            if (Build.VERSION.SDK_INT >= 35) {
                Api35BarController(window, controller)
            } else if (Build.VERSION.SDK_INT >= 30) {
                Api30BarController(window, controller)
            } else if (Build.VERSION.SDK_INT >= 26) {
                Api26BarController(window, controller)
            } else {
                LegacyBarController(window, controller)
            }

        // The flag is inverted, so a dark status bar passes false to OooO0o0.
        bar.OooO0o0(!statusBarIsDark)
    }

}
