/*
 * Runs when the timer fires: it cancels the service's poll task, stops its fetch runnable with a
 * label naming this check, and then reports play state Unknown.
 */
package app.roku;

import com.connectsdk.service.capability.MediaControl;

import java.util.TimerTask;

public final class CastStateCheckTask extends TimerTask {
    public final RokuService device;

    public CastStateCheckTask(RokuService rokuService) {
        this.device = rokuService;
    }

    @Override
    public final void run() {
        RokuService rokuService = this.device;
        rokuService.cancelPollTask();
        String str = "checkForStartCastStateTimer";
        rokuService.stopFetchRunnable(" " + str + " ");
        rokuService.notifyPlayState(MediaControl.PlayStateStatus.Unknown);
    }
}
