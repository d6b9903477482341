/*
 * Async mapper that casts its ym3 input without using it. On each call it fetches the
 * RequestSigner from the providers' c slot and returns that signer's future.
 */
package app.core;

import dramerex.ul2;
import dramerex.ym3;

import app.futures.AsyncMapper;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConfigFutureMapper implements AsyncMapper {
    public final ul2 providers;
    public ConfigFutureMapper(ul2 providers) {
        this.providers = providers;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        ym3 result = (ym3) obj;
        return ((RequestSigner) this.providers.c.get()).getSigner();
    }
}
