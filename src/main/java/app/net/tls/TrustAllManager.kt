/*
 * Implements X509TrustManager, checking server chains against the platform's default trust store.
 * That store comes from the default TrustManagerFactory algorithm initialised with a null
 * KeyStore.
 */
package app.net.tls

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class TrustAllManager : X509TrustManager {
    /**
     * Built on the first server check. first() throws NoSuchElementException if the factory yields
     * no X509TrustManager.
     */
    private val defaultTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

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
        // Validate against the platform's default trust store
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?> {
        // Reports no accepted issuers, as an empty array.
        return arrayOfNulls(0)
    }
}
