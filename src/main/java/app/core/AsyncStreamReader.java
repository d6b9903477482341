/*
 * Declares asynchronous load and store operations keyed by a long value, each reporting through a
 * ResultCallback.
 */
package app.core;

import app.async.ResultCallback;

public interface AsyncStreamReader {
    Object loadAsync(long value, ResultCallback callback);
    Object storeAsync(long value, ResultCallback callback);
}
