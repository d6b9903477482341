/*
 * Sends GET or POST requests asynchronously through one shared HTTP client. The client is built on
 * first use with fixed timeouts and the TLS setup below. Each result reaches a caller-supplied
 * callback as either (response, null) or (null, error). sendHttpRequest is synchronized, so the
 * lazy client creation runs once even with several calling threads. OkHttp runs the call on its
 * own dispatcher threads, so callbacks do not arrive on the caller's thread.
 */
package com.common.impl.amazon.https

import okhttp3.Call
import okhttp3.Callback
import okhttp3.RequestBody
import okhttp3.Response as RequestContext
import okhttp3.OkHttpClient as WebSocketClient
import okhttp3.Request as WebSocketRequest
import java.io.IOException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

object HttpsUtil {
    private const val TAG = "HttpsUtil"
    private fun getClient(): WebSocketClient {
        val wsBuilder = WebSocketClient.Builder()
        // Connecting may take up to 10 s, each read or write 30 s, and the whole call 60 s. Past
        // any of these limits the call fails with an IOException.
        wsBuilder.connectTimeout(10, TimeUnit.SECONDS)
        wsBuilder.readTimeout(30, TimeUnit.SECONDS)
        wsBuilder.writeTimeout(30, TimeUnit.SECONDS)
        wsBuilder.callTimeout(60, TimeUnit.SECONDS)
        val x5 = MyTrustManager()
        var sslSocketFactory: SSLSocketFactory? = null
        try {
            val sslContext = SSLContext.getInstance("TLS")
            sslContext.init(null, arrayOf<TrustManager>(x5), SecureRandom())
            sslSocketFactory = sslContext.socketFactory
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (sslSocketFactory != null) {
            wsBuilder.sslSocketFactory(sslSocketFactory, x5)
        }
        wsBuilder.hostnameVerifier(object : HostnameVerifier {
            override fun verify(hostname: String, session: SSLSession): Boolean {
                // 在这里https不会根据域名去验证安全性
                return true
            }
        })
        return wsBuilder.build()
    }

    /**
     * Kept across calls so that all requests share one client and its connection pool. It is only
     * read or written inside the synchronized method.
     */
    private var httpClient: WebSocketClient? = null
    @Synchronized
    fun sendHttpRequest(
        isGet: Boolean, url: String, headers: Map<String, String>?,
        body: RequestBody?, callback: (RequestContext?, IOException?) -> Unit
    ) {
        if (httpClient == null) {
            httpClient = getClient()
        }
        val requestBuilder = WebSocketRequest.Builder()
        requestBuilder.url(url)
        if (headers != null && headers.isNotEmpty()) {
            for ((key, value) in headers) {
                requestBuilder.addHeader(key, value)
            }
        }
        val call: Call?
        if (isGet) {
            requestBuilder.get()
        } else {
            // OkHttp's post needs a body, so a POST without one sends an empty byte array.
            if (body != null) {
                requestBuilder.post(body)
            } else {
                requestBuilder.post(RequestBody.create(null, ByteArray(0)))
            }
        }
        // httpClient is already set at this point; the safe calls only satisfy the nullable type.
        call = httpClient?.newCall(requestBuilder.build())
        // Exactly one of the two callbacks fires per call. The response is handed over unclosed,
        // so the callback must close it.
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.invoke(null, e)
            }

            override fun onResponse(call: Call, response: RequestContext) {
                callback.invoke(response, null)
            }
        })
    }

    class MyTrustManager : X509TrustManager {
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }

        @Throws(CertificateException::class)
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        }

        @Throws(CertificateException::class)
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
        }
    }
}
