/*
 * Runnable that seeks the CastMediaSession device's Connect SDK media control to timeMs, handing
 * the action string and the same time to a StateUpdateListener for the response.
 */
package valnovex;

import com.connectsdk.service.capability.MediaControl;

public final class SeekRunnable implements Runnable {
    
    public final long timeMs;
    public final String action;

    public SeekRunnable(long j, String str) {
        this.timeMs = j;
        this.action = str;
    }

    @Override
    public final void run() {
        MediaControl mediaControl;
        ConnectSession connectSession = (ConnectSession) CastMediaSession.INSTANCE.getDevice();
        if (connectSession == null) {
            return;
        }
        ConnectSdkLaunchSession connectSdkLaunchSession = connectSession.getMediaControl();
        // A missing launch session or media control leaves mediaControl null, so the seek is
        // skipped, as it is when no device exists.
        if (connectSdkLaunchSession == null || (mediaControl = connectSdkLaunchSession.getMediaControl()) == null) {
            mediaControl = null;
        }
        if (mediaControl != null) {
            mediaControl.seek(timeMs, new StateUpdateListener(this.action, timeMs));
        }
    }
}
