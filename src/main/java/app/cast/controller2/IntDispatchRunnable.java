/*
 * Runnable posted by CastDeviceListener.zzd that hands a stored status code to the controller's
 * Oooo0o listener on the handler's looper.
 */
package app.cast.controller2;

import com.google.android.gms.cast.internal.zzw;

/**
 * Passes an integer code to the controller's listener.
 */
public final class IntDispatchRunnable implements Runnable {

    public final zzw controller;
    public final int code;

    public IntDispatchRunnable(zzw controller, int code) {
        this.controller = controller;
        this.code = code;
    }

    @Override
    public final void run() {
        // Oooo0o is read when the runnable runs, not when it was posted.
        controller.Oooo0o.OooO0O0(this.code);
    }
}
