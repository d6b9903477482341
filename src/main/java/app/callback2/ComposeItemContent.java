/*
 * Turns a key code that arrives as an Integer into a call on a RemoteViewModel: it runs the stored
 * callback first, then reports the key with the stored context and false.
 */
package app.callback2;

import android.content.Context;

import app.activity.RemoteViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import common.Unit;

public final class ComposeItemContent implements Function1 {
    public final int kind;
    public final Function0 callback;
    public final RemoteViewModel viewModel;
    public final Context context;

    public ComposeItemContent(Function0 function0, RemoteViewModel remoteViewModel, Context context, int i) {
        this.kind = i;
        this.callback = function0;
        this.viewModel = remoteViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be an Integer; null or any other type fails here, before the callback
        // runs.
        int key = ((Integer) obj).intValue();
        // Both cases run the same steps, so the value of kind does not change the outcome.
        switch (i) {
            case 0: {
                this.callback.invoke();
                this.viewModel.onKeyPressed(this.context, key, false);
                return Unit.instance;
            }
            default: {
                this.callback.invoke();
                this.viewModel.onKeyPressed(this.context, key, false);
                return Unit.instance;
            }
        }
    }
}
