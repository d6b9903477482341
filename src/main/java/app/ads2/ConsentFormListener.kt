/*
 * Runs when the consent form is dismissed. It clears the stored form, uploads the IAB TCF
 * purpose-consents string, and derives a single consent boolean. That boolean is then pushed into
 * each ad network SDK's privacy settings. All reads go through ConsentManager.appDefaultSP, so
 * ConsentManager.initialize must have run first, or the lateinit access throws.
 */
package app.ads2

import app.base.BaseActivity
import app.mediation.InMobiConsent
import com.applovin.sdk.AppLovinPrivacySettings
import com.chartboost.sdk.Chartboost
import com.chartboost.sdk.privacy.model.CCPA
import com.chartboost.sdk.privacy.model.GDPR
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.google.ads.mediation.pangle.PangleMediationAdapter
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.inmobi.sdk.InMobiSdk
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.vungle.ads.VunglePrivacySettings
import org.json.JSONObject
import remote.market.analytics.AnalyticsManager

class ConsentFormListener(val activity: BaseActivity) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        // With the reference cleared, showConsentForm does nothing until another form is stored.
        ConsentManager.consentForm = null
        val purposeConsentString = ConsentManager.appDefaultSP.getString("IABTCF_PurposeConsents", "")
        AnalyticsManager.uploadGDPRPurposeConsentString(purposeConsentString ?: "")
        // For example, "1101…" gives true. An empty string gives false when IABTCF_gdprApplies is
        // 1, and true when that key is 0 or missing.
        val consentPurposeConsents = ConsentManager.appDefaultSP.getString("IABTCF_PurposeConsents", "") ?: ""
        // Consent when the first purpose is granted, otherwise only when GDPR does not apply
        val gdprConsent = if (consentPurposeConsents.isNotEmpty() && consentPurposeConsents.first() == '1') {
            true
        } else {
            ConsentManager.appDefaultSP.getInt("IABTCF_gdprApplies", 0) == 0
        }

        AppLovinPrivacySettings.setHasUserConsent(gdprConsent)
        // Do-not-sell is set to true whatever the consent value is.
        AppLovinPrivacySettings.setDoNotSell(true)

        MBridgeSDKFactory.getMBridgeSDK().let { mbridgeSDK ->
            mbridgeSDK.setDoNotTrackStatus(activity, false)
            mbridgeSDK.setConsentStatus(activity, if (gdprConsent) 1 else 0)
        }
        VunglePrivacySettings.setGDPRStatus(gdprConsent, "1.0.0")
        // The same boolean drives both Vungle's GDPR status and its CCPA status.
        VunglePrivacySettings.setCCPAStatus(gdprConsent)

        // The consent JSON is saved in InMobiConsent.consent even before the SDK is initialized,
        // and is pushed at once only if it is. Any exception is printed, and the networks after
        // this block are still configured.
        try {
            val consent = JSONObject()
            consent.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, gdprConsent)
            consent.put("gdpr", "1")
            if (InMobiSdk.isSDKInitialized()) {
                InMobiSdk.updateGDPRConsent(consent)
            }
            InMobiConsent.consent = consent
        } catch (e: Exception) {
            e.printStackTrace()
        }

        PangleMediationAdapter.setPAConsent(if (gdprConsent) 1 else 0)
        val usPrivacyString = "1YNN"
        InneractiveAdManager.setUSPrivacyString(usPrivacyString)
        InneractiveAdManager.setGdprConsent(gdprConsent)
        // Passes the raw TC string from preferences, or an empty string when the key is absent.
        InneractiveAdManager.setGdprConsentString(ConsentManager.appDefaultSP.getString("IABTCF_TCString", "") ?: "")

        Chartboost.addDataUseConsent(
            activity,
            GDPR(
                if (gdprConsent) GDPR.GDPR_CONSENT.BEHAVIORAL else GDPR.GDPR_CONSENT.NON_BEHAVIORAL
            )
        )
        // The CCPA signal is always opt-in-sale, independent of gdprConsent.
        Chartboost.addDataUseConsent(activity, CCPA(CCPA.CCPA_CONSENT.OPT_IN_SALE))
    }
}
