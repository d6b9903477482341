package app.tiktok.parser

import app.compose.state.BaseConverter
import samsung.pairing.SamsungPairingCrypto
import okhttp3.ResponseBody

// Converters
class CanonicalUrlConverter(private val throwIfIsCaptchaResponse: SamsungPairingCrypto) : BaseConverter(0) {
    /**
     * Reads the body once and swallows validation and canonical-link errors, so callers always get
     * the full page.
     */
    override fun convertBody(responseBody: ResponseBody): Any {
        val body = responseBody.string()
        try {
            throwIfIsCaptchaResponse.validateHtmlBody(body)

            // Canonical URL extraction
            val canonicalUrl = body.split("rel=\"canonical\" href=\"")[1].split("\"")[0]
        } catch (e: Throwable) {
            // The full page is returned whether or not the checks succeed
        }

        return RawResponse(body)
    }
}
