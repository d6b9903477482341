/*
 * Async mapper that casts its input to Boolean without using it. On each call it returns the
 * signal-config future of the AdSignalProvider taken from the providers' b slot.
 */
package app.core;

import dramerex.ul2;

import app.futures.AsyncMapper;

import com.google.common.util.concurrent.ListenableFuture;

public final class ConsentFutureMapper implements AsyncMapper {
     public final ul2     providers;

    public ConsentFutureMapper(ul2 providers) {
        this.providers = providers;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Boolean bool = (Boolean) obj;
        return ((AdSignalProvider) providers.b.get()).getSignalConfig();
    }
}
