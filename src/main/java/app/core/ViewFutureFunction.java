/*
 * Future transform that ignores its Void input and asks the Payload held in config for a
 * preparation future tied to a context, tag, view and activity. All four values are fixed at
 * construction and passed unchanged on every apply call, and the Payload is fetched again through
 * get() each time.
 */
package app.core;

import dramerex.f7;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

import futures.FutureTransform;

public final class ViewFutureFunction implements FutureTransform {
    public final f7 config;
    public final Context context;
    public final String tag;
    public final View view;
    public final Activity activity;

    public ViewFutureFunction(f7 config, Context context, String tag, View view, Activity activity) {
        this.config = config;
        this.context = context;
        this.tag = tag;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The input is cast to Void and never used, so any non-null input of another type throws
        // ClassCastException.
        Void input = (Void) obj;
        return ((Payload) this.config.b.f.get()).prepareWithView(this.context, this.tag, this.view, this.activity);
    }
}
