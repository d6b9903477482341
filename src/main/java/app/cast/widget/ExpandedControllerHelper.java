/*
 * Subclasses zzby and keeps the ExpandedControllerActivity given at construction in a public final
 * field. It adds no behavior of its own.
 */
package app.cast.widget;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.zzby;

public final class ExpandedControllerHelper extends zzby {

    public final ExpandedControllerActivity activity;

    public ExpandedControllerHelper(ExpandedControllerActivity activity) {
        this.activity = activity;
    }
}
