/*
 * Shows a compact player strip for whatever the cast session manager currently holds, in one of
 * four layouts (video, audio, image, web) picked from the item's type. A host activity must be
 * given through attachActivity before bindSession draws anything, because binding returns early
 * when there is no live activity. Attaching also registers the session and device listeners, and
 * passing null unregisters them. bindSession fills titles, elapsed and total times, the seek bar
 * and the play icon from a PlaybackState, and records mediaType, which getRealHeight maps to a
 * height; button clicks reach togglePlayPause or the companion close through the listener objects
 * set in init.
 */
package com.dalvevan.chromecast.ui.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.handlers.MiniPlayerCloseClickListener4
import app.ui.handlers.MiniPlayerCloseClickListener2
import app.ui.handlers.MiniPlayerCloseClickListener
import app.ui.handlers.MiniPlayerCloseClickListener3
import app.ui.handlers.MiniPlayerClickListener2
import app.ui.handlers.MiniPlayerClickListener
import app.ui.handlers.MiniPlayerClickListener3
import listener.PullUpAudioClickListener
import listener.PullUpImageClickListener
import app.ui.handlers.UrlPlayerZoomClickListener
import app.ui.handlers.IptvPlayerZoomClickListener
import app.ui.handlers.IptvStopAnalyticsClickListener

import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.ConnectActivity
import com.bumptech.glide.Glide

import callback.DeviceListener
import callback.SessionListener

import cast.player.PlaybackState
import cast.player.PlaybackState.Status.BUFFERING
import cast.player.PlaybackState.Status.IDLE
import cast.player.PlaybackState.Status.LOADING
import cast.player.PlaybackState.Status.PAUSE
import cast.player.PlaybackState.Status.PLAYING
import cast.player.PlaybackState.Status.TRANSCODING

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

import threading.MainThread

import kotlin.NoWhenBranchMatchedException

import cast.MediaSession
import cast.SessionHolder

import media.IdleItem
import media.ThumbnailLoader
import media.WebMediaItem

import device.DeviceStatus
import device.DeviceRepository
import device.HidePlayerAction

import web.WebItem
import video.VideoItem
import audio.AudioItem
import image.ImageItem
import listener.NavigateBackListener
import runnable.HidePlayerRunnable
import runnable.ShowPlayerRunnable
import playback.PlaybackStopper
import action.ShowPlayerAction
import imaging.ThumbTransformation

/**
 * The state it shows comes from SessionHolder.manager through currentSession, except when a caller
 * passes a state to bindSession directly.
 */
class MiniPlayerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {
    /**
     * Maps a view id to the view found under it. findCachedView fills it lazily, so an id is
     * searched in the hierarchy only until it has been found once.
     */
    val viewCache = mutableMapOf<Int, View>()
    /**
     * Layout last chosen by bindSession. It starts as video, so getRealHeight reports the video
     * height before any item is bound; only the four MEDIA_TYPE constants are assigned to it.
     */
    var mediaType = MEDIA_TYPE_VIDEO
    /**
     * Set by attachActivity. Null means detached: bindSession then draws nothing, and
     * togglePlayPause cannot open the connect screen.
     */
    var activity: Activity? = null

    /**
     * Copy-on-write, so a listener can be added or removed while another thread walks the list
     * without a ConcurrentModificationException. The add and remove methods below keep each
     * listener in at most once.
     */
    val visibilityListeners: CopyOnWriteArrayList<VisibilityListener> =
        CopyOnWriteArrayList<VisibilityListener>()

    /**
     * Both listeners get this view, and they are registered with the session manager and device
     * repository only while an activity is attached.
     */
    val sessionListener = SessionListener(this)
    val deviceListener = DeviceListener(this)

    /**
     * Read again on each access rather than stored, so every use sees the manager's latest state,
     * which may be null.
     */
    private val currentSession: PlaybackState<MediaSession>? get() = SessionHolder.manager.currentState()

    /**
     * Inflates the layout with this view as parent and wires each layout's buttons to its
     * listener. The bindSession call here draws nothing yet because activity is still null;
     * setPlayerVisible(false) then sets the strip's visibility from the manager's state.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_mini_player, this, true)

        // The !! assumes each id exists in view_mini_player; a missing one throws during
        // construction.
        findCachedView<ImageView>(R.id.iv_video_play)!!.setOnClickListener(MiniPlayerClickListener(this))
        findCachedView<ImageView>(R.id.iv_video_close)!!.setOnClickListener(
            MiniPlayerCloseClickListener()
        )
        findCachedView<ImageView>(R.id.iv_video_pull_up)!!.setOnClickListener(
            NavigateBackListener(this)
        )
        findCachedView<ImageView>(R.id.iv_audio_play)!!.setOnClickListener(MiniPlayerClickListener2(this))
        findCachedView<ImageView>(R.id.iv_audio_close)!!.setOnClickListener(MiniPlayerCloseClickListener4())
        findCachedView<ImageView>(R.id.iv_audio_pull_up)!!.setOnClickListener(
            PullUpAudioClickListener(this)
        )
        findCachedView<ImageView>(R.id.iv_image_close)!!.setOnClickListener(
            MiniPlayerCloseClickListener2()
        )
        findCachedView<ImageView>(R.id.iv_image_pull_up)!!.setOnClickListener(
            PullUpImageClickListener(this)
        )
        findCachedView<ImageView>(R.id.iv_web_play)!!.setOnClickListener(MiniPlayerClickListener3(this))
        findCachedView<ImageView>(R.id.iv_web_close)!!.setOnClickListener(
            MiniPlayerCloseClickListener3()
        )
        findCachedView<ImageView>(R.id.iv_web_pull_up)!!.setOnClickListener(
            UrlPlayerZoomClickListener(this)
        )
        // The IPTV layout gets only pull-up and close listeners here; the pull-up is looked up as
        // a plain View.
        findCachedView<View>(R.id.iv_iptv_pull_up)!!.setOnClickListener(IptvPlayerZoomClickListener(this))
        findCachedView<ImageView>(R.id.iv_iptv_close)!!.setOnClickListener(IptvStopAnalyticsClickListener())

        bindSession(currentSession)

        setPlayerVisible(false)
    }

    /**
     * Ignores a listener already in the list, so registering it twice does not lead to two calls.
     */
    fun addVisibilityListener(listener: VisibilityListener) {
        if (!visibilityListeners.contains(listener)) {
            visibilityListeners.add(listener)
        }
    }

    /**
     * A non-null activity is stored, both listeners are registered, a show is queued when the
     * manager is active with a non-idle item, and the current state is bound at once. Null clears
     * the activity and unregisters the listeners, leaving the views as they are.
     */
    fun attachActivity(hostActivity: Activity?) {
        if (hostActivity != null) {
            activity = hostActivity
            SessionHolder.manager.addListener(sessionListener)
            DeviceRepository.addListener(deviceListener)
            // The show is posted to the main thread as ShowPlayerAction rather than done here.
            if (SessionHolder.manager.isActive && SessionHolder.manager.currentItem() !is IdleItem) {
                MainThread.post(ShowPlayerAction(this))
            }
            bindSession(currentSession)
        } else {
            activity = null
            SessionHolder.manager.removeListener(sessionListener)
            DeviceRepository.removeListener(deviceListener)
        }
    }

    /**
     * Acts on the current status: PAUSE resumes, PLAYING pauses, and IDLE plays the manager's
     * current item again. LOADING, BUFFERING, TRANSCODING and other statuses do nothing, and a
     * null state returns at once.
     */
    fun togglePlayPause() {
        val session = currentSession ?: return
        when (session.status) {
            PAUSE -> SessionHolder.manager.resume()
            PLAYING -> SessionHolder.manager.pause()
            IDLE -> {
                val playItem = SessionHolder.manager.currentItem()
                if (playItem != null) {
                    val hostActivity = activity
                    // playback starts only when a device is connected
                    val connected = synchronized(DeviceRepository) {
                        // Locking on DeviceRepository keeps code that takes the same lock from
                        // changing the device list while any() walks it.
                        DeviceRepository.devices.any { it.deviceStatus == DeviceStatus.CONNECTED }
                    }
                    if (connected) {
                        SessionHolder.manager.play(playItem)
                    } else {
                        // Without a connected device the user is sent to ConnectActivity instead
                        // of playing. With no attached activity, nothing happens.
                        hostActivity?.startActivity(Intent(hostActivity, ConnectActivity::class.java))
                    }
                }
            }

            else -> {}
        }
    }

    fun removeVisibilityListener(listener: VisibilityListener) {
        if (visibilityListeners.contains(listener)) {
            visibilityListeners.remove(listener)
        }
    }

    /**
     * Instance alias of the companion close, for callers that hold a view.
     */
    fun stopPlayback() = close()

    /** togglePlayPause under the name the click listeners of app/ui/handlers call. */
    fun handleClick() = togglePlayPause()

    /**
     * Returns without change when the activity is missing or destroyed, or when the state or its
     * item is null, so the views keep what they last showed. Otherwise it shows the one layout
     * that matches the item's type and hides the other three. An item of none of the five checked
     * types leaves every layout and mediaType unchanged.
     */
    fun bindSession(session: PlaybackState<MediaSession>?) {
        val localActivity = activity
        if (localActivity == null || localActivity.isDestroyed) return
        val state = session ?: return
        val item = state.item ?: return
        // Web items are checked first, and WebItem and WebMediaItem share the web layout.
        if (item is WebItem || item is WebMediaItem) {
            mediaType = MEDIA_TYPE_WEB
            findCachedView<ConstraintLayout>(R.id.cl_web)!!.visibility = View.VISIBLE
            findCachedView<ConstraintLayout>(R.id.cl_image)!!.visibility = View.GONE
            findCachedView<ConstraintLayout>(R.id.cl_video)!!.visibility = View.GONE
            findCachedView<ConstraintLayout>(R.id.cl_audio)!!.visibility = View.GONE

            findCachedView<ImageView>(R.id.iv_web_play)!!.isEnabled = true
            findCachedView<TextView>(R.id.tv_web_playing_title)!!.text = item.title()
            // A negative position leaves the previous progress text in place.
            if (state.position >= 0) {
                val ms = state.position
                // GMT makes Date(ms) format elapsed time rather than local clock time. For
                // example, 125_000 ms gives "02:05", and from one hour up the HH:mm:ss pattern is
                // used.
                val sdf = if (ms < 3600_000) SimpleDateFormat("mm:ss") else SimpleDateFormat("HH:mm:ss")
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                findCachedView<TextView>(R.id.tv_web_playing_progress)!!.text = sdf.format(Date(ms))
            }
            // Duration comes from a WebItem when it is non-zero, otherwise from the state, and
            // negative values become 0. For example, a WebMediaItem whose state has 5_400_000 ms
            // is one hour or more, so it shows 01:30:00.
            var duration = if (item is WebItem) item.durationMs else 0L
            if (duration == 0L) duration = state.duration
            if (duration < 0L) duration = 0L
            val durationSdf = if (duration < 3600_000) SimpleDateFormat("mm:ss") else SimpleDateFormat(
                "HH:mm:ss"
            )
            durationSdf.timeZone = TimeZone.getTimeZone("GMT")
            findCachedView<TextView>(R.id.tv_web_duration)!!.text = durationSdf.format(Date(duration))
            // Progress is position divided by duration: 30_000 of 120_000 ms gives 0.25. A zero
            // duration gives 0.0 rather than dividing by zero, and SeekBar.setProgress ignores the
            // value while the user drags.
            findCachedView<SeekBar>(R.id.web_seek_bar)!!.setProgress(if (duration > 0L) state.position.toDouble() / duration else 0.0)

            // LOADING and BUFFERING count as playing, so the button offers pause while the stream
            // starts.
            if (state.status == PLAYING || state.status == LOADING || state.status == BUFFERING) {
                findCachedView<ImageView>(R.id.iv_web_play)!!.setImageResource(R.drawable.selector_pause)
            } else {
                findCachedView<ImageView>(R.id.iv_web_play)!!.setImageResource(R.drawable.selector_play)
            }

            // The thumbnail comes from WebItem.thumbnailUrl first, then WebMediaItem.posterUrl;
            // with neither, an empty string is passed to load.
            val deviceIconUrl = if (item is WebItem && item.thumbnailUrl.isNotEmpty()) {
                item.thumbnailUrl
            } else if (item is WebMediaItem && item.posterUrl.isNotEmpty()) {
                item.posterUrl
            } else {
                ""
            }

            Glide
                .with(this)
                .asBitmap()
                .transform(ThumbTransformation())
                .load(deviceIconUrl)
                .into(findCachedView<ImageView>(R.id.iv_web_playing_thumb)!!)
        } else {
            if (item is VideoItem) {// VIDEO
                mediaType = MEDIA_TYPE_VIDEO
                findCachedView<ConstraintLayout>(R.id.cl_video)!!.visibility = View.VISIBLE
                findCachedView<ConstraintLayout>(R.id.cl_audio)!!.visibility = View.GONE
                findCachedView<ConstraintLayout>(R.id.cl_image)!!.visibility = View.GONE
                findCachedView<ConstraintLayout>(R.id.cl_web)!!.visibility = View.GONE

                // Play stays disabled while the state is TRANSCODING.
                findCachedView<ImageView>(R.id.iv_video_play)!!.isEnabled =
                    state.status != TRANSCODING
                findCachedView<TextView>(R.id.tv_video_playing_title)!!.text = item.name
                if (state.position >= 0) {
                    val ms = state.position
                    // 3_725_000 ms is one hour or more, so HH:mm:ss gives 01:02:05.
                    val sdf = if (ms < 3600_000) SimpleDateFormat("mm:ss") else SimpleDateFormat("HH:mm:ss")
                    sdf.timeZone = TimeZone.getTimeZone("GMT")
                    findCachedView<TextView>(R.id.tv_video_playing_progress)!!.text = sdf.format(Date(ms))
                }
                // Video times and progress use the item's own duration, not the state's.
                val duration = item.duration
                val sdf = if (duration < 3600_000) SimpleDateFormat("mm:ss") else SimpleDateFormat(
                    "HH:mm:ss"
                )
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                findCachedView<TextView>(R.id.tv_video_duration)!!.text = sdf.format(Date(duration))
                findCachedView<SeekBar>(R.id.video_seek_bar)!!.setProgress(if (item.duration > 0) state.position.toDouble() / item.duration else 0.0)
                if (state.status == PLAYING || state.status == LOADING || state.status == BUFFERING) {
                    findCachedView<ImageView>(R.id.iv_video_play)!!.setImageResource(R.drawable.selector_pause)
                } else {
                    findCachedView<ImageView>(R.id.iv_video_play)!!.setImageResource(R.drawable.selector_play)
                }
                // The thumbnail is loaded from the item's media uri, with the request set up by
                // ThumbnailLoader.configure.
                ThumbnailLoader.configure(Glide.with(context).asBitmap())
                    .load(item.uri)
                    .into(findCachedView<ImageView>(R.id.iv_video_playing_thumb)!!)
            } else if (item is AudioItem) {// AUDIO
                mediaType = MEDIA_TYPE_AUDIO
                findCachedView<ConstraintLayout>(R.id.cl_audio)!!.visibility = View.VISIBLE
                findCachedView<ConstraintLayout>(R.id.cl_video)!!.visibility = View.GONE
                findCachedView<ConstraintLayout>(R.id.cl_image)!!.visibility = View.GONE
                findCachedView<ConstraintLayout>(R.id.cl_web)!!.visibility = View.GONE

                findCachedView<ImageView>(R.id.iv_audio_play)!!.isEnabled =
                    state.status != TRANSCODING
                findCachedView<TextView>(R.id.tv_audio_playing_title)!!.text = item.name
                if (state.position >= 0) {
                    val ms = state.position
                    val sdf = if (ms < 3600_000) SimpleDateFormat("mm:ss") else SimpleDateFormat("HH:mm:ss")
                    sdf.timeZone = TimeZone.getTimeZone("GMT")
                    findCachedView<TextView>(R.id.tv_audio_playing_progress)!!.text = sdf.format(Date(ms))
                }
                val duration = item.duration
                val sdf = if (duration < 3600_000) SimpleDateFormat("mm:ss") else SimpleDateFormat(
                    "HH:mm:ss"
                )
                sdf.timeZone = TimeZone.getTimeZone("GMT")
                findCachedView<TextView>(R.id.tv_audio_duration)!!.text = sdf.format(Date(duration))
                findCachedView<SeekBar>(R.id.audio_seek_bar)!!.setProgress(if (item.duration > 0) state.position.toDouble() / item.duration else 0.0)
                // Only PLAYING shows pause here, while the video and web layouts also count
                // LOADING and BUFFERING.
                if (state.status == PLAYING) {
                    findCachedView<ImageView>(R.id.iv_audio_play)!!.setImageResource(R.drawable.selector_pause)
                } else {
                    findCachedView<ImageView>(R.id.iv_audio_play)!!.setImageResource(R.drawable.selector_play)
                }
                // coverUrl is used before coverUri. When both are empty, no load starts and the
                // image view keeps what it had.
                if (item.coverUrl.isNotEmpty()) {
                    ThumbnailLoader.configure(Glide.with(this).asBitmap())
                        .load(item.coverUrl)
                        .into(findCachedView<ImageView>(R.id.iv_audio_playing_thumb)!!)
                } else if (item.coverUri.toString().isNotEmpty()) {
                    ThumbnailLoader.configure(Glide.with(this).asBitmap())
                        .load(item.coverUri)
                        .into(findCachedView<ImageView>(R.id.iv_audio_playing_thumb)!!)
                }
            } else if (item is ImageItem) {// IMAGE
                // The image layout has no play button, times or seek bar, so only the title and
                // the picture are set.
                mediaType = MEDIA_TYPE_IMAGE
                findCachedView<ConstraintLayout>(R.id.cl_image)!!.visibility = View.VISIBLE
                findCachedView<ConstraintLayout>(R.id.cl_video)!!.visibility = View.GONE
                findCachedView<ConstraintLayout>(R.id.cl_audio)!!.visibility = View.GONE
                findCachedView<ConstraintLayout>(R.id.cl_web)!!.visibility = View.GONE

                findCachedView<TextView>(R.id.tv_image_playing_title)!!.text = item.name
                ThumbnailLoader.configure(Glide.with(this).asBitmap())
                    .load(item.uri)
                    .into(findCachedView<ImageView>(R.id.iv_image_pic)!!)
            }
        }
    }

    /** Binds the current session again. */
    fun refresh() = bindSession(currentSession)

    interface VisibilityListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Height a parent can reserve for the strip: 0 when GONE, otherwise the stored height for
     * mediaType, with image and web sharing imageHeight. Any other mediaType value throws.
     */
    fun getRealHeight(): Int {
        return if (visibility == GONE) {
            0
        } else {
            when (mediaType) {
                MEDIA_TYPE_VIDEO -> defaultHeight
                MEDIA_TYPE_AUDIO -> audioHeight
                MEDIA_TYPE_IMAGE -> imageHeight
                MEDIA_TYPE_WEB -> imageHeight
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * An IdleItem hides the strip at once, whatever immediate says. Otherwise an inactive manager
     * hides a visible strip and an active one shows a gone strip. With immediate true, the change
     * is left to HidePlayerAction or ShowPlayerAction on the main thread; with false, visibility
     * is set here and a runnable is posted to this view's queue. A strip already in the wanted
     * state is left alone.
     */
    fun setPlayerVisible(immediate: Boolean) {
        if (SessionHolder.manager.currentItem() is IdleItem) {
            setVisibility(GONE)
            return
        }
        if (!SessionHolder.manager.isActive) {
            // hide
            if (visibility == VISIBLE) {
                if (immediate) {
                    MainThread.post(HidePlayerAction(this))
                } else {
                    setVisibility(GONE)
                    post(HidePlayerRunnable(this))
                }
            }
        } else {
            // show
            if (visibility == GONE) {
                if (immediate) {
                    MainThread.post(ShowPlayerAction(this))
                } else {
                    setVisibility(VISIBLE)
                    post(ShowPlayerRunnable(this))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T? {
        // Returns the cached view, or searches the hierarchy and caches a hit. A missing id
        // returns null, is not cached, and is searched again next time. The cast to T is
        // unchecked, so a wrong type fails where the caller uses the result.
        return (viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }) as T?
    }

    /**
     * Consumes every touch, so taps on the strip's background do not reach views behind it.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }

    companion object {
        /**
         * Values of mediaType, each of which getRealHeight maps to a height.
         */
        private const val MEDIA_TYPE_VIDEO = 1
        private const val MEDIA_TYPE_AUDIO = 2
        private const val MEDIA_TYPE_IMAGE = 3
        private const val MEDIA_TYPE_WEB = 4

        /** Read and dropped by the listeners of app/ui/handlers before they call the class (it loads the class). */
        @JvmField
        var instance = 0

        /** Stops the cast; the close buttons' work, which reads nothing of a view. */
        @JvmStatic
        fun close() {
            // The current item is handed to PlaybackStopper before the manager is stopped with
            // true; a null item skips only that step.
            val playingItem = SessionHolder.manager.currentItem()
            if (playingItem != null) {
                PlaybackStopper.onStopped(playingItem)
            }
            SessionHolder.manager.stop(true)
        }

        /**
         * Pixel sizes read from the application's resources when the companion is first
         * initialized, so ChromecastApp.getInstance() must be ready by then. They are vars and can
         * be reassigned.
         */
        var defaultHeight = ChromecastApp.getInstance().resources.getDimension(R.dimen.dp_102).toInt()
        var videoHeight = ChromecastApp.getInstance().resources.getDimension(R.dimen.dp_102).toInt()
        var audioHeight = ChromecastApp.getInstance().resources.getDimension(R.dimen.dp_97).toInt()
        var imageHeight = ChromecastApp.getInstance().resources.getDimension(R.dimen.dp_102).toInt()
    }
}
