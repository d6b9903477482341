/*
 * Both check methods return without throwing, so every chain passes, and getAcceptedIssuers
 * returns an empty array. ChannelClient's init installs it in the TLS context of its OkHttp
 * client.
 */
package webos.client

import android.annotation.SuppressLint
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * X509TrustManager that accepts every certificate chain.
 */
@SuppressLint("CustomX509TrustManager")
class TrustAllManager : X509TrustManager {
    @SuppressLint("TrustAllX509TrustManager")
    override fun checkClientTrusted(chain: Array<X509Certificate?>?, authType: String?) {
    }

    @SuppressLint("TrustAllX509TrustManager")
    override fun checkServerTrusted(chain: Array<X509Certificate?>?, authType: String?) {
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        return arrayOfNulls(0)
    }
}
