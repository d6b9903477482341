/*
 * Captures a resize notification and, when run, hands width, height and extras unchanged to the
 * stub's callback onActivityResized, on whichever thread executes it.
 */
package app.customtabs;

import android.os.Bundle;

public final class ActivityResizeRunnable implements Runnable {
    public final ServiceCallbackStub callback;
    public final int width;
    public final int height;
    public final Bundle extras;

    /**
     * Width and height are stored without range checks.
     */
    public ActivityResizeRunnable(ServiceCallbackStub serviceCallbackStub, int width, int height, Bundle bundle) {
        this.callback = serviceCallbackStub;
        this.width = width;
        this.height = height;
        this.extras = bundle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.callback.callback.onActivityResized(this.width, this.height, this.extras);
    }
}
