/*
 * Runnable whose n picks one static task: 0 runs the controller's deferred task, 1 refreshes the
 * WLAN state in IotDiscovery, 2 resets the imported controller's send state, and any other value
 * calls Y5.H().
 */
package airplay.mirror;

import com.dalvevan.airplay_mirror_sender.AirPlayController;
import com.common.impl.amazon.FireTvController;
import com.inmobi.media.Y5;

import iot.discovery.IotDiscovery;

public final class RunnerTask implements Runnable {
    public final int n;

    public RunnerTask(int n) {
        this.n = n;
    }

    @Override
    public final void run() {
        switch (n) {
            case 0:
                AirPlayController.runDeferredTask();
                return;
            case 1:
                IotDiscovery.refreshWlanState();
                return;
            case 2:
                FireTvController.resetSendState();
                return;
            default:
                Y5.H();
                return;
        }
    }
}
