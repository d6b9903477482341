/*
 * Adds a future-based result and a direct signal-building call to RequestSigner.
 */
package app.core;

import app.signal.SignalResult;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncSignalProvider extends RequestSigner {
    ListenableFuture getFutureResult();

    SignalResult createSignal();
}
