package app.photos.picker

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request

/** OkHttp's builder members under the short names the picker client calls. */

fun OkHttpClient.Builder.OooO0OO(timeout: Long, unit: TimeUnit) = connectTimeout(timeout, unit)

fun OkHttpClient.Builder.OooO0oo(timeout: Long, unit: TimeUnit) = readTimeout(timeout, unit)

fun OkHttpClient.Builder.OooO0o(timeout: Long, unit: TimeUnit) = writeTimeout(timeout, unit)

fun OkHttpClient.Builder.OooO0O0(timeout: Long, unit: TimeUnit) = callTimeout(timeout, unit)

fun OkHttpClient.Builder.OooO00o(interceptor: Interceptor) = addInterceptor(interceptor)

fun Request.Builder.OooO0Oo(name: String, value: String) = header(name, value)

fun Request.Builder.OooO0oo(url: String) = url(url)

fun Request.Builder.OooO00o(name: String, value: String) = addHeader(name, value)

fun okhttp3.Response.OooO0OO() = isSuccessful
