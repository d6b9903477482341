/*
 * Performs one HTTP request to url and reports the outcome through a CallbackRunnable. Headers, if
 * given, are added first. A non-null payload is passed through a zzpk's OoooO and sent as a
 * fixed-length body marked Content-Encoding gzip. The response code, header fields and body are
 * collected. On each exit after the try begins, an opened connection is disconnected and a
 * CallbackRunnable carrying appId and listener is handed to the zzhz worker's OooOOo. It carries
 * the body on success, the IOException on an I/O failure, and neither when another Throwable is
 * rethrown.
 */
package app.measurement.tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgs;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzgz;
import com.google.android.gms.measurement.internal.zzhz;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpk;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class HttpPostUploader implements Runnable {

    public final byte[] payload;
    public final String appId;
    public final Map headers;
    public final zzgz appServices;
    public final ResponseCallback listener;
    public final URL url;

    /**
     * appId must be non-empty and url non-null. payload and headers may be null, and a null
     * payload means no request body is written.
     */
    public HttpPostUploader(zzgz appServices, String appId, URL url, byte[] payload, Map headers, ResponseCallback listener) {
        Objects.requireNonNull(appServices);
        this.appServices = appServices;
        Preconditions.checkNotEmpty(appId);
        Preconditions.checkNotNull(url);
        this.url = url;
        this.payload = payload;
        this.listener = listener;
        this.appId = appId;
        this.headers = headers;
    }

    @Override
    public final void run() {

        zzic api = (zzic) appServices.Oooo0;
        zzhz worker = api.Oooo0oO;
        zzic.OooOO0o(worker);
        // Called before any network work and outside the try, so if it throws, no callback is
        // posted.
        worker.OooOOO0();

        OutputStream outputStream = null;
        Map<String, List<String>> headerFields = null;
        HttpURLConnection httpURLConnection = null;
        // Stays 0 if the failure comes before a response code is read, so callbacks on that path
        // report 0.
        int responseCode = 0;
        byte[] responseBody;

        try {
            URLConnection openConnection = url.openConnection();
            if (!(openConnection instanceof HttpURLConnection)) {
                throw new IOException("Failed to obtain HTTP connection");
            }
            httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // The connect timeout is 60000 ms (60 s) and the read timeout is 61000 ms (61 s).
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx response reaches the callback with its own code
            // and headers.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            Map map = headers;
            if (map != null) {
                // Each key and value is cast to String, so any other type throws
                // ClassCastException, which goes down the Throwable path.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    httpURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            if (this.payload != null) {
                zzpk compressor = appServices.Oooo0O0.Oooo0oO;
                zzpg.OoooO(compressor);
                byte[] compressed = compressor.OoooO(payload);
                zzgu logger = api.Oooo0o;
                zzic.OooOO0o(logger);
                zzgs verboseLog = logger.o000oOoO;
                Integer size = Integer.valueOf(compressed.length);
                verboseLog.OooO0O0("Uploading data. size", size);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.addRequestProperty("Content-Encoding", "gzip");
                // The declared length is the compressed size: a payload that compresses to 512
                // bytes is sent as exactly 512 bytes, without chunking.
                httpURLConnection.setFixedLengthStreamingMode(compressed.length);
                httpURLConnection.connect();
                outputStream = httpURLConnection.getOutputStream();
                outputStream.write(compressed);
                outputStream.close();
                // Closed successfully, so the error paths must not close it again.
                outputStream = null;
            }
            // Reading the response code also completes the request when no body was written.
            responseCode = httpURLConnection.getResponseCode();
            headerFields = httpURLConnection.getHeaderFields();
            InputStream inputStream = null;
            try {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // HttpURLConnection throws IOException here for status codes of 400 and up. Such
                // responses reach the IOException callback with responseCode and headerFields
                // already set, but with no body.
                inputStream = httpURLConnection.getInputStream();
                byte[] bArr = new byte[1024];
                while (true) {
                    int read = inputStream.read(bArr);
                    // A read of 0 or -1 ends the copy. With the 1024-byte buffer, a 2500-byte body
                    // takes reads of 1024, 1024 and 452 bytes.
                    if (read <= 0) {
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
                responseBody = byteArrayOutputStream.toByteArray();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // Non-null only when getOutputStream succeeded and the write or close then failed.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    zzgu logger = api.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.Oooo0oO.OooO0OO(zzgu.OooOOo0(appId), closeError, "Error closing HTTP compressed POST connection output stream. appId");
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            zzhz callbackWorker = api.Oooo0oO;
            zzic.OooOO0o(callbackWorker);
            callbackWorker.OooOOo(new CallbackRunnable(this.appId, this.listener, responseCode, e, null, headerFields));
            return;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException closeError) {
                    zzgu logger = api.Oooo0o;
                    zzic.OooOO0o(logger);
                    logger.Oooo0oO.OooO0OO(zzgu.OooOOo0(appId), closeError, "Error closing HTTP compressed POST connection output stream. appId");
                }
            }
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            zzhz callbackWorker = api.Oooo0oO;
            zzic.OooOO0o(callbackWorker);
            callbackWorker.OooOOo(new CallbackRunnable(this.appId, this.listener, responseCode, null, null, headerFields));
            throw th;
        }

        // Reached only on success, where httpURLConnection is always set.
        httpURLConnection.disconnect();
        zzhz callbackWorker = api.Oooo0oO;
        zzic.OooOO0o(callbackWorker);
        callbackWorker.OooOOo(new CallbackRunnable(this.appId, this.listener, responseCode, null, responseBody, headerFields));
    }
}
