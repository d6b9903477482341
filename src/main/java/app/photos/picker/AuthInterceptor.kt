/*
 * Adds a bearer Authorization header carrying the token given at construction to every request
 * through an OkHttp client, then forwards the request.
 */
package app.photos.picker

import okhttp3.Interceptor
import okhttp3.Response

/**
 *  AuthInterceptor
 *  <p>
 *  Interceptor injection Bearer Token
 */
class AuthInterceptor(val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any Authorization value already on the request instead of adding a
        // second one.
        val request = chain.request().newBuilder()
            .header("Authorization", "Bearer $token")
            .build()
        return chain.proceed(request)
    }
}
