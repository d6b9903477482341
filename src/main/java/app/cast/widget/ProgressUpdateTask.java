/*
 * A TimerTask tied to one expanded controller activity and one remote client. Each run posts a new
 * oo0o0O0_2, built from 4 and this task, through a zzdy created for the main looper.
 */
package app.cast.widget;

import android.os.Looper;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;
import com.google.android.gms.internal.cast.zzdy;
import com.google.android.gms.internal.measurement.oo0o0O0_2;

import java.util.TimerTask;

public final class ProgressUpdateTask extends TimerTask {

    public final ExpandedControllerActivity activity;
    /**
     * The activity and client are fixed at construction. Each run hands over this same task
     * object, so the posted work sees the same pair every time.
     */
    public final RemoteMediaClient client;

    public ProgressUpdateTask(ExpandedControllerActivity activity, RemoteMediaClient client) {
        this.activity = activity;
        this.client = client;
    }

    @Override
    public final void run() {
        // Hand the update over to the main thread.
        new zzdy(Looper.getMainLooper()).post(new oo0o0O0_2(4, this));
    }
}
