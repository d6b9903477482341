/* Stand-in for the app's analytics helper app/frame2/AnalyticsUtils.kt, which stays out until the cast chain its
   getDeviceType reads comes in: only logEvent, the member DispatchAdapter3's deferred-deeplink case names, doing what
   that file's logEvent does. Delete this file when that one comes in. */
package app.frame2

import android.os.Bundle
import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

object AnalyticsUtils {
    fun logEvent(eventName: String, bundle: Bundle?) {
        val params = bundle ?: Bundle()
        AnalyticsManager.logEvent(eventName, params)
        EventLogger.instance.logEvent(params, eventName)
    }
}
