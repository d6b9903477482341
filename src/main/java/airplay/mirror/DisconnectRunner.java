/*
 * Runnable whose n, fixed at construction, picks one of five static calls. Case 0 disconnects the
 * controller's shared INSTANCE, and case 1 runs the flag controller's posted task.
 */
package airplay.mirror;

import com.dalvevan.airplay_mirror_sender.AirPlayController;
import com.inmobi.media.X3;
import com.inmobi.media.qk;
import com.vungle.ads.internal.AnalyticsClient;

import app.airplay.FragmentFlagController;

public final class DisconnectRunner implements Runnable {
    public final int n;

    public DisconnectRunner(int n) {
        this.n = n;
    }

    @Override
    public final void run() {
        switch (n) {
            case 0:
                AirPlayController.INSTANCE.disconnect();
                return;
            case 1:
                FragmentFlagController.runPostedTask();
                return;
            case 2:
                X3.a();
                return;
            case 3:
                qk.b();
                return;
            // Any n outside 0 to 3, negative values included, falls through to
            // AnalyticsClient.a().
            default:
                AnalyticsClient.a();
        }
    }
}
