/*
 * Adds the cached cookie string to each outgoing request when it is non-empty. It then reduces
 * each Set-Cookie header in the response to its name=value part, passes the list through a helper,
 * and stores the "; "-joined result back into the shared cache for later requests.
 */
package app.tiktok.parser

import hsdp.client.HandlerProvider
import oO00O0o0.OooOOo_2
import okhttp3.Interceptor
import okhttp3.Response

class CookieInterceptor(private val cookieCache: HandlerProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = cookieCache.threadName.let { cookie ->
            if (cookie.length == 0) chain.request() else {
                val builder = chain.request().newBuilder()
                builder.OooO0Oo("Cookie", cookie)
                builder.build()
            }
        }

        val response = chain.proceed(request)
        // Keep only the name=value part of each Set-Cookie header
        val rawCookies = response.headers.toMultimap()["Set-Cookie"]?.map { it.takeWhile { c -> c != ';' } }
        // With no Set-Cookie header the chain stops at null, so the cached cookie is kept rather
        // than cleared.
        rawCookies?.let { OooOOo_2.OoooooO(it) }?.joinToString("; ")?.let { cookieCache.threadName = it }
        return response
    }
}
