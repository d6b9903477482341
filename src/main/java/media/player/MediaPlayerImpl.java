/*
 * Wraps an Android MediaPlayer and forwards its seven event types to the callback fields inherited
 * from PlayerBase. The constructor creates the player, attaches a subtitle controller by
 * reflection below API 28, selects the music stream, and registers one PlayerEventListener for
 * every event. That listener holds the wrapper weakly and, for each event, reads the matching
 * callback field and calls it with the wrapper as the player argument. reset returns the player to
 * idle, closes any cached data source and empties every callback slot while keeping the listener
 * bound. Failures in most steps are caught and handed to sya.ycx rather than propagated.
 */
package media.player;

import app.config.ContextProvider;
import media.compat.SeekClosestCompat;
import media.compat.SeekPreviousSyncCompat;
import media.support.SeekNextSyncCompat;
import media.util.SeekClosestSyncCompat;
import video.datasource.CacheMediaDataSource;

import com.bytedance.sdk.openadsdk.oty.sya;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class MediaPlayerImpl extends PlayerBase {

    public final Object lock = new Object();

    public final MediaPlayer player;
    public final PlayerEventListener listener;

    /**
     * This class only closes and clears this resource, in reset; it must be assigned from outside
     * for reset to close it.
     */
    public CacheMediaDataSource mediaResource;
    /**
     * Released and nulled by releaseSurface, which finalize also calls.
     */
    public Surface surface;
    public volatile boolean released;

    public MediaPlayerImpl() {
        super();
        initialized = false;

        synchronized (lock) {
            player = new MediaPlayer();
        }

        // SubtitleController and setSubtitleAnchor are hidden platform members reached by
        // reflection; any lookup or invocation failure lands in the outer catch, and the player is
        // used without an anchor.
        if (Build.VERSION.SDK_INT < 28) {
            try {
                // Attach a SubtitleController with its own Handler as the player's subtitle anchor via reflection.
                final Context context = ContextProvider.context;
                final Class<?> timeProviderCls = Class.forName("android.media.MediaTimeProvider");
                final Class<?> subtitleControllerCls = Class.forName("android.media.SubtitleController");
                final Class<?> anchorCls = Class.forName("android.media.SubtitleController$Anchor");
                final Class<?> listenerCls = Class.forName("android.media.SubtitleController$Listener");

                Constructor<?> subtitleControllerCtor =
                        subtitleControllerCls.getConstructor(Context.class, timeProviderCls, listenerCls);
                // Both the time provider and the listener are passed as null; only the handler is
                // filled in afterwards.
                Object subtitleController =
                        subtitleControllerCtor.newInstance(context, /* timeProvider= */ null, /* listener= */ null);

                Field mHandlerField = subtitleControllerCls.getDeclaredField("mHandler");
                boolean handlerSet = false;
                // Make the private field accessible.
                mHandlerField.setAccessible(true);
                try {
                    // new Handler() binds to the calling thread's Looper and throws on a thread
                    // without one; that failure is caught below and leaves handlerSet false.
                    Handler handler = new Handler();
                    mHandlerField.set(subtitleController, handler);
                    handlerSet = true;
                } catch (Throwable e) {
                    sya.ycx(e, "", "", "", 92);
                } finally {
                    // Make the private field inaccessible again.
                    mHandlerField.setAccessible(false);
                }

                // A controller whose mHandler was not replaced is never handed to the player.
                if (handlerSet) {
                    Method setSubtitleAnchor =
                            player.getClass().getMethod("setSubtitleAnchor", subtitleControllerCls, anchorCls);
                    setSubtitleAnchor.invoke(player, subtitleController, /* anchor= */ null);
                }
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 100);
            }
        }

        // A failure here is swallowed, so the player keeps whatever stream type it had before.
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        } catch (Throwable e) {
            sya.ycx(e, "", "", "", 67);
        }

        // The listener must exist before bindListeners passes it to all seven setters; it points
        // back to this object only through a weak reference.
        listener = new PlayerEventListener(this);
        bindListeners();
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();
        releaseSurface();
    }

    public final void releaseSurface() {
        try {
            // Nulling after release makes repeated calls no-ops instead of releasing the same
            // Surface twice.
            if (surface != null) {
                surface.release();
                surface = null;
            }
        } catch (Throwable e) {
            sya.ycx(e, "", "", "", 475);
        }
    }

    /**
     * Each step is isolated, so a failure in player.reset or close still lets the later steps run.
     * After clearing and rebinding, the same PlayerEventListener stays registered but every
     * callback slot is null, so events are dropped until the caller assigns new callbacks.
     */
    public final void reset() throws Throwable {
        try {
            player.reset();
        } catch (Throwable e) {
            sya.ycx(e, "", "", "", 278);
        }

        if (mediaResource != null) {
            try {
                mediaResource.close();
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 180);
            }
            // Nulled even when close threw, so a later reset does not try to close it again.
            mediaResource = null;
        }

        clearListeners();
        bindListeners();
    }

    public final void bindListeners() {
        player.setOnPreparedListener(listener);
        player.setOnBufferingUpdateListener(listener);
        player.setOnCompletionListener(listener);
        player.setOnSeekCompleteListener(listener);
        player.setOnVideoSizeChangedListener(listener);
        player.setOnErrorListener(listener);
        player.setOnInfoListener(listener);
    }

    public final void setDataSource(String url) throws Throwable {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && scheme.equalsIgnoreCase("file")) {
            player.setDataSource(uri.getPath());
        } else {
            player.setDataSource(url);
        }
    }

    /**
     * Modes 0 to 3 select one of the compat helpers from API 26 upward; any other mode, or any
     * mode on older releases, uses the plain seekTo. ms is narrowed to int, so positions above
     * Integer.MAX_VALUE (about 24.8 days) wrap around.
     */
    public final void seekTo(long ms, int mode) throws Throwable {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            switch (mode) {
                case 0:
                    SeekPreviousSyncCompat.seekTo(player, (int) ms);
                    break;

                case 1:
                    SeekNextSyncCompat.seekTo(player, (int) ms);
                    break;

                case 2:
                    SeekClosestSyncCompat.seekTo(player, (int) ms);
                    break;

                case 3:
                    SeekClosestCompat.seekTo(player, (int) ms);
                    break;

                default:
                    player.seekTo((int) ms);
                    break;
            }
        } else {
            player.seekTo((int) ms);
        }
    }

    /**
     * One instance receives every event of its owner's MediaPlayer and routes each to the matching
     * callback field, never letting an exception escape to the player.
     */
    public static final class PlayerEventListener implements
            MediaPlayer.OnPreparedListener,
            MediaPlayer.OnBufferingUpdateListener,
            MediaPlayer.OnCompletionListener,
            MediaPlayer.OnSeekCompleteListener,
            MediaPlayer.OnVideoSizeChangedListener,
            MediaPlayer.OnInfoListener,
            MediaPlayer.OnErrorListener {

        /**
         * If the owner has been collected, get returns null and each handler returns at once.
         */
        public final WeakReference<MediaPlayerImpl> playerRef;

        public PlayerEventListener(MediaPlayerImpl player) {
            this.playerRef = new WeakReference<>(player);
        }

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            try {
                MediaPlayerImpl holder = playerRef.get();
                if (holder == null) {
                    return;
                }
                try {
                    // The field is read once into a local, so a clearListeners on another thread
                    // between the null check and the call cannot cause a NullPointerException.
                    BufferingCallback callback = holder.bufferingCallback;
                    if (callback != null) {
                        callback.onBuffering(holder, percent);
                    }
                } catch (Throwable e) {
                    // The inner catch covers the callback itself; the outer one covers the rest of
                    // the handler.
                    sya.ycx(e, "", "", "", 97);
                }
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 433);
            }
        }

        @Override
        public void onCompletion(MediaPlayer mp) {
            try {
                MediaPlayerImpl holder = playerRef.get();
                if (holder == null) {
                    return;
                }
                try {
                    CompletionCallback callback = holder.completionCallback;
                    if (callback != null) {
                        callback.onCompletion(holder);
                    }
                } catch (Throwable e) {
                    sya.ycx(e, "", "", "", 88);
                }
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 445);
            }
        }

        /**
         * Returns the callback's answer, and false when the owner is gone, no callback is set, or
         * the callback throws. A false return makes Android's MediaPlayer also deliver
         * onCompletion, so the completion callback runs after an unhandled error.
         */
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            boolean handled = false;
            try {
                MediaPlayerImpl holder = playerRef.get();
                if (holder == null) {
                    return false;
                }
                try {
                    ErrorCallback callback = holder.errorCallback;
                    if (callback != null) {
                        handled = callback.onError(holder, what, extra);
                    }
                } catch (Throwable e) {
                    sya.ycx(e, "", "", "", 126);
                    handled = false;
                }
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 395);
                return false;
            }
            return handled;
        }

        /**
         * Same defaults as onError: false unless a set callback returns true without throwing.
         */
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            boolean handled = false;
            try {
                MediaPlayerImpl holder = playerRef.get();
                if (holder == null) {
                    return false;
                }
                try {
                    InfoCallback callback = holder.infoCallback;
                    if (callback != null) {
                        handled = callback.onInfo(holder, what, extra);
                    }
                } catch (Throwable e) {
                    sya.ycx(e, "", "", "", 135);
                    handled = false;
                }
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 382);
                return false;
            }
            return handled;
        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            try {
                MediaPlayerImpl holder = playerRef.get();
                if (holder == null) {
                    return;
                }
                try {
                    PreparedCallback callback = holder.preparedCallback;
                    if (callback != null) {
                        callback.onPrepared(holder);
                    }
                } catch (Throwable e) {
                    sya.ycx(e, "", "", "", 79);
                }
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 457);
            }
        }

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            try {
                MediaPlayerImpl holder = playerRef.get();
                if (holder == null) {
                    return;
                }
                try {
                    SeekCompleteCallback callback = holder.seekCompleteCallback;
                    if (callback != null) {
                        callback.onSeekComplete(holder);
                    }
                } catch (Throwable e) {
                    sya.ycx(e, "", "", "", 106);
                }
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 421);
            }
        }

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            try {
                MediaPlayerImpl holder = playerRef.get();
                if (holder == null) {
                    return;
                }
                try {
                    VideoSizeCallback callback = holder.videoSizeCallback;
                    if (callback != null) {
                        // MediaPlayer reports no sample aspect ratio here, so 1 and 1 (square
                        // pixels) are passed as sarNum and sarDen.
                        callback.onVideoSizeChanged(holder, width, height, 1, 1);
                    }
                } catch (Throwable e) {
                    sya.ycx(e, "", "", "", 118);
                }
            } catch (Throwable e) {
                sya.ycx(e, "", "", "", 409);
            }
        }
    }
}
