/*
 * Acts on the expanded controller activity's remote client when its button is clicked, but only
 * while the activity's o00O0O view is clickable. If client.Oooo0OO() holds, a new
 * RemoteClientOperation wrapping the client goes to RemoteMediaClient.Oooo0o0. Otherwise
 * RemoteMediaClient.OooOoo0 is called.
 */
package app.cast.widget;

import android.view.View;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.common.internal.Preconditions;

import cast.media.support.RemoteClientOperation;

public final class CastButtonClickListener implements View.OnClickListener {

    public final ExpandedControllerActivity activity;

    public CastButtonClickListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ExpandedControllerActivity activity = this.activity;
        // A non-clickable o00O0O makes the click do nothing, even when a client exists.
        if (!activity.o00O0O.isClickable()) return;
        RemoteMediaClient client = activity.OooOOO();
        if (client == null) return;
        // This throws when called off the main thread. It comes after the null check, so a missing
        // client returns without it.
        Preconditions.checkMainThread("Must be called from the main thread.");
        if (client.Oooo0OO()) {
            RemoteClientOperation operation = new RemoteClientOperation(client);
            RemoteMediaClient.Oooo0o0(operation);
        } else {
            RemoteMediaClient.OooOoo0();
        }
    }
}
