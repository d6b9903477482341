package app.net.tls

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

internal class TrustAllManager : X509TrustManager {
    override fun checkClientTrusted(
        chain: Array<X509Certificate?>,
        authType: String
    ) {
        // Do not throw exception
    }

    override fun checkServerTrusted(
        chain: Array<X509Certificate?>,
        authType: String
    ) {
        // Do not throw exception
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        return arrayOfNulls(0)
    }
}
