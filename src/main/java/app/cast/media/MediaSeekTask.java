package app.cast.media;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;


/**
 * Task for seeking to specific position
 */
public final class MediaSeekTask implements Runnable {
    
    public final double position;
    public final String label;
    
    public MediaSeekTask(double position, String label) {
        this.position = position;
        this.label = label;
    }
    
    @Override
    public final void run() {
        RemoteMediaClient mediaClient;
        // With no device this task returns without sending anything or running a callback.
        CastSessionInfo sessionInfo = (CastSessionInfo) CastManager.INSTANCE.getDevice();
        
        if (sessionInfo == null) {
            return;
        }
        
        CastSession castSession = sessionInfo.getCastSession();
        // A missing cast session or media client also ends the task silently.
        if (castSession == null || (mediaClient = castSession.getRemoteMediaClient()) == null) {
            return;
        }
        
        double seekPosition = this.position;

        // Send seek command; the client must be used on the main thread, so this task is posted
        // there.
        PendingResult<RemoteMediaClient.MediaChannelResult> result = mediaClient.seek((long) seekPosition);
        
        // Handle result
        result.setResultCallback(new PositionDoubleResultCallback<>(seekPosition, label));
    }
}
