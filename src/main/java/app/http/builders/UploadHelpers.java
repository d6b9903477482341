/*
 * Attaches an upload data provider, and the executor its callbacks run on, to a UrlRequest
 * builder; also returns a new DnsOptions builder on each call.
 */
package app.http.builders;

import android.net.http.DnsOptions;
import android.net.http.UrlRequest;

import app.upload.UploadDataAdapter;

import java.util.concurrent.Executor;

public final class UploadHelpers {
    public static void setUploadDataProvider(UrlRequest.Builder builder, UploadDataAdapter v, Executor executor) {
        builder.setUploadDataProvider(v, executor);
    }

    public static DnsOptions.Builder newDnsOptionsBuilder() {
        return new DnsOptions.Builder();
    }
}
