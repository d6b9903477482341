package app.cast2;

import com.connectsdk.service.capability.MediaControl;

import valnovex.ConnectSdkLaunchSession;

public final class CastSeekRunnable implements Runnable {
    
    public final long durationMs;
    public final String callerId;

    public CastSeekRunnable(long j, String str) {
        this.durationMs = j;
        this.callerId = str;
    }

    @Override
    public final void run() {
        ConnectSdkLaunchSession connectSdkLaunchSession = CastSessionManager.INSTANCE.getActiveSession();
        MediaControl mediaControl = connectSdkLaunchSession != null ? connectSdkLaunchSession.getMediaControl() : null;
        if (mediaControl != null) {
            // The position is passed to seek in milliseconds. The listener
            // gets the original milliseconds. This is a no-op without a media control.
            mediaControl.seek(this.durationMs, new SessionResponseListener(this.callerId, this.durationMs));
        }
    }
}
