/*
 * Pairs a TabsService with the callback stub that is passed as this client's identity on every
 * call. Each call sends a newly made Bundle copy. A SecurityException from the service becomes
 * UnsupportedOperationException, and RemoteException goes to the caller.
 */
package app.customtabs;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.inmobi.media.ik;

import app.tabs.ipc.TabsService;

public final class SessionWrapper {
    public final ServiceCallbackStub callback;
    public final ComponentName componentName;
    public final Object lock = new Object();
    public final TabsService service;

    public SessionWrapper(TabsService service, ServiceCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }

    /**
     * Always returns a new Bundle, either a shallow copy of the entries of bundle or an empty one
     * when bundle is null, so the caller's own Bundle is never the one passed on.
     */
    public final Bundle copyBundle(@Nullable Bundle bundle) {
        Bundle copy = new Bundle();
        if (bundle != null) {
            copy.putAll(bundle);
        }
        return copy;
    }

    /**
     * Calls updateVisuals with an empty copied Bundle and returns the boolean the service reports.
     */
    public final boolean warmup() throws RemoteException {
        Bundle copy = copyBundle(Bundle.EMPTY);
        try {
            return this.service.updateVisuals(this.callback, copy);
        } catch (SecurityException e) {
            throw new UnsupportedOperationException("This method isn't supported by the Custom Tabs implementation.", e);
        }
    }

    public final void registerCallback(@NonNull ik listener) throws RemoteException {
        Bundle copy = copyBundle(Bundle.EMPTY);
        // Each call wraps the listener in a new SessionStub, so registering twice sends two
        // separate stubs to requestPostMessageChannel together with this session's callback.
        SessionStub stub = new SessionStub(listener);
        try {
            this.service.requestPostMessageChannel(this.callback, stub, copy);
        } catch (SecurityException e) {
            throw new UnsupportedOperationException("This method isn't supported by the Custom Tabs implementation.", e);
        }
    }
}
