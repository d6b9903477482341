/*
 * Click handler that takes an Integer index and first runs a captured zero-argument callback. It
 * then forwards the index to RemoteViewModel.onKeyPressed with the captured Context and a false
 * flag.
 */
package app.callback2;

import android.content.Context;
import app.activity.RemoteViewModel;
import kotlin.jvm.functions.Function0;

public final class ContextClickHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Function0 callback;
    public final RemoteViewModel host;
    public final Context context;

    public ContextClickHandler(Function0 callback, RemoteViewModel host, Context context, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.host = host;
        this.context = context;
    }

    // 两个分支相同：先执行回调，再发送按键
    @Override
    public final Object invoke(Object p0) {
        // Unboxing means the argument must be a non-null Integer. A null throws
        // NullPointerException and any other type throws ClassCastException, both before the
        // callback runs.
        int index = (Integer) p0;

        switch (this.mode) {
            case 0: {
                {
                    this.callback.invoke();
                    this.host.onKeyPressed(this.context, index, false);
                    return kotlin.Unit.INSTANCE;
                }
            }

            default: {
                {
                    this.callback.invoke();
                    this.host.onKeyPressed(this.context, index, false);
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
    }
}
