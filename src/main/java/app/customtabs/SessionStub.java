/*
 * A callback binder stub that registers itself under the CustomTabsCallback descriptor and keeps
 * an ik listener with a Handler bound to the main looper.
 */
package app.customtabs;

import android.os.Handler;
import android.os.Looper;

import com.inmobi.media.ik;

import app.tabs.ipc.CustomTabsCallback;

public final class SessionStub extends CustomTabsCallback.CustomTabsCallbackStub {
    public final Handler handler;
    public final ik listener;

    public SessionStub(ik listener) {
        super();
        // Because of this, queryLocalInterface with this descriptor returns the stub itself for
        // callers in the same process.
        attachInterface(this, CustomTabsCallback.descriptor);
        this.handler = new Handler(Looper.getMainLooper());
        this.listener = listener;
    }
}
