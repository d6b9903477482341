/*
 * Future transform that ignores its Void input and returns the future from prepare, called on the
 * Payload read from config with the context fixed at construction; that Payload is fetched again
 * through get() on every apply.
 */
package app.core;

import dramerex.f7;

import android.content.Context;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureTransform;

public final class FutureFunction implements FutureTransform {
    public final f7 config;
    public final Context context;

    public FutureFunction(f7 config, Context context) {
        this.config = config;
        this.context = context;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void input = (Void) obj;
        return ((Payload) this.config.b.f.get()).prepare(this.context);
    }
}
