/*
 * Picks a body converter from the declared return type. RawResponse, VideoData and AppUtilities
 * each map to their own converter, and the first two share the same checker. Any other type falls
 * back to the base factory.
 */
package app.tiktok.parser

import samsung.pairing.SamsungPairingCrypto
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ResponseConverterFactory(private val responseChecker: SamsungPairingCrypto) : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? = when (type) {
        RawResponse::class.java -> CanonicalUrlConverter(responseChecker)
        VideoData::class.java -> TrackSelectionPolicy(responseChecker)
        AppUtilities::class.java -> VideoStreamConverter()
        else -> super.responseBodyConverter(type, annotations, retrofit)
    }
}
