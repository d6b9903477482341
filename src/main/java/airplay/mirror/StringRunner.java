/*
 * Runnable that carries a text value and uses it in one of two ways, chosen by n. Case 0 passes
 * the text to the controller's text task. Any other value resumes playback on the current cast
 * device and hands the text to the response listener.
 */
package airplay.mirror;

import com.dalvevan.airplay_mirror_sender.AirPlayController;
import com.connectsdk.service.capability.MediaControl;

import valnovex.CastMediaSession;
import valnovex.ConnectSdkLaunchSession;
import valnovex.ConnectSession;
import valnovex.DispatchResponseListener;

public final class StringRunner implements Runnable {
    public final int n;
    public final String $text;

    public StringRunner(String str, int n) {
        this.n = n;
        this.$text = str;
    }

    @Override
    public final void run() {
        switch (n) {
            case 0:
                AirPlayController.runTextTask(this.$text);
                return;
            default:
                // The device is cast to ConnectSession without a type check, so a non-null device
                // of another type throws ClassCastException. A null device skips playback.
                ConnectSession connectSessionOrNull = (ConnectSession) CastMediaSession.INSTANCE.getDevice();
                if (connectSessionOrNull != null) {
                    ConnectSdkLaunchSession connectSdkLaunchSession = connectSessionOrNull.getMediaControl();
                    MediaControl mediaControl = null;
                    if (connectSdkLaunchSession != null) {
                        mediaControl = connectSdkLaunchSession.getMediaControl();
                    }
                    // Play is requested only when both the launch session and its media control
                    // exist; otherwise the run does nothing.
                    if (mediaControl != null) {
                        mediaControl.play(new DispatchResponseListener(0, this.$text));
                    }
                }
        }
    }
}
