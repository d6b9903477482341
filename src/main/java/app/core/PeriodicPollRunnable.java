/*
 * Posts tj3.j at once and tj3.k after a 200 ms delay on the shared Handler tj3.i.
 */
package app.core;

import dramerex.tj3;

import android.os.Handler;

public final class PeriodicPollRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        Handler handler = tj3.i;
        // Nothing is scheduled while the shared handler is unset.
        if (handler != null) {
            handler.post(tj3.j);
            tj3.i.postDelayed(tj3.k, 200L);
        }
    }
}
