/*
 * Runnable with two modes, fixed by the constructor used. Mode 0 seeks the remote media client of
 * the current cast device to a millisecond position and attaches a PositionResultCallback. Mode 1
 * seeks a local player through the SeekTarget's holder chain.
 */
package app.cast.media;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.seek.SeekTarget;
import app.seek.support.SeekSupport;

/**
 * Task for a media client action or a seek on the seek target
 */
public final class MediaActionTask implements Runnable {
    
    /**
     * 0 comes from the (long, String) constructor and 1 from the (SeekTarget, long) constructor;
     * run casts payload based on this value.
     */
    public final int mode;
    public final Object payload;
    /**
     * In both modes this is a position in milliseconds; the mode 0 constructor calls it enable,
     * but run passes it to seek.
     */
    public final long value;
    
    public MediaActionTask(long enable, String label) {
        this.mode = 0;
        this.value = enable;
        this.payload = label;
    }
    public MediaActionTask(SeekTarget seekTarget, long milliseconds) {
        this.mode = 1;
        this.payload = seekTarget;
        this.value = milliseconds;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                RemoteMediaClient mediaClient;
                CastSessionInfo sessionInfo = (CastSessionInfo) CastManager.INSTANCE.getDevice();
                // Mode 0 returns silently if there is no device, cast session or media client, so
                // a seek issued after disconnecting is dropped.
                if (sessionInfo == null) {
                    return;
                }

                CastSession castSession = sessionInfo.getCastSession();
                if (castSession == null || (mediaClient = castSession.getRemoteMediaClient()) == null) {
                    return;
                }

                // Handle result
                mediaClient.seek(value).setResultCallback(new PositionResultCallback<>((String) payload, value));
            break;
            default:
                SeekTarget target = (SeekTarget) payload;
                int index = SeekSupport.MARKER;

                target.holder.outer.seekController.seekTo(value);

        }
    }
}
