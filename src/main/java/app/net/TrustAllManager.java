/*
 * Checks client and server certificate chains by handing them to the platform's default X509 trust
 * manager, found once when the class loads. Each check is logged, and a rejected chain comes back
 * as an unchecked IllegalArgumentException instead of a CertificateException.
 */
package app.net;

import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// checks certificates against the platform trust store
public final class TrustAllManager implements X509TrustManager {
    /**
     * Built during class initialization, so a failure here makes the first use of this class throw
     * an ExceptionInInitializerError.
     */
    private static final X509TrustManager PLATFORM_TRUST_MANAGER = platformTrustManager();

    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            // Returns the first X509 manager the factory offers and ignores any others.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain,
                                         String authType) {
        Log.i("trustAllHosts", "checkClientTrusted");
        try {
            PLATFORM_TRUST_MANAGER.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // These overrides declare no checked exceptions, so the rejection is wrapped in an
            // unchecked one that still stops the handshake.
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain,
                                         String authType) {
        Log.i("trustAllHosts", "checkServerTrusted");
        try {
            PLATFORM_TRUST_MANAGER.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // Reports the same issuers the platform manager accepts.
        return PLATFORM_TRUST_MANAGER.getAcceptedIssuers();
    }
}
