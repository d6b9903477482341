// Stand-in for the Google Mobile Ads SDK's logger (shrunk name), called by ads/banner/AdSize: warnings go to the log.
package dramerex

import android.util.Log

object AdLogs {
    @JvmStatic
    fun w(message: String, error: Throwable?) {
        Log.w("Ads", message, error)
    }
}
