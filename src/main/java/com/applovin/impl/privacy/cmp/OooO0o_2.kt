package com.applovin.impl.privacy.cmp

import android.app.Activity
import android.util.Log
import app.ads2.ConsentManager
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * ConsentManager's answer to an updated consent info: when a form is available it is loaded and
 * kept in ConsentManager.consentForm, which the next screen shows.
 */
class OooO0o_2(
    val kind: Int,
    val consentInformation: ConsentInformation,
    val activity: Activity,
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        if (consentInformation.isConsentFormAvailable) {
            UserMessagingPlatform.loadConsentForm(
                activity,
                { form -> ConsentManager.consentForm = form },
                { error -> Log.w("ConsentManager", "consent form failed to load: ${error.message}") },
            )
        }
    }
}
