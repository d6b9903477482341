// Stand-in for Connect SDK's HttpConnection (the SDK is not served): one HTTP/1.1 request over a
// plain socket, so UPnP's SUBSCRIBE/UNSUBSCRIBE work as well as GET/POST/PUT/DELETE.
package com.connectsdk.etc.helper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Sends every request, not only subscriptions, over its own plain socket, unlike Connect SDK,
 * where newInstance wraps HttpURLConnection.
 */
public class HttpConnection {
    public enum Method { GET, POST, PUT, DELETE, SUBSCRIBE, UNSUBSCRIBE }

    private final URI uri;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final Map<String, String> responseHeaders = new LinkedHashMap<>();
    private Method method = Method.GET;
    private byte[] payload;
    private int responseCode;
    private String responseString;

    private HttpConnection(URI uri) {
        this.uri = uri;
    }

    public static HttpConnection newInstance(URI uri) {
        return new HttpConnection(uri);
    }

    public static HttpConnection newSubscriptionInstance(URI uri) {
        return new HttpConnection(uri);
    }

    public void setMethod(Method method) { this.method = method; }
    public void setHeader(String name, String value) { headers.put(name, value); }
    public void setPayload(String payload) { this.payload = payload.getBytes(StandardCharsets.UTF_8); }
    public int getResponseCode() { return responseCode; }
    public String getResponseString() { return responseString; }

    public String getResponseHeader(String name) {
        return responseHeaders.get(name.toLowerCase(Locale.ROOT));
    }

    public void execute() throws IOException {
        // An https URI still gets plain TCP here, on port 80 when none is given, where
        // HttpURLConnection would open TLS on 443.
        int port = uri.getPort() > 0 ? uri.getPort() : 80;
        String path = uri.getRawPath() == null || uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        if (uri.getRawQuery() != null && !uri.getRawQuery().isEmpty()) path += "?" + uri.getRawQuery();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), port), 5000);
            socket.setSoTimeout(10000);
            StringBuilder head = new StringBuilder(method.name()).append(' ').append(path).append(" HTTP/1.1\r\n");
            head.append("Host: ").append(uri.getHost()).append(':').append(port).append("\r\n");
            head.append("Connection: close\r\n");
            for (Map.Entry<String, String> header : headers.entrySet()) {
                head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
            }
            if (payload != null) head.append("Content-Length: ").append(payload.length).append("\r\n");
            head.append("\r\n");
            OutputStream out = socket.getOutputStream();
            out.write(head.toString().getBytes(StandardCharsets.UTF_8));
            if (payload != null) out.write(payload);
            out.flush();
            readResponse(socket.getInputStream());
        }
    }

    private void readResponse(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String status = reader.readLine();
        if (status == null) throw new IOException("No response from " + uri);
        String[] parts = status.split(" ");
        responseCode = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
        String line;
        while ((line = reader.readLine()) != null && !line.isEmpty()) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                responseHeaders.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
        }
        // The connection closes after the reply, so the body runs to the end of the stream.
        StringBuilder body = new StringBuilder();
        char[] buffer = new char[4096];
        int n;
        while ((n = reader.read(buffer)) > 0) body.append(buffer, 0, n);
        responseString = body.toString();
    }
}
