package app.http

import okhttp3.Request

/** OkHttp's client and request under the names the Google Photos download uses. */
typealias HttpClient = okhttp3.OkHttpClient

object HttpRequest {
    fun Builder(): Request.Builder = Request.Builder()
}
