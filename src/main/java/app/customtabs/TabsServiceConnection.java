/*
 * Converts a bound service's IBinder into a TabsService and hands subclasses a DefaultSession
 * built from it. setApplicationContext must be called before the connection arrives, because
 * onServiceConnected throws without a context. A binder from the same process is used directly,
 * and any other binder is wrapped in a proxy.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.tabs.ipc.TabsService;

public abstract class TabsServiceConnection implements ServiceConnection {
    @Nullable
    private Context mApplicationContext;

    @Nullable
    public Context getApplicationContext() {
        return this.mApplicationContext;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(@NonNull ComponentName name, @NonNull IBinder service) {
        // This is checked first, so a session is never created with a null context.
        if (this.mApplicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        TabsService tabsService;
        // Despite the NonNull annotation, a null binder is accepted and produces a session whose
        // service is null.
        if (service == null) {
            tabsService = null;
        } else {
            IInterface local = service.queryLocalInterface(TabsService.descriptor);
            // queryLocalInterface returns an object only for a binder in this process, and the
            // instanceof check still rejects an object of another type that is registered under
            // the same descriptor.
            if (local != null && local instanceof TabsService) {
                tabsService = (TabsService) local;
            } else {
                // Binder lives in another process: talk to it through a proxy
                TabsService.TabsServiceStub.Proxy proxy = new TabsService.TabsServiceStub.Proxy();
                proxy.remote = service;
                tabsService = proxy;
            }
        }
        // The session gets the context held at connection time, and the same component name goes
        // to both the session and the subclass callback.
        onCustomTabsServiceConnected(name, new DefaultSession(tabsService, name, this.mApplicationContext));
    }

    public void setApplicationContext(@NonNull Context context) {
        this.mApplicationContext = context;
    }

    public abstract void onCustomTabsServiceConnected(@NonNull ComponentName name, @NonNull CustomTabsSession session);
}
