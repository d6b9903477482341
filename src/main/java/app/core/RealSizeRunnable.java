/*
 * Refreshes c72.c with the real size of c72.b's default display; when c72.b is null, c72.c keeps
 * its previous value.
 */
package app.core;

import dramerex.c72;

import android.graphics.Point;

public final class RealSizeRunnable implements Runnable {
    public RealSizeRunnable() {
    }

    @Override
    public final void run() {
        Point point;
        if (c72.b != null) {
            point = new Point(0, 0);
            c72.b.getDefaultDisplay().getRealSize(point);
        } else {
            point = null;
        }
        if (point != null) {
            c72.c = point;
        }
    }
}
