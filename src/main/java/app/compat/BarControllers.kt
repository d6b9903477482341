package app.compat

import android.view.View
import android.view.Window

import com.bumptech.glide.OooO0Oo_2

/** The view whose window the bar controllers act on. */
class ViewBarHost(@JvmField val view: View)

/*
 * One controller per API level, as the callers pick them; androidx.core's
 * WindowInsetsControllerCompat chooses the platform calls for the running level itself.
 */
class Api35BarController(window: Window, host: ViewBarHost) : OooO0Oo_2(window, host.view)

class Api30BarController(window: Window, host: ViewBarHost) : OooO0Oo_2(window, host.view)

class Api26BarController(window: Window, host: ViewBarHost) : OooO0Oo_2(window, host.view)

class LegacyBarController(window: Window, host: ViewBarHost) : OooO0Oo_2(window, host.view)
