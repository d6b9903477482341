/*
 * Forwards each dialog cancellation to the static rf0.b call, passing the rf0 owner captured at
 * construction.
 */
package app.core;

import dramerex.rf0;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final rf0 owner;

    public CancelListener(rf0 rf0) {
        this.owner = rf0;
    }

    public final void onCancel(DialogInterface dialogInterface) {
        rf0.b(this.owner);
    }
}
