package common

import android.app.Activity
import android.view.View

import analytics.AnalyticsTracker
import app.cast.settings.CastSettingsLauncher

/** The mirror tips' start button: opens the system's wireless display (cast) settings. */
class TipsClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        AnalyticsTracker.logEvent("screen_mirror_start", null)
        CastSettingsLauncher.openCastSettings(activity)
    }
}
