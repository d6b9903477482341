/*
 * Declares the control surface of a video player: lifecycle calls, seeking, speed, rendering onto
 * a SurfaceTexture, and queries of position, duration, buffering and state. A source is supplied
 * either as a request object or as a flag plus string. Four nested listener interfaces carry
 * playback, progress, boolean and size notifications.
 */
package app.player;

import android.graphics.SurfaceTexture;

import app.config.PlayerStatus;

import com.bykv.vk.openvk.ycx.ycx.ycx.sya.OooO00o_2;

public interface VideoPlayer {
    void pause();

    void prepare();

    void release();

    void reset();

    void seekTo(long position);

    void setSurfaceTexture(SurfaceTexture surfaceTexture);

    void start();

    int getBufferPercent();

    int getVideoWidth();

    long getBufferedPosition();

    long getCurrentPosition();

    long getDuration();

    PlayerStatus getStatus();

    VideoView getVideoView();

    boolean isCompleted();

    boolean isPlaying();

    boolean isPrepared();

    /**
     * This overload returns a boolean result, while the string overload returns nothing.
     */
    boolean setDataSource(OooO00o_2 request);

    void setDataSource(boolean flag, String source);

    void setPlaybackListener(PlaybackListener listener);

    /**
     * Unlike the other setters, the speed setter reports a boolean result.
     */
    boolean setSpeed(float speed);

    public interface BooleanListener {
        void onChanged(boolean value);
    }

    public interface PlaybackListener {
        void onBuffer(long position, int value);

        void onError();

        void onErrorAt(long position, int code);

        void onPrepared();

        void onUpdate(long current, long total);
    }

    public interface ProgressListener {
        void onPause();

        void onProgress(long current, long total);

        void onResume();

        void onStart();

        void onStop();
    }

    public interface SizeListener {
        void onSizeChanged(int width, int height);
    }
}
