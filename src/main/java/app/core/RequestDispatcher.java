/*
 * Adapts an HTTP request into a future: when a completer is attached, it builds an HttpRequestTask
 * from the stored request fields and runs it on the client's executor. The future settles only
 * when that task sets a result or an exception.
 */
package app.core;

import dramerex.j11;

import app.futures.FutureAdapter;

import java.util.concurrent.Executor;

public final class RequestDispatcher implements FutureAdapter.Resolver {
  public final j11 client;

  public final String url;

  public final boolean post;

  public final String contentType;

  public final byte[] body;

  public RequestDispatcher(j11 client, String url, boolean post, String contentType, byte[] body) {
    this.client = client;
    this.url = url;
    this.post = post;
    this.contentType = contentType;
    this.body = body;
  }

  @Override
  public final Object attachCompleter(FutureAdapter.Completer callback) {
    j11 client = this.client;
    client.getClass();
    byte[] body = this.body;
    String url = this.url;
    boolean post = this.post;
    String contentType = this.contentType;
    HttpRequestTask dispatcher = new HttpRequestTask(client, url, callback, post, contentType, body);
    Executor executor = client.a;
    executor.execute(dispatcher);
    // Returns an empty string; the request outcome reaches the caller only through the completer.
    return "";
  }
}
