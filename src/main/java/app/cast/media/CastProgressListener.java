package app.cast.media;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.cast.controller.CastMediaUrlProvider;
import app.cast.controller.PlaybackTracker;
import cast.player.PlaybackState;
import cast.player.ProgressCallback;

/**
 * Listener for tracking playback progress during casting
 */
public final class CastProgressListener implements RemoteMediaClient.ProgressListener {
    
    public final CastSession session;
    
    public CastProgressListener(CastSession session) {
        this.session = session;
    }
    
    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        // A lastPosition of -1 turns reporting off, and every progress update is dropped until it
        // changes.
        if (CastManager.INSTANCE.getLastPosition() == -1) {
            return;
        }
        
        String sessionId;
        RemoteMediaClient mediaClient = session.getRemoteMediaClient();
        
        // Reports go out only when there is no media client or its player state is not idle (1).
        if (mediaClient == null || mediaClient.getPlayerState() != 1) {
            CastMediaUrlProvider mediaUrlProvider = CastManager.INSTANCE;
            ProgressCallback tracker = mediaUrlProvider.getPlayStateListener();

            CastSessionInfo sessionInfo = (CastSessionInfo) mediaUrlProvider.getDevice();
            // A missing device or session id is reported as an empty session id, so the tracker
            // never receives null.
            if (sessionInfo == null || (sessionId = sessionInfo.getSessionId()) == null) {
                sessionId = "";
            }

            // Report position update
            ((PlaybackTracker) tracker).onProgress(sessionId, progressMs, durationMs);

            // Report play state
            tracker = mediaUrlProvider.getPlayStateListener();
            // The device is read again here, so the play status uses whichever device is current
            // at this point.
            CastSessionInfo currentSession = (CastSessionInfo) mediaUrlProvider.getDevice();
            if (currentSession == null || (sessionId = currentSession.getSessionId()) == null) {
                sessionId = "";
            }

            PlaybackState.Status state = CastManager.INSTANCE.playerStateOf(session);
            ((PlaybackTracker) tracker).onPlayStatus(sessionId, state);
        }
    }
}
