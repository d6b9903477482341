/*
 * Waits for the payload to load, then chains a kind-0 ProgramFetcher on the direct executor, so
 * the returned future yields that same payload once loading finishes.
 */
package app.core;

import com.google.common.util.concurrent.ListenableFuture;

import app.concurrent.DirectExecutor;
import app.concurrent.FutureFunction;
import app.concurrent.FutureUtils;

public final class FutureChainer implements FutureFunction {
    @Override
    public final ListenableFuture apply(final Object obj) {
        final Payload payload = (Payload)obj;
        return FutureUtils.chain(payload.load(), new ProgramFetcher(0, payload), DirectExecutor.INSTANCE);
    }
}
