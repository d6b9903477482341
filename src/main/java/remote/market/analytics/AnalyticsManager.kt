package remote.market.analytics

import android.os.Bundle
import com.dalvevan.chromecast.ChromecastApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics entry: events go to Firebase Analytics under the caller's name and bundle.
 * Callers that also want the in-app event list call EventLogger themselves.
 */
object AnalyticsManager {

    private val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(ChromecastApp.getAppContext())

    @JvmStatic
    fun logEvent(eventName: String, params: Bundle?) {
        analytics.logEvent(eventName, params ?: Bundle())
    }

    @JvmStatic
    fun trackEvent(eventName: String, params: Bundle?) = logEvent(eventName, params)

    /** The IAB TCF purpose consents ("IABTCF_PurposeConsents") go up as a user property. */
    @JvmStatic
    fun uploadGDPRPurposeConsentString(purposeConsents: String) {
        analytics.setUserProperty("gdpr_purpose_consents", purposeConsents)
    }
}
