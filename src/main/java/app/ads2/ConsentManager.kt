/*
 * Holds the app's consent state. initialize must run first: it binds the UMP ConsentInformation
 * and the shared preferences that ConsentFormListener reads. requestConsentInfo asks UMP for a
 * consent info update from the splash screen, and showConsentForm shows whichever form is
 * currently stored in consentForm.
 */
package app.ads2

import android.content.Context
import android.content.SharedPreferences
import app.core.SwitchListener
import com.applovin.impl.privacy.cmp.OooO0o_2
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.ui.ChromecastBaseBindingActivity
import com.dalvevan.chromecast.ui.SplashActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

object ConsentManager {
    lateinit var appDefaultSP: SharedPreferences
    lateinit var consentInformation: ConsentInformation
    var consentForm: ConsentForm? = null
    var lastRequestTime: Long = 0

    fun showConsentForm(activity: ChromecastBaseBindingActivity<*>) {
        // Does nothing while consentForm is null, for example after a dismissal has cleared it.
        consentForm?.show(activity, ConsentFormListener(activity))
    }

    fun initialize(app: ChromecastApp) {
        consentInformation = UserMessagingPlatform.getConsentInformation(app)

        val packageName = app.packageName
        // "<package>_preferences" is the name of Android's default shared preferences file, which
        // is where the IABTCF_ keys are read from.
        val sharedPrefs = app.getSharedPreferences(
            "$packageName" + "_preferences",
            Context.MODE_PRIVATE
        )
        appDefaultSP = sharedPrefs
    }

    fun requestConsentInfo(activity: SplashActivity) {
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()

        // Records the request moment in epoch milliseconds, before the asynchronous update starts.
        lastRequestTime = System.currentTimeMillis()
        // Takes a fresh ConsentInformation from the activity instead of the one stored by
        // initialize.
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            OooO0o_2(4, consentInformation, activity),
            SwitchListener(14)
        )
    }
}
