package app.ui.handlers;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    // Consumes the back key (KEYCODE_BACK) so the dialog is not dismissed by it
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Every other key returns false, so the dialog keeps its default handling for it.
        return i == 4;
    }
}
