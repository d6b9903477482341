// Stand-in for the ad SDK's launcher that shows an interstitial at an entry before running an action
// (named by the merged com/adjust/sdk/OooOOo_2's Drive cast): no ad network runs, so the action runs at once.
package launcher

import android.app.Activity

class GoogleDriveLauncher {
    enum class Entry { CAST_GOOGLE_DRIVE }

    fun launch(activity: Activity, entry: Entry, action: Runnable) {
        action.run()
    }

    companion object {
        @JvmStatic
        val instance = GoogleDriveLauncher()
    }
}
