package app.mediation

import org.json.JSONObject

/** The GDPR consent last given for InMobi, kept for when its SDK starts. */
object InMobiConsent {
    @JvmStatic
    var consent: JSONObject? = null
}
