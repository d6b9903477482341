/*
 * Stops casting on one of two session back ends, chosen by the index: 0 tears down a Connect SDK
 * session held by CastSessionManager, and any other value tears down a Cast framework session held
 * by CastManager. Both paths clear shared singleton state (progress ticker, play-state listener,
 * current listener, last position) around asking the remote side to stop. Each remote call is
 * guarded, so a missing session, device, player or client just ends the run. The caller id goes to
 * the close-media ResponseHandler or to onPlayStopped.
 */
package app.cast2;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.sessions.LaunchSession;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import valnovex.ConnectSdkLaunchSession;
import valnovex.ProgressFetcher;

import app.cast.media.CastManager;
import app.cast.media.CastSessionInfo;

import app.cast.controller.CastMediaUrlProvider;
import app.cast.controller.PlaybackTracker;


import provider.base.BaseProvider;

import cast.player.ProgressCallback;

public final class SessionRunnable implements Runnable {
    
    public final int index;
    public final String callerId;

    public SessionRunnable(String str, int i) {
        this.index = i;
        this.callerId = str;
    }

    @Override
    public final void run() {
        // Example: index 0 takes the first branch; 1, -1 or any other int takes the default
        // branch.
        switch (this.index) {
            case 0:
                // The ticker is cancelled and its field cleared before the play-state listener and
                // media are dealt with.
                ProgressFetcher<CastDevice2> progressFetcher = CastSessionManager.INSTANCE.getProgressTicker();
                if (progressFetcher != null) {
                    progressFetcher.cancel();
                }
                CastSessionManager.INSTANCE.setProgressTicker(null);
                PlayStateObserver playStateObserver = CastSessionManager.INSTANCE.getPlayStateListener2();
                ConnectSdkLaunchSession connectSdkLaunchSession = CastSessionManager.INSTANCE.getActiveSession();
                if (connectSdkLaunchSession != null) {
                    MediaControl mediaControl = connectSdkLaunchSession.getMediaControl();
                    if (mediaControl != null) {
                        // The observer was read before its field is nulled below; clearing first
                        // would pass null to unsubscribePlayState.
                        mediaControl.unsubscribePlayState(playStateObserver);
                    }
                }
                CastSessionManager.INSTANCE.setPlayStateListener2(null);
                ConnectSdkLaunchSession connectSdkLaunchSession2 = CastSessionManager.INSTANCE.getActiveSession();
                if (connectSdkLaunchSession2 != null) {
                    LaunchSession launchSession = connectSdkLaunchSession2.getLaunchSession();
                    if (launchSession != null) {
                        CastDevice2 castDevice2 = (CastDevice2) CastSessionManager.INSTANCE.getDevice();
                        if (castDevice2 != null) {
                            MediaPlayer mediaPlayer = castDevice2.getPlayer();
                            if (mediaPlayer != null) {
                                // closeMedia needs the LaunchSession, the device cast to
                                // CastDevice2 and that device's player; the ResponseHandler
                                // receives 0 and the caller id.
                                mediaPlayer.closeMedia(launchSession, new ResponseHandler(0, this.callerId));
                            }
                        }
                    }
                }
                // The ticker is read again rather than reusing the first reference, so one set
                // after the first clear is also cancelled.
                ProgressFetcher<CastDevice2> progressFetcher2 = CastSessionManager.INSTANCE.getProgressTicker();
                if (progressFetcher2 != null) {
                    progressFetcher2.cancel();
                }
                CastSessionManager.INSTANCE.setProgressTicker(null);
                return;
            default:
                // The current provider is released and cleared before the stop is reported.
                BaseProvider baseProvider = CastManager.INSTANCE.getCurrentListener();
                if (baseProvider != null) {
                    baseProvider.release();
                }
                CastManager.INSTANCE.setCurrentListener(null);
                CastMediaUrlProvider provider = CastManager.INSTANCE;
                ProgressCallback progressCallback = provider.getPlayStateListener();
                ((PlaybackTracker) progressCallback).onPlayStopped(this.callerId, true);
                CastManager.INSTANCE.setLastPosition(-1L);
                // stop is sent only when the session info, its CastSession and the remote media
                // client all exist; every other case returns without further action.
                CastSessionInfo castSessionInfo = (CastSessionInfo) provider.getDevice();
                if (castSessionInfo != null) {
                    CastSession castSession = castSessionInfo.getCastSession();
                    if (castSession != null) {
                        RemoteMediaClient client = castSession.getRemoteMediaClient();
                        if (client != null) {
                            client.stop();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
