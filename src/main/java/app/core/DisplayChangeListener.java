/*
 * Reacts only to display changes: each change submits a new MediaControlHolder through
 * c72.a.submit. Added and removed displays are ignored, so no work is queued for them.
 */
package app.core;

import dramerex.c72;

import android.hardware.display.DisplayManager;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayAdded(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayRemoved(int i) {
    }

    @Override // android.hardware.display.DisplayManager.DisplayListener
    public final void onDisplayChanged(int i) {
        c72.a.submit(new MediaControlHolder());
    }
}
