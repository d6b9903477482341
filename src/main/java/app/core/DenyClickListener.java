/*
 * Turns a dialog button press into a denial report: each click builds a dq1 from the stored
 * session and listener, then launches it on the session's d field.
 */
package app.core;

import dramerex.dq1;
import dramerex.fq1;
import dramerex.tx0;

import android.content.DialogInterface;

import app.coroutines.CoroutineLauncher;

/**
 * Dialog click listener that reports the operation as denied by the user.
 */
public final class DenyClickListener implements DialogInterface.OnClickListener {

    public final fq1 session;
    public final tx0 listener;

    public DenyClickListener(fq1 session, tx0 listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fq1 session = this.session;
        dq1 rewardFailedDescription = new dq1(
                session,
                this.listener,
                "Operation denied by user.",
                null
        );
        // The dialog and button index are ignored, so every button wired to this listener reports
        // the same fixed denial message.
        CoroutineLauncher.launch(session.d, null, rewardFailedDescription, 3);
    }
}
