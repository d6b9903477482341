package app.activity

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.billing.SubscriptionManager
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the guide: its pages (three about the tools, the rate page and the Pro page) and the ad
 * shown under them.
 */
class GuideViewModel : ViewModel() {

    val pageCount = 5

    /** The page last settled on. */
    var currentPage = 0

    var guideShowTime = 0L

    /** A new value asks for the ad flags to be evaluated again. */
    val adRefreshTime = MutableStateFlow(0L)

    val showNativeAdFlow = MutableStateFlow(false)
    val showNativeAd: StateFlow<Boolean> get() = showNativeAdFlow

    val showBannerAdFlow = MutableStateFlow(false)
    val showBannerAd: StateFlow<Boolean> get() = showBannerAdFlow

    val nativeAd = MutableStateFlow<Any?>(null)

    fun onNativeAdLoaded() {
        showNativeAdFlow.value = true
    }

    fun onNativeAdFailed() {
        showNativeAdFlow.value = false
        nativeAd.value = null
    }

    /** Ends the guide for good and opens the main screen. */
    fun leaveGuide(activity: Activity?, fromGuide: Boolean) {
        activity ?: return
        ChromecastApp.getInstance().prefs?.putBoolean("guide_page_complete", true)
        MainActivity.start(activity, false)
        activity.finish()
    }

    companion object {
        /** The rate and Pro pages close the guide only for those who have bought nothing. */
        @JvmStatic
        fun shouldShowRatePage(): Boolean = !SubscriptionManager.hasAnyPurchase()
    }
}
