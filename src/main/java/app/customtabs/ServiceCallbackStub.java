/*
 * Binder stub that registers itself under the TabsCallback descriptor and keeps the callback
 * target plus a main-thread Handler.
 */
package app.customtabs;

import android.os.Handler;
import android.os.Looper;

import app.tabs.ipc.TabsCallback;

public final class ServiceCallbackStub extends TabsCallback.TabsCallbackStub {
    public final ExtraCallbackResult callback;
    public final Handler handler;

    public ServiceCallbackStub(ExtraCallbackResult extraCallbackResult) {
        this.callback = extraCallbackResult;
        attachInterface(this, TabsCallback.descriptor);
        // Bound to the main looper, so work posted to this handler runs on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }
}
