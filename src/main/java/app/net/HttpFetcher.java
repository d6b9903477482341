/*
 * Fetches a URL with a GET request and returns only the final URL and its response headers, not
 * the body. The fetch method sends the request, follows a 302 redirect itself by calling itself
 * with a higher depth, and stops after a fixed number of hops. DEFAULT_HEADERS holds a mobile
 * browser User-Agent that callers can pass in as the headers map.
 */
package app.net;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class HttpFetcher {

    public static final HashMap DEFAULT_HEADERS = new HashMap();
    private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();
    /**
     * Delegates every check to the platform default verifier captured at class load, so hostnames
     * are checked as usual.
     */
    public static final HostnameVerifier ALLOW_ALL_HOSTS = new HostnameVerifier() {

        @Override
        public final boolean verify(String hostname, SSLSession session) {
            return PLATFORM_HOSTNAME_VERIFIER.verify(hostname, session);
        }
    };

    static {
        DEFAULT_HEADERS.put("User-Agent","Mozilla/5.0 (iPhone; CPU iPhone OS 9_1 like Mac OS X) AppleWebKit/601.1.46 (KHTML, like Gecko) Version/9.0 Mobile/13B143 Safari/601.1");
    }

    /**
     * The depth argument counts redirects already followed; callers start at 0.
     */
    public static HttpResponse fetch(final String url, HashMap headers, final int depth) throws IOException {
        URL u = new URL(url);
        HttpURLConnection connection = null;
        try {
            if (u.getProtocol().toUpperCase().equals("HTTPS")) {
                HttpsURLConnection connectionHttps = (HttpsURLConnection) u.openConnection();
                connection = connectionHttps;
            } else {
                connection =  (HttpURLConnection) u.openConnection();
            }

            // Automatic redirects are off so the 302 handling below controls the hop count.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("GET");
            // for server connection time out
            connection.setConnectTimeout(5000); // 5 seconds
            connection.setReadTimeout(10000); // 10 seconds

            if (headers != null) {
                // Treats the raw map as String to String; a non-String key or value fails with a
                // ClassCastException.
                for (Map.Entry<String,String> kv:((Set<java.util.Map.Entry>) headers.entrySet())) {
                    connection.setRequestProperty(kv.getKey(), kv.getValue()); // set Http Header
                }
            }

            // Reading the header fields sends the request, so the response code after it comes
            // from the same response.
            Map<String,java.util.List<String>> headerFields = connection.getHeaderFields();
            int reponseCode = connection.getResponseCode();

            // The finally block disconnects again; that covers paths where an exception skips this
            // line.
            connection.disconnect();

            // Only 302 is followed; 301, 303 and 307 are returned with their own headers.
            if (reponseCode == 302) {
                // Starting at 0, depths 0 to 3 follow a redirect, so a fifth consecutive 302 at
                // depth 4 returns an empty header map.
                if (depth < 4) {
                    List<String> location = headerFields.get("Location");
                    if (location == null || location.isEmpty()) {
                        return new HttpResponse(url, headerFields);
                    }
                    return fetch(new URL(u, location.get(0)).toString(), headers, depth + 1);
                } else {
                    return new HttpResponse(url, new HashMap());
                }
            } else {
                return new HttpResponse(url, headerFields);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static final class HttpResponse {

        public final String url;
        public final Map<String, List<String>> headers;

        public HttpResponse(String url, Map<String, List<String>> headers) {
            this.url = url;
            this.headers = headers;
        }
    }
}
