/*
 * Starts the system Wi-Fi settings screen; a failure to start is printed and ignored.
 */
package c3

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View

/** The no-Wi-Fi panel opens the system's Wi-Fi settings. */
class NoWifiClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // startActivity throws when no app handles the action, and the catch keeps the tap from
        // crashing.
        try {
            activity.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
