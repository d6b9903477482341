/*
 * On any window focus change, reads the current state from i6.d's a() instead of using the z
 * argument. Only when that state differs from the stored b does it store it. If a is set, it also
 * passes the new state to tracker.a and to callback c when c is not null.
 */
package app.core;

import dramerex.i6;
import dramerex.p72;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    @Override // android.view.ViewTreeObserver.OnWindowFocusChangeListener
    public final void onWindowFocusChanged(boolean z) {
        p72.a().getClass();
        i6 tracker = i6.d;
        boolean focused = tracker.a();
        if (tracker.b != focused) {
            tracker.b = focused;
            if (tracker.a) {
                tracker.a(focused);
                BooleanCallback booleanCallback = tracker.c;
                if (booleanCallback != null) {
                    booleanCallback.onResult(focused);
                }
            }
        }
    }
}
