package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Source of a {@link ListenableFuture}.
 */
public interface FutureSource {

    /**
     * Returns a raw ListenableFuture, so callers must cast the result value themselves.
     */
    ListenableFuture load();
}
