package ads

import android.app.Activity

/** Ends the app-open ad's screen once its ad is over. */
class AdCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
