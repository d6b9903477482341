/*
 * Receives one response's url, status, IOException, body and headers; CallbackRunnable is what
 * invokes it.
 */
package app.measurement.tasks;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int statusCode, IOException error, byte[] responseBody, Map headers);
}
