/*
 * Runnable that pauses playback on one of two back ends chosen by type: 0 pauses through the
 * Connect SDK media control of the CastMediaSession device, and any other value calls
 * GoogleCastSenderManager.pause().
 */
package valnovex;

import com.dalvevan.googlecast_sender.GoogleCastSenderManager;
import com.connectsdk.service.capability.MediaControl;

public final class PauseOrStopRunnable implements Runnable {
  
    public final int type;

    public PauseOrStopRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ConnectSession connectSession = (ConnectSession) CastMediaSession.INSTANCE.getDevice();
                if (connectSession != null) {
                    ConnectSdkLaunchSession connectSdkLaunchSession = connectSession.getMediaControl();
                    MediaControl mediaControl = connectSdkLaunchSession != null ? connectSdkLaunchSession.getMediaControl() : null;
                    if (mediaControl != null) {
                        // Pause responses go to an IgnoreResponseListener; a missing device,
                        // launch session or media control skips the pause silently.
                        mediaControl.pause(new IgnoreResponseListener());
                    }
                }
                return;
            default:
                GoogleCastSenderManager.pause();
                return;
        }
    }
}
