/*
 * Shows a playing screen for a cast video or audio item. onCreate builds playList from the
 * CastController playlist, falls back on the controller's current item, and shows the list in a
 * RecyclerView starting at the item being played. It then hands every control to a listener class
 * that receives this activity. Playback updates from PlayerViewModel and the cast clear trigger
 * from MediaCastViewModel reach the activity through observers. updateUi then redraws the buttons,
 * times, seek bar, volume and thumbnail from the view model's current playback, and rebinds every
 * list row against the controller's current item. A main-thread Handler hides the volume bar 2000
 * ms after it was last shown.
 */
package com.dalvevan.chromecast.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ads.AppFeatureFlags
import ads.bannerAdLoader
import audio.AudioItem
import base.BackClickListener
import base.Backward10sClickListener
import base.BaseActivity
import base.Forward10sClickListener
import base.ItemClickListener
import base.MuteClickListener
import base.NextClickListener
import base.PlayPauseClickListener
import app.channel.ActivityEventObserver
import base.StopCastingClickListener
import base.TimeFormatter
import base.VolumeChangeListener
import base.VolumeClickListener
import app.cast.controller.SessionInfo as CastSession
import com.dalvevan.chromecast.ui.view.item
import app.cast.controller.CastController
import app.cast.viewmodel.MediaCastViewModel
import app.chromecast.handlers.VideoBrowseResultObserver
import app.chromecast.handlers.VideoSeekBarListener
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.view.InitPositionLinearLayoutManager
import com.dalvevan.chromecast.ui.view.LoadingAnimationWrapper
import com.dalvevan.chromecast.ui.view.MediaLoadingView
import com.dalvevan.chromecast.ui.view.SeekBar
import com.dalvevan.chromecast.ui.view.TitleView
import com.dalvevan.chromecast.ui.view.VertialVolumeBar
import com.bumptech.glide.Glide
import image.ImageLoader
import ads.adsRemoved
import remote.common.media.local.LocalMediaItem
import remote.common.media.MediaItem
import navigation.NavigateBackListener
import observers.PlaylistObserver
import cast.player.PlaybackState as PlaybackInfo
import cast.player.PlaybackState.Status as PlaybackState
import cast.player.PlayerEvent as PlaybackResource
import remote.common.firebase.admob.BannerAdView
import remote.common.ui.BaseRcvAdapter
import remote.common.ui.BaseViewHolder
import util.DurationFormatter
import util.fadeIn
import video.VideoItem
import viewmodel.PlayerViewModel
import java.text.SimpleDateFormat
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Each redraw reads shared state again rather than keeping its own copy: the playback comes from
 * getViewModel().currentPlayback(), and the playing row comes from CastController.castController.
 */
class VideoAudioPlayActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_video_audio_play
    /**
     * Created on first access and scoped to this activity through ViewModelProvider; getViewModel
     * returns this same instance.
     */
    val viewModelLazy by lazy {
        ViewModelProvider(this).get(PlayerViewModel::class.java)
    }

    /**
     * Holds playList once onCreate hands it over. Rows are rebound by the notifyDataSetChanged
     * call at the end of each updateUi, which moves the playing marker.
     */
    val adapter = BaseRcvAdapter(
        mapOf(
            VideoItemViewHolder::class.java to R.layout.view_video_play_item,
            AudioItemViewHolder::class.java to R.layout.view_audio_play_item
        )
    )
    /**
     * onCreate adds only VideoItem and AudioItem entries to it. A copy-on-write list does not
     * throw when it is iterated while entries are added.
     */
    val playList = CopyOnWriteArrayList<MediaItem>()
    var currentItem: MediaItem? = null
    /**
     * Taken from the ITEM_IS_VIDEO extra, with true when the extra is absent. updateBannerAd uses
     * it to pick the video or the music banner flag.
     */
    var isVideo = true
    val isVideoShow get() = isVideo

    /** The cast screens' view model: the session the seek bar seeks in, and the trigger of a cleared cast. */
    val mediaCastViewModel by lazy { ViewModelProvider(this)[MediaCastViewModel::class.java] }

    fun getViewModel(): PlayerViewModel = viewModelLazy
    /**
     * Returns 0 when info or its item is null. A VideoItem gives its own duration, and any other
     * item is read as an AudioItem. Because of the 0, updateUi shows a progress of 0.0 instead of
     * dividing by zero.
     */
    fun getDuration(info: PlaybackInfo<CastSession>?): Long {
        val item = info?.item ?: return 0
        return when (item) {
            is VideoItem -> item.duration
            else -> (item as AudioItem).duration
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setActivityTransition(
            R.anim.slide_y_1_0,
            R.anim.slide_y_0_0,
            R.anim.slide_y_0_0,
            R.anim.slide_y_0_1
        )
        super.onCreate(savedInstanceState)
        // Util2.start sends no ITEM_TO_PLAY_PARAM, so item can be null here. The index lookup
        // below then uses the controller's current item.
        val item = intent.getParcelableExtra<MediaItem>("ITEM_TO_PLAY_PARAM")
        currentItem = item
        isVideo = intent.getBooleanExtra("ITEM_IS_VIDEO", true)
        // Only video and audio entries are copied, so the list never holds another kind of
        // MediaItem.
        for (mediaItem in CastController.castController.playlist) {
            if (mediaItem is VideoItem || mediaItem is AudioItem) {
                playList.add(mediaItem)
            }
        }
        // With no usable playlist entry, the controller's current item becomes a one-item list,
        // which is also written back as the controller's playlist. If that item is missing or of
        // another kind, playList stays empty.
        if (playList.isEmpty()) {
            val pair = CastController.castController.getCurrentMediaItem()
            if (pair != null && (pair is VideoItem || pair is AudioItem)) {
                playList.add(pair)
                CastController.castController.setPlaylist(playList)
            }
        }
        findViewById<BannerAdView>(R.id.bannerAdView).load(this)
        findViewById<ImageView>(R.id.iv_loading).fadeIn()
        findViewById<TitleView>(R.id.title_view).leftImg.setOnClickListener(
            BackClickListener(this)
        )
        findViewById<TextView>(R.id.tv_playing_title).text = item?.title
        findViewById<RecyclerView>(R.id.rv_item_list).setAdapter(adapter)
        val lm = InitPositionLinearLayoutManager(
            this,
            RecyclerView.VERTICAL
        )
        // Finds the row to start at by matching ids, or -1 when no entry matches. For example,
        // with playList ids [a, b, c] and an item with id b, this gives 1. Without an item, the
        // controller's current item is looked up the same way with indexOfFirst.
        val currentIdx = if (item != null) {
            var found = -1
            for ((i, mediaItem) in playList.withIndex()) {
                if (mediaItem.id == item.id) {
                    found = i
                    break
                }
            }
            found
        } else {
            val pair = CastController.castController.getCurrentMediaItem()
            when (pair) {
                is VideoItem, is AudioItem -> playList.indexOfFirst { it.id == pair?.id }
                else -> -1
            }
        }
        // The position is set before setLayoutManager so the manager has it from its first layout;
        // -1 is passed through unchanged.
        lm.pendingPosition = currentIdx
        lm.pendingOffset = 0
        findViewById<RecyclerView>(R.id.rv_item_list).setLayoutManager(lm)
        // An empty playList is never handed to the adapter, so the list stays as the adapter
        // started.
        if (!playList.isEmpty()) {
            adapter.setDatas(playList)
        }
        // The click listeners all receive this activity, which gives them access to its view
        // model, list and volume-bar methods.
        adapter.setOnItemClickListener(ItemClickListener(this))
        findViewById<ImageView>(R.id.iv_play_pause).setOnClickListener(
            PlayPauseClickListener(this)
        )
        findViewById<ImageView>(R.id.iv_backward_10s).setOnClickListener(
            Backward10sClickListener(this)
        )
        findViewById<ImageView>(R.id.iv_forward_10s).setOnClickListener(
            Forward10sClickListener(this)
        )
        findViewById<TextView>(R.id.tv_stop_casting).setOnClickListener(
            StopCastingClickListener(this)
        )
        findViewById<ImageView>(R.id.iv_volume).setOnClickListener(
            VolumeClickListener(this)
        )
        findViewById<ImageView>(R.id.iv_next).setOnClickListener(
            NextClickListener(this)
        )
        findViewById<ImageView>(R.id.iv_prev).setOnClickListener(
            NavigateBackListener(this)
        )
        findViewById<SeekBar>(R.id.seek_bar).setProgressChangeCallback(
            VideoSeekBarListener(this))
        findViewById<VertialVolumeBar>(R.id.volume_bar).setVolumeChangeCallback(
            VolumeChangeListener(this)
        )
        findViewById<ImageView>(R.id.iv_mute).setOnClickListener(
            MuteClickListener(this)
        )
        updateBannerAd()
        // Playback events are delivered to this activity through ActivityEventObserver; its first
        // argument is passed as it stands.
        getViewModel().playbackUpdates.observe(
            this,
            ActivityEventObserver(
                3, this
            )
        )
        getViewModel().playlistLiveData.observe(this, PlaylistObserver(this))
        // A cast stopped while the player is no longer started closes the screen.
        mediaCastViewModel.clearTrigger.observe(this, VideoBrowseResultObserver(1, this))
        // Draws the first state before any event arrives. A null event takes the IDLE branch, and
        // the rest is read from currentPlayback().
        updateUi(null)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0

        @JvmStatic
        fun start(context: Context?, item: MediaItem?) {
            // Both extras are set from the same item. A null item gives a null ITEM_TO_PLAY_PARAM
            // and ITEM_IS_VIDEO false. With a null context, the intent is built but nothing is
            // started.
            val intent = Intent(context, VideoAudioPlayActivity::class.java)
            intent.putExtra("ITEM_TO_PLAY_PARAM", item)
            intent.putExtra("ITEM_IS_VIDEO", item is VideoItem)
            context?.startActivity(intent)
        }
    }

    /**
     * Unlike the companion start, this passes no item, only whether the video or the music player
     * is wanted.
     */
    object Util2 {
        /** Opens the player on the item being cast, as the video or the music player. */
        fun start(context: Context, isVideo: Boolean) =
            context.startActivity(Intent(context, VideoAudioPlayActivity::class.java).putExtra("ITEM_IS_VIDEO", isVideo))
    }

    class VideoItemViewHolder(itemView: View) :
        BaseViewHolder<VideoItem>(itemView) {
        /**
         * The thumbnail, title and duration always come from the bound item. The playing marker
         * and progress depend on whether its id equals the controller's current item id.
         */
        override fun bindView(data: VideoItem) {
            ImageLoader.applyOptions(
                Glide.with(itemView.context).asBitmap()
            ).load(
                data.cover
            ).into(
                itemView.findViewById<ImageView>(R.id.iv_thumb)
            )
            itemView.findViewById<TextView>(R.id.tv_video_title)
                .text = data.title
            itemView.findViewById<TextView>(R.id.tv_duration)
                .text = DurationFormatter.format(data.duration)
            val mediaRepo = CastController.castController
            // The session is read even for rows that are not playing; only the matching row shows
            // its position, with 0 when there is no session.
            val info = mediaRepo.getCurrentSession()
            val cur = mediaRepo.getCurrentMediaItem()
            if (cur != null && cur.id == data.id) {
                itemView.findViewById<ImageView>(R.id.iv_video_playing)
                    .visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress)
                    .visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress_slash)
                    .visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tv_progress)
                    .text =
                    DurationFormatter.format(info?.position ?: 0L)
            } else {
                // Recycled views may carry a previous row's visible marker, so a row that is not
                // playing hides all three views explicitly.
                itemView.findViewById<ImageView>(R.id.iv_video_playing)
                    .visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_progress)
                    .visibility = View.GONE
                itemView.findViewById<TextView>(R.id.tv_progress_slash)
                    .visibility = View.GONE
            }
        }
    }

    class AudioItemViewHolder(itemView: View) :
        BaseViewHolder<AudioItem>(itemView) {
        override fun bindView(data: AudioItem) {
            // The cover is chosen in order: the cover string, then coverUri when its text is not
            // empty, otherwise the fixed song icon. Both Glide loads show the same icon as a
            // placeholder.
            if (data.cover.isNotEmpty()) {
                ImageLoader.applyOptions(
                    Glide.with(itemView.context).asBitmap().placeholder(R.drawable.icon_song)
                ).load(
                    data.cover
                ).into(
                    itemView.findViewById<ImageView>(R.id.iv_pic)
                )
            } else if (data.coverUri.toString().isNotEmpty()) {
                ImageLoader.applyOptions(
                    Glide.with(itemView.context).asBitmap().placeholder(R.drawable.icon_song)
                ).load(
                    data.coverUri
                ).into(
                    itemView.findViewById<ImageView>(R.id.iv_pic)
                )
            } else {
                itemView.findViewById<ImageView>(R.id.iv_pic)
                    .setImageResource(R.drawable.icon_song)
            }
            itemView.findViewById<TextView>(R.id.tv_audio_title)
                .text = data.title
            itemView.findViewById<TextView>(R.id.tv_album)
                .text = data.album
            // Only the marker depends on the current item; unlike video rows, audio rows show no
            // progress.
            val cur = CastController.castController.getCurrentMediaItem()
            if (cur != null && cur.id == data.id) {
                itemView.findViewById<ImageView>(R.id.iv_audio_playing)
                    .visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.iv_audio_playing)
                    .visibility = View.GONE
            }
        }
    }

    /** Closes the player once its cast is over. */
    fun finishPlayback() = finish()

    /**
     * Hides the bar and the mute button together, and does nothing when the bar is already hidden.
     */
    fun hideVolumeBar() {
        if (findViewById<VertialVolumeBar>(R.id.volume_bar)
            .visibility == View.VISIBLE
        ) {
            findViewById<VertialVolumeBar>(R.id.volume_bar).visibility =
                View.GONE
            findViewById<ImageView>(R.id.iv_mute).visibility =
                View.GONE
        }
    }

    /**
     * A single Runnable instance is kept so that removeCallbacks can find and cancel the pending
     * hide.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val hideVolumeRunnable = Runnable { hideVolumeBar() }
    /**
     * Each call restarts the 2000 ms timer. For example, calls at 0 ms and 1500 ms hide the bar at
     * 3500 ms, not at 2000 ms.
     */
    fun showVolumeBar() {
        if (findViewById<VertialVolumeBar>(R.id.volume_bar)
            .visibility == View.GONE
        ) {
            findViewById<VertialVolumeBar>(R.id.volume_bar).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.iv_mute).visibility =
                View.VISIBLE
        }
        mainHandler.removeCallbacks(hideVolumeRunnable)
        mainHandler.postDelayed(hideVolumeRunnable, 2000)
    }

    /**
     * A banner needs adsEnabled on and adsRemoved off, plus the video or the music player flag
     * chosen by isVideo.
     */
    fun updateBannerAd() {
        val shouldShowAd = if (isVideo) {
            AppFeatureFlags.adsEnabled && !AppFeatureFlags.adsRemoved && AppFeatureFlags.videoCastPlayerBannerEnabled
        } else {
            AppFeatureFlags.adsEnabled && !AppFeatureFlags.adsRemoved && AppFeatureFlags.musicCastPlayerBannerEnabled
        }

        val bannerWrapper = findViewById<LoadingAnimationWrapper>(R.id.banner_loading_wrapper)
        // When ads are off, the wrapper is hidden and no load or size change is made.
        if (!shouldShowAd) {
            bannerWrapper.visibility = View.GONE
            return
        }
        bannerWrapper.visibility = View.VISIBLE
        val bannerAdView = findViewById<BannerAdView>(R.id.bannerAdView)
        // The callback starts the wrapper's loading animation once the loader invokes it.
        AppFeatureFlags.bannerAdLoader.loadBanner(
            bannerAdView.adView
        ) {
            findViewById<LoadingAnimationWrapper>(R.id.banner_loading_wrapper)
                .startAnimation()
        }
        // The banner's height is set to the ad size in pixels, or 0 when the ad view has no size
        // yet.
        val lp = findViewById<BannerAdView>(R.id.bannerAdView).layoutParams
        lp.height =
            findViewById<BannerAdView>(R.id.bannerAdView).adView.adSize?.getHeightInPixels(
                this
            ) ?: 0
    }

    /**
     * Events change nothing by themselves: they only trigger a redraw, which reads the current
     * playback from the view model.
     */
    fun handlePlayerEvent(event: PlaybackResource<CastSession>) = updateUi(event)

    /**
     * The state comes from the event, or IDLE when the event or its state is null. The branches
     * below enable or disable the buttons by ordinal. Ordinal 3, and any ordinal above 5, has no
     * branch and leaves the buttons as they were.
     */
    fun updateUi(playbackResource: PlaybackResource<CastSession>?) {
        val playbackState = if (playbackResource?.state != null) {
            playbackResource.state!!.state
        } else {
            PlaybackState.IDLE
        }
        // Branches follow the declaration order of the state constants
        when (playbackState.ordinal) {
            0 -> {
                findViewById<ImageView>(R.id.iv_play_pause).isEnabled = true
                findViewById<ImageView>(R.id.iv_next).isEnabled = true
                findViewById<ImageView>(R.id.iv_prev).isEnabled = true
                findViewById<ImageView>(R.id.iv_backward_10s).isEnabled = false
                findViewById<ImageView>(R.id.iv_forward_10s).isEnabled = false
            }
            1 -> {
                findViewById<ImageView>(R.id.iv_play_pause).isEnabled = false
                findViewById<ImageView>(R.id.iv_next).isEnabled = true
                findViewById<ImageView>(R.id.iv_prev).isEnabled = true
                findViewById<ImageView>(R.id.iv_backward_10s).isEnabled = false
                findViewById<ImageView>(R.id.iv_forward_10s).isEnabled = false
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_play_pause).isEnabled = false
                findViewById<ImageView>(R.id.iv_next).isEnabled = true
                findViewById<ImageView>(R.id.iv_prev).isEnabled = true
                findViewById<ImageView>(R.id.iv_backward_10s).isEnabled = false
                findViewById<ImageView>(R.id.iv_forward_10s).isEnabled = false
            }
            4, 5 -> {
                findViewById<ImageView>(R.id.iv_play_pause).isEnabled = true
                findViewById<ImageView>(R.id.iv_next).isEnabled = true
                findViewById<ImageView>(R.id.iv_prev).isEnabled = true
                findViewById<ImageView>(R.id.iv_backward_10s).isEnabled = true
                findViewById<ImageView>(R.id.iv_forward_10s).isEnabled = true
            }
        }
        // Only TRANSCODING shows the MediaLoadingView, and it hides the plain loading image while
        // it is shown.
        if (playbackResource?.state?.state == PlaybackState.TRANSCODING) {
            findViewById<MediaLoadingView>(R.id.mlv).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
            val v = findViewById<MediaLoadingView>(R.id.mlv)
            // The cast player reports no transcoding progress, so the view shows 0.0.
            v.progress = 0.0
        } else {
            findViewById<MediaLoadingView>(R.id.mlv).visibility = View.GONE
        }
        // From here on, the view model's current playback is used, not the event. Everything up to
        // the list refresh is skipped when there is none or its item is neither video nor audio.
        val info = getViewModel().currentPlayback()
        val media = info?.item
        if (info != null && (media is VideoItem || media is AudioItem)) {
            val state = info.state
            // The loading image is shown for BUFFERING or LOADING, so it overrides the TRANSCODING
            // step above for those states.
            if ((state == PlaybackState.BUFFERING) || (state === PlaybackState.LOADING)) {
                findViewById<ImageView>(R.id.iv_loading).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_loading).visibility = View.GONE
            }
            findViewById<TextView>(R.id.tv_playing_title)
                .text = media?.title
            // The subtitle names the cast target using the session info's label.
            val castDevice = info.info.label
            findViewById<TextView>(R.id.tv_playing_subtitle)
                .text = getString(R.string.casting_to, castDevice)
            val durationMs = getDuration(info)
            // A negative position leaves the old text. Below 3600000 ms, one hour, the mm:ss
            // pattern is used, otherwise HH:mm:ss. For example, 75000 ms uses mm:ss and 3723000 ms
            // uses HH:mm:ss.
            if (info.position >= 0) {
                val tv = findViewById<TextView>(R.id.tv_playing_progress)
                val position = info.position
                val text = if (position < 3600000) {
                    TimeFormatter.format(
                        "GMT",
                        SimpleDateFormat("mm:ss"),
                        position,
                        "sdf.format(Date(ms))"
                    )
                } else {
                    TimeFormatter.format(
                        "GMT",
                        SimpleDateFormat("HH:mm:ss"),
                        position,
                        "sdf.format(Date(ms))"
                    )
                }
                tv.text = text
            }
            // The duration text uses the same one-hour threshold. Because getDuration returns 0
            // when there is no item, the duration then shows as zero instead of being skipped.
            if (durationMs >= 0) {
                val tv2 = findViewById<TextView>(R.id.tv_playing_duration)
                val text2 = if (durationMs < 3600000) {
                    TimeFormatter.format(
                        "GMT",
                        SimpleDateFormat("mm:ss"),
                        durationMs,
                        "sdf.format(Date(ms))"
                    )
                } else {
                    TimeFormatter.format(
                        "GMT",
                        SimpleDateFormat("HH:mm:ss"),
                        durationMs,
                        "sdf.format(Date(ms))"
                    )
                }
                tv2.text = text2
            }
            // The seek bar takes a fraction of the duration. For example, position 30000 with
            // duration 120000 gives 0.25, and a duration of 0 gives 0.0.
            val progress = if (durationMs > 0) info.position.toDouble() / durationMs else 0.0
            findViewById<SeekBar>(R.id.seek_bar).setProgress(progress)
            findViewById<VertialVolumeBar>(R.id.volume_bar).setVolume(info.volume)
            if (info.state === PlaybackState.PLAYING) {
                findViewById<ImageView>(R.id.iv_play_pause).setImageResource(R.drawable.selector_pause)
            } else {
                findViewById<ImageView>(R.id.iv_play_pause).setImageResource(R.drawable.selector_play)
            }
            // A volume of zero or below shows the mute icon, otherwise the normal volume icon.
            if (info.volume <= 0.0) {
                findViewById<ImageView>(R.id.iv_volume).setImageResource(R.drawable.icon_volume_mute)
            } else {
                findViewById<ImageView>(R.id.iv_volume).setImageResource(R.drawable.icon_volume)
            }
            val rmRe = ImageLoader.applyOptions(
                Glide.with(this@VideoAudioPlayActivity).asBitmap()
            )
            // The playing thumbnail is loaded from the item's LocalMediaItem thumbnail.
            val cover = (media as LocalMediaItem).thumbnail
            rmRe.load(cover).into(
                (findViewById<ImageView>(R.id.iv_playing_thumb))
            )
        }
        // The list is refreshed on every update, even without playback info, so each row rebinds
        // against the controller's current item.
        val adapter1 = findViewById<RecyclerView>(R.id.rv_item_list).adapter
        adapter1?.notifyDataSetChanged()
    }
}
