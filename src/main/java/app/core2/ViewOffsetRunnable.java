/*
 * Calls ViewUtils.animateScale on the stored view with the stored x and y values, passing a mode
 * argument derived from the stored mode.
 */
package app.core2;

import android.view.View;

public final class ViewOffsetRunnable implements Runnable {
    public final int mode;
    public final View view;
    public final float x;
    public final float y;

    public ViewOffsetRunnable(int i, View view, float f, float f2) {
        this.mode = i;
        this.view = view;
        this.x = f;
        this.y = f2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Integer valueOf;
        int i = this.mode;
        View view = this.view;
        float f = this.x;
        float f2 = this.y;
        // Mode -1 is the only value forwarded unchanged.
        if (i == -1) {
            ViewUtils.animateScale(f, f2, 1, i, view);
            return;
        }
        // Other modes drop by one and are forwarded only if the result is still positive: 3 passes
        // 2, while 1 and 0 give 0 and -1 and make no call.
        Integer valueOf2 = Integer.valueOf(i - 1);
        if (valueOf2.intValue() > 0) {
            valueOf = valueOf2;
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            ViewUtils.animateScale(f, f2, 1, valueOf.intValue(), view);
        }
    }
}
