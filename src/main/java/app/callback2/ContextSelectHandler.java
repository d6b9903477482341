/*
 * Selection handler that receives an Integer index and runs the captured callback before anything
 * else. It then hands the index, the captured Context and a false flag to
 * RemoteViewModel.onKeyPressed.
 */
package app.callback2;

import android.content.Context;
import app.activity.RemoteViewModel;
import kotlin.jvm.functions.Function0;

public final class ContextSelectHandler implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Function0 callback;
    public final RemoteViewModel host;
    public final Context context;

    public ContextSelectHandler(Function0 callback, RemoteViewModel host, Context context, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.host = host;
        this.context = context;
    }

    // 两个分支相同：先执行回调，再发送按键
    @Override
    public final Object invoke(Object p0) {
        // The argument has to be a non-null Integer. Otherwise the cast or unboxing throws here,
        // so neither the callback nor the key press happens.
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
