/*
 * Caches one FirebaseAnalytics instance, created on first use from AppInstance's context after
 * AppInstance.ensureReady() has run.
 */
package analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics

import appcore.AppInstance

object FirebaseAnalyticsHolder {

    @Volatile
    @JvmField
    var instance: FirebaseAnalytics? = null

    @JvmField
    val lock = Any()

    @JvmStatic
    fun getAnalytics(): FirebaseAnalytics {
        return instance ?: synchronized(lock) {
            // Rechecked under the lock so a thread that waited for it does not create a second
            // instance.
            instance ?: run {
                val mobileAds = AppInstance.getInstance().apply {
                    ensureReady()
                }
                val firebase = FirebaseAnalytics.getInstance(mobileAds.context).also {
                    instance = it
                }

                firebase
            }
        }
    }

}
