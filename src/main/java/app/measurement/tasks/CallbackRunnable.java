/*
 * Captures one response's url, status code, IOException, body and headers, and when run passes
 * them unchanged to a single ResponseCallback.onResponse call. The callback therefore runs on
 * whichever thread executes this Runnable.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;

import java.io.IOException;
import java.util.Map;

public final class CallbackRunnable implements Runnable {
    public final ResponseCallback callback;
    public final int statusCode;
    public final IOException error;
    public final byte[] responseBody;
    public final String url;
    public final Map headers;

    /**
     * Only the callback is null-checked; the other values are stored as given.
     */
    public CallbackRunnable(String urlResponse, ResponseCallback callbackResponse, int status, IOException errorResponse, byte[] responseBodyResponse, Map headersResponse) {
        Preconditions.checkNotNull(callbackResponse);
        this.callback = callbackResponse;
        this.statusCode = status;
        this.error = errorResponse;
        this.responseBody = responseBodyResponse;
        this.url = urlResponse;
        this.headers = headersResponse;
    }

    @Override
    public final void run() {
        // Passes the arguments in the order the callback expects, not the constructor's order,
        // which puts url first and callback second.
        this.callback.onResponse(this.url, this.statusCode, this.error, this.responseBody, this.headers);
    }
}
