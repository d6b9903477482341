package app.capture

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager

/**
 * A one-pixel system-alert window kept on screen while the mirror runs (shown once the overlay
 * permission is granted), so the app stays visible and the capture keeps going in the background.
 * Without the permission nothing is shown.
 */
object ScreenPuller {
    private var view: View? = null

    fun show(context: Context) {
        if (view != null || !Settings.canDrawOverlays(context)) return
        val app = context.applicationContext
        val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            1, 1, type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            PixelFormat.TRANSLUCENT
        )
        val pixel = View(app)
        (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(pixel, params)
        view = pixel
    }

    fun hide(context: Context) {
        val pixel = view ?: return
        view = null
        (context.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager).removeView(pixel)
    }
}
