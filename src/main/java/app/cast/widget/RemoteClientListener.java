/*
 * Relays RemoteMediaClient listener events to the expanded controller activity. Of the six
 * overrides, one sets Ooooo00's text from a string resource and two call activity methods
 * directly. Two do nothing. OooOO0o decides between finishing the activity and refreshing it.
 */
package app.cast.widget;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * Listener attached to the {@link RemoteMediaClient}.
 */
public final class RemoteClientListener implements RemoteMediaClient.Listener {

    public final ExpandedControllerActivity activity;

    public RemoteClientListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void OooO() {
        ExpandedControllerActivity activity = this.activity;
        // The string is resolved through the activity's own resources when the event arrives, so
        // it follows the activity's current configuration.
        activity.Ooooo00.setText(activity.getResources().getString(2131951718));
    }

    @Override
    public final void OooO0o0() {
        int n = ExpandedControllerActivity.o0ooOoO;
        activity.OooOOoo();
    }

    @Override
    public final void OooO0oO() {
        int n = ExpandedControllerActivity.o0ooOoO;
        activity.OooOOo();
    }

    @Override
    public final void OooO0oo() {}

    @Override
    public final void OooOO0() {}

    /**
     * Refreshes the activity while the client has a media session; otherwise finishes it
     * unless the activity's flag says to keep it open.
     */
    @Override
    public final void OooOO0o() {
        int n = ExpandedControllerActivity.o0ooOoO;
        ExpandedControllerActivity activity = this.activity;
        RemoteMediaClient client = activity.OooOOO();
        // A missing client is handled the same way as OooOO0() being false.
        if (client == null || !client.OooOO0()) {
            // While o00oO0o is set the activity stays open. Only the other branch clears the flag.
            if (!activity.o00oO0o) {
                activity.finish();
            }
        } else {
            // The flag is cleared before the refresh calls, so a later loss of the client finishes
            // the activity unless something sets the flag again.
            activity.o00oO0o = false;
            activity.OooOOo0();
            activity.OooOOoo();
        }
    }
}
