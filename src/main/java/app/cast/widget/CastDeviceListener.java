package app.cast.widget;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

/**
 * A class whose method gets called back when an event relating to the Cast device occurs.
 */
public final class CastDeviceListener extends Cast.Listener {

    public final ExpandedControllerActivity activity;

    public CastDeviceListener(ExpandedControllerActivity activity) {
        this.activity = activity;
    }

    /**
     * The only event handled here; it calls activity.OooOOo0() and nothing else.
     */
    @Override
    public final void OooO0o0() {
        int n = ExpandedControllerActivity.o0ooOoO;
        activity.OooOOo0();
    }
}
