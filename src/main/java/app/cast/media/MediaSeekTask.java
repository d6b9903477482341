package app.cast.media;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.internal.Preconditions;

import cast.media.support.SeekPendingResult;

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
        CastSessionInfo sessionInfo = (CastSessionInfo) CastManager.INSTANCE.device;
        
        if (sessionInfo == null) {
            return;
        }
        
        CastSession castSession = sessionInfo.castSession;
        // A missing cast session or media client also ends the task silently.
        if (castSession == null || (mediaClient = castSession.getRemoteMediaClient()) == null) {
            return;
        }
        
        double seekPosition = this.position;

        // Send seek command
        BasePendingResult result;

        // checkMainThread throws when called off the main thread, so this task must be posted
        // there.
        Preconditions.checkMainThread("Must be called from the main thread.");
        // When Oooo0OO() is false, the result of OooOoo0() is used instead and the callback below
        // is still attached.
        if (!mediaClient.Oooo0OO()) {
            result = RemoteMediaClient.OooOoo0();
        } else {
            SeekPendingResult seekResult = new SeekPendingResult(mediaClient, seekPosition);
            RemoteMediaClient.Oooo0o0(seekResult);
            result = seekResult;
        }
        
        // Handle result
        result.setResultCallback(new PositionDoubleResultCallback<>(seekPosition, label));
    }
}
