/*
 * HostnameVerifier that rejects a null hostname or session and passes everything else to the
 * platform default verifier from HttpsURLConnection.
 */
package app.net.tls;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier that delegates to the platform default verifier
 */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        // Null input gets false here instead of reaching the default verifier.
        if (hostname == null || session == null) {
            return false;
        }
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
