/*
 * Declares read-only queries of a media player's state and a nested listener whose callbacks cover
 * buffering, completion, errors, info codes, pause, preparation, progress, release, seeking,
 * start, state changes, time and video size.
 */
package app.config;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO0O0_2;

public interface PlayerStatus {

    int getPosition();

    int getVolume();

    boolean isBuffering();

    boolean isCompleted();

    boolean isLooping();

    boolean isPaused();

    boolean isPlaying();

    boolean isReady();

    /**
     * Every callback receives the reporting status object, so one listener can serve several
     * players and query state inside the callback.
     */
    public interface PlayerEventListener {
        void onBufferUpdate(PlayerStatus status, int buffLen, int bufferPercent);

        void onComplete(PlayerStatus status);

        void onError(PlayerStatus status, OooO0O0_2 error);

        void onInfo(PlayerStatus status, int infoCode);

        void onPause(PlayerStatus status);

        void onPrepared(PlayerStatus status);

        void onProgress(PlayerStatus status, int progress);

        void onRelease(PlayerStatus status);

        void onSeek(PlayerStatus status, long pos);

        void onStart(PlayerStatus status);

        void onStateChanged(PlayerStatus status, boolean isPlaying);

        void onTimeUpdate(PlayerStatus status, long current, long total);

        void onVideoSize(PlayerStatus status, int width, int height, int rotation);
    }
}
