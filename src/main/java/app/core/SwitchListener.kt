package app.core

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

/** ConsentManager's answer to a failed consent-info update: the app goes on without a form. */
class SwitchListener(val kind: Int) : ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.w("ConsentManager", "consent info update failed: ${formError.message}")
    }
}
