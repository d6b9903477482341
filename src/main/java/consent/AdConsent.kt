package consent

import app.ads2.ConsentManager

/** The guide's consent check: ads may be asked for once the consent info allows it. */
object AdConsent {
    fun isGranted(): Boolean = ConsentManager.consentInformation.canRequestAds()
}
