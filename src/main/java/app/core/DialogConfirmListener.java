/*
 * A dialog click listener that captures a cs1 owner, a message, url, label, activity and tx0 view.
 * On a click it launches a bs1 coroutine on owner.d with those values. It ignores the dialog and
 * the button index, so every button of a dialog using this listener starts the same work.
 */
package app.core;

import dramerex.bs1;
import dramerex.cs1;
import dramerex.tx0;

import android.app.Activity;
import android.content.DialogInterface;

import launching.CoroutineLauncher;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final cs1 owner;
    public final String message;
    public final String url;
    public final tx0 view;
    public final String label;

    public DialogConfirmListener(cs1 owner, String str, String str2, String str3, Activity activity, tx0 view) {
        this.owner = owner;
        this.message = str;
        this.url = str2;
        this.label = str3;
        this.activity = activity;
        this.view = view;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        CoroutineLauncher.launch(this.owner.d, null, new bs1(this.owner, this.message, this.view, this.url, this.label, this.activity, null), 3);
    }
}
