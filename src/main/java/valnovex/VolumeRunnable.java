/*
 * Runnable that sets the CastMediaSession device's volume through its VolumeControl, and does
 * nothing if the device or the control is missing.
 */
package valnovex;

import com.connectsdk.service.capability.VolumeControl;

public final class VolumeRunnable implements Runnable {
    
    public final double volume;
    public final String action;

    public VolumeRunnable(double d, String str) {
        this.volume = d;
        this.action = str;
    }

    @Override
    public final void run() {
        VolumeControl volumeControl;
        ConnectSession connectSession = (ConnectSession) CastMediaSession.INSTANCE.getDevice();
        if (connectSession == null || (volumeControl = connectSession.getVolumeControl()) == null) {
            return;
        }
        double vol = this.volume;
        // The double is narrowed to float for setVolume, while SetVolumeListener receives the
        // original double along with the action.
        volumeControl.setVolume((float) vol, new SetVolumeListener(vol, this.action));
    }
}
