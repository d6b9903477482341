/*
 * Single-argument handler that runs a captured callback and then passes the Integer position it
 * receives to RemoteViewModel.onKeyPressed, along with the captured Context.
 */
package app.callback2;

import android.content.Context;
import app.activity.RemoteViewModel;
import kotlin.jvm.functions.Function0;

public final class ItemClickHandler implements kotlin.jvm.functions.Function1 {
    public final Function0 callback;
    public final RemoteViewModel host;
    public final Context context;

    public ItemClickHandler(Function0 callback, RemoteViewModel host, Context context) {
        this.callback = callback;
        this.host = host;
        this.context = context;
    }

    // 先执行回调，再发送按键
    @Override
    public final Object invoke(Object value) {
        // The value must be a non-null Integer; otherwise the cast or unboxing throws before the
        // callback or the key press happens.
        int position = (Integer) value;
        Function0 callback = this.callback;
        RemoteViewModel host = this.host;
        Context context = this.context;
        callback.invoke();
        host.onKeyPressed(context, position, false);
        return kotlin.Unit.INSTANCE;
    }
}
