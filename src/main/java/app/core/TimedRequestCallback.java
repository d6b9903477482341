/*
 * Two callbacks, each taking a long count and an n22 and returning an Object.
 */
package app.core;

import dramerex.n22;

public interface TimedRequestCallback {
    Object onRequest(long count, n22 callback);

    Object onRetry(long count, n22 callback);
}
