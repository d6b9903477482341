/*
 * Runnable that performs one HTTP request and reports the outcome through a future completer. It
 * opens a connection to the url, links cancellation of the completer's future to a task holding
 * the connection, and applies the client's user agent and timeout. It optionally writes a POST
 * body, then reads the status and body into a result set on the completer. Socket timeouts become
 * TimeoutException, any other failure is passed on unchanged, and the connection is disconnected
 * on every path once it exists.
 */
package app.core;

import dramerex.i11;
import dramerex.j11;

import app.futures.CancellationFuture;
import app.futures.FutureAdapter;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

public final class HttpRequestTask implements Runnable {
  public final j11 client;

  public final String url;

  public final FutureAdapter.Completer callback;

  public final boolean post;

  public final String contentType;

  public final byte[] body;

  public HttpRequestTask(j11 client, String url, FutureAdapter.Completer callback, boolean post, String contentType, byte[] body) {
    this.client = client;
    this.url = url;
    this.callback = callback;
    this.post = post;
    this.contentType = contentType;
    this.body = body;
  }

  @Override
  public final void run() {
    String url = this.url;
    FutureAdapter.Completer callback = this.callback;
    byte[] body = this.body;
    j11 client = this.client;
    client.getClass();
    HttpURLConnection conn = null;
    try {
      // A malformed url makes URI.create throw before a connection exists; the Throwable catch
      // then fails the completer and skips disconnect because conn is still null.
      conn = (HttpURLConnection) URI.create(url).toURL().openConnection();
      TaskDispatcher cancelTask = new TaskDispatcher(0, conn);
      ExecutorService executor = client.a;
      CancellationFuture onCancel = callback.cancellationFuture;
      // The listener is added only when the completer exposes a cancellation future; cancelling it
      // runs the task with the open connection on the client's executor.
      if (onCancel != null) {
        onCancel.addListener(cancelTask, executor);
      }
      String userAgent = client.b;
      conn.setRequestProperty("User-Agent", userAgent);
      long timeout = client.c;
      // The long timeout is narrowed to int and used in milliseconds for both connect and read;
      // 15000 stays 15000, but values above Integer.MAX_VALUE wrap.
      int i = (int) timeout;
      conn.setConnectTimeout(i);
      conn.setReadTimeout(i);
      boolean post = this.post;
      if (post) {
        conn.setDoOutput(true);
        conn.setRequestMethod("POST");
        String contentType = this.contentType;
        // With a null content type the header is simply left unset.
        if (contentType != null) {
          conn.setRequestProperty("Content-Type", contentType);
        }
        // Try-with-resources closes the buffered stream, flushing the whole body before the
        // response code is requested.
        try (OutputStream stream = new BufferedOutputStream(conn.getOutputStream())) {
          stream.write(body);
        }
      }
      int responseCode = conn.getResponseCode();
      // Every status code, including error codes, completes the completer with a result; only
      // thrown exceptions fail it.
      byte[] responseBody = j11.a(conn, responseCode);
      i11 result = new i11(responseCode, responseBody);
      callback.set(result);
    } catch (SocketTimeoutException socketTimeoutException) {
      try {
        TimeoutException timeoutException = new TimeoutException("Timeout: " + socketTimeoutException.getMessage());
        callback.setException(timeoutException);
      } finally {
        if (conn != null) {
          conn.disconnect();
        }
      }
      return;
    } catch (Throwable error) {
      try {
        callback.setException(error);
      } finally {
        if (conn != null) {
          conn.disconnect();
        }
      }
      return;
    }
    // Disconnect for the success path; both catch blocks return early after disconnecting in their
    // own finally.
    conn.disconnect();
  }
}
