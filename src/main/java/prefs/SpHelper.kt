package prefs

import app.ui6.Preferences
import com.dalvevan.chromecast.ChromecastApp

/** The app's own preferences (ChromecastApp.prefs) under the name NotificationDialogShower reads. */
object SpHelper {
    fun sharedPrefs(): Preferences = ChromecastApp.instance.prefs ?: Preferences(ChromecastApp.instance, "chromecast_app")
}
