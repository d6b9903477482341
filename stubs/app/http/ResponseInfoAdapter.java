/* Stand-in for an internal of a library the app had shrunk into its code (Cronet's wrapper of an HttpEngine response info), named by branches of the merged app/core classes CertificateVerifier and ListenerAdapter that no job uses; it lets the program compile and does nothing. */
package app.http;

import android.net.http.UrlResponseInfo;

public class ResponseInfoAdapter {
    public static ResponseInfoAdapter wrap(UrlResponseInfo responseInfo) {
        return new ResponseInfoAdapter();
    }
}
