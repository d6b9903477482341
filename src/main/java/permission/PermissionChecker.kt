package permission

import android.app.Activity
import android.content.Intent
import ads.InterstitialSlot
import app.ads2.AdManager
import app.billing.SubscriptionManager
import com.dalvevan.chromecast.ui.ConnectActivity
import device.DeviceFeature
import devicelist.DeviceRegistry

/** Whether a tool may run now. */
object PermissionChecker {
    private val uses = HashMap<String, Int>()

    /** A tool that needs a connected TV opens the Connect screen while none is connected. */
    fun check(activity: Activity, feature: DeviceFeature): Boolean {
        if (DeviceRegistry.isConnected()) return true
        activity.startActivity(Intent(activity, ConnectActivity::class.java))
        return false
    }

    /**
     * Every remoteInterstitialInterval-th use of the group by a user without Pro asks for an
     * interstitial; a use an ad was shown for goes no further.
     */
    fun checkGroup(activity: Activity, group: String): Boolean {
        if (SubscriptionManager.isPro() || !AdManager.isInterstitialAdAllowed()) return true
        val count = (uses[group] ?: 0) + 1
        uses[group] = count
        return count % AdManager.remoteInterstitialInterval.coerceAtLeast(1) != 0 || !InterstitialSlot.REMOTE.request(activity)
    }
}
