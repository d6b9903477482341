/*
 * Hands callers a fresh OkHttp Request.Builder through a factory named Builder.
 */
package app.http

import okhttp3.Request

object HttpRequest {
    fun Builder(): Request.Builder = Request.Builder()
}
