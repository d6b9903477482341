// Stand-in for androidx.compose.material3:material3-window-size-class, which is not served here:
// the width class of an activity's window, by the Material breakpoints (600dp, 840dp).
package androidx.compose.material3.windowsizeclass

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@RequiresOptIn
annotation class ExperimentalMaterial3WindowSizeClassApi

enum class WindowWidthSizeClass { Compact, Medium, Expanded }

class WindowSizeClass(val widthSizeClass: WindowWidthSizeClass)

@ExperimentalMaterial3WindowSizeClassApi
@Composable
fun calculateWindowSizeClass(activity: Activity): WindowSizeClass {
    val width = LocalConfiguration.current.screenWidthDp
    return WindowSizeClass(
        when {
            width < 600 -> WindowWidthSizeClass.Compact
            width < 840 -> WindowWidthSizeClass.Medium
            else -> WindowWidthSizeClass.Expanded
        }
    )
}
