package media.player;

/**
 * Aggregated callback interfaces for in-app media player events.
 */
public interface MediaPlayerCallbacks {

    /**
     * Invoked when media prepared and playback can start.
     */
    interface PreparedCallback {
        void onPrepared(MediaPlayerCallbacks player);
    }

    /**
     * Invoked when decoder or internal player emits diagnostic info.
     */
    interface InfoCallback {
        boolean onInfo(MediaPlayerCallbacks player, int what, int extra);
    }

    /**
     * Invoked when video dimensions become known or change.
     */
    interface VideoSizeCallback {
        void onVideoSizeChanged(MediaPlayerCallbacks player, int width, int height, int sarNum, int sarDen);
    }

    /**
     * Invoked when a seek completes.
     */
    interface SeekCompleteCallback {
        void onSeekComplete(MediaPlayerCallbacks player);
    }

    /**
     * Invoked when buffering progresses.
     */
    interface BufferingCallback {
        void onBuffering(MediaPlayerCallbacks player, int percent);
    }

    /**
     * Invoked when playback completes.
     */
    interface CompletionCallback {
        void onCompletion(MediaPlayerCallbacks player);
    }

    /**
     * Invoked when an error occurs.
     */
    interface ErrorCallback {
        boolean onError(MediaPlayerCallbacks player, int what, int extra);
    }
}
