/*
 * Opens a TracksChooserDialogFragment over the controller's activity on click. It works only when
 * a remote client exists with OooOO0() true and the activity is present. In one BackStackRecord on
 * the activity's support fragment manager, any fragment found under TRACKS_CHOOSER_DIALOG_TAG is
 * first passed to OooO0oo. The new dialog is then added under the same tag with OooO0o0. The
 * result of OooO0Oo(false) is stored in the dialog's Oooo field.
 */
package app.cast.controls;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.TracksChooserDialogFragment;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public final class TracksClickListener implements View.OnClickListener {

    public final UIMediaController controller;

    public TracksClickListener(UIMediaController controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        RemoteMediaClient remote = controller.OooOOo0();
        if (remote == null || !remote.OooOO0()) return;
        FragmentActivity activity = controller.Oooo00o;
        // Without an activity there is no fragment manager to host the dialog.
        if (activity == null) return;
        TracksChooserDialogFragment dialog = new TracksChooserDialogFragment();
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        // The tag looked up here is the same one given to the new dialog below, so a later click
        // finds the dialog this click adds.
        Fragment fragment = activity.getSupportFragmentManager().OooOoo("TRACKS_CHOOSER_DIALOG_TAG");
        if (fragment != null) {
            transaction.OooO0oo(fragment);
        }
        dialog.OoooOO0 = false;
        dialog.o000oOoO = true;
        transaction.OooO0o0(0, dialog, "TRACKS_CHOOSER_DIALOG_TAG", 1);
        dialog.OoooO = false;
        dialog.Oooo = transaction.OooO0Oo(false);
    }
}
