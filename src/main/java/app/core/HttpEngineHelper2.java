/*
 * Static one-line forwarders to the platform android.net.http builders: one sets a request's HTTP
 * method, the other adds a QUIC hint.
 */
package app.core;

import android.net.http.HttpEngine;
import android.net.http.UrlRequest;

public final class HttpEngineHelper2 {
   public static void setHttpMethod(UrlRequest.Builder builder, String method) {
      builder.setHttpMethod(method);
   }

   /**
    * Arguments pass straight through in order: host, port, then alternate port.
    */
   public static void addQuicHint(HttpEngine.Builder builder, String server, int port, int altPort) {
      builder.addQuicHint(server, port, altPort);
   }
}
