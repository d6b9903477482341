package service

import android.content.Context
import android.content.Intent
import android.os.Build

/** Starts a service the way the running Android version allows. */
object ServiceLauncher {
    fun start(context: Context, intent: Intent) {
        // From Android 8 a service started from the app must become a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(intent)
        else context.startService(intent)
    }
}
