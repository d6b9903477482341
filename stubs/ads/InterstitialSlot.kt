// Stand-in for the ad SDK's interstitial slots (no ad network here): a request loads no ad.
package ads

import android.app.Activity

enum class InterstitialSlot {
    MIRROR,
    VIDEO_ALBUM,
    MUSIC_ALBUM,
    REMOTE,
    DRIVE,
    DROPBOX,
    CAST_WEB;

    /** True when an ad was shown for the request; with no ad network, never. */
    fun request(activity: Activity): Boolean = false

    /** Shows the ad a request loaded; none is ever loaded. */
    fun show(activity: Activity) {}
}
