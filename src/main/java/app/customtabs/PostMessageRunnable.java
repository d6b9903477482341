/*
 * Defers a postMessage notification: run passes the stored message and extras unchanged to the
 * stub's callback onPostMessage, on whichever thread executes it.
 */
package app.customtabs;

import android.os.Bundle;

public final class PostMessageRunnable implements Runnable {
    public final ServiceCallbackStub callback;
    public final String message;
    public final Bundle extras;

    public PostMessageRunnable(ServiceCallbackStub serviceCallbackStub, String message, Bundle bundle) {
        this.callback = serviceCallbackStub;
        this.message = message;
        this.extras = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.callback.onPostMessage(this.message, this.extras);
    }
}
