/*
 * Runs a one-second countdown once started, then calls the settings screen's onDelayFinished on
 * the UI thread; ticks do nothing.
 */
package app.chromecast.handlers

import android.os.CountDownTimer
import com.dalvevan.chromecast.ui.SettingsActivity

class SettingsDelayTimer(private val activity: SettingsActivity) : CountDownTimer(
    1000,
    1000
) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.runOnUiThread { activity.onDelayFinished() }
    }
}
