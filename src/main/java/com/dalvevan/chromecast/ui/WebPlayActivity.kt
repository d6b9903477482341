/*
 * Runs the playback-control screen for a web link or cloud-drive video that is being cast to a
 * remote device. Launcher puts the item and an integer play type into the intent. onCreate reads
 * them, falling back to the view model's current item, fills the title, subtitle and thumbnail,
 * and wires the buttons to CastPlayerViewModel. renderState then combines a playback update with
 * the view model's current playback to set button states, progress and volume. playType also
 * chooses the banner-ad flag and the item class that getDuration casts to, and a main-thread
 * handler hides the volume bar after a delay.
 */
package com.dalvevan.chromecast.ui

import analytics.GaUtil
import app.chromecast.handlers.ActivityResultObserver2
import app.chromecast.handlers.WebPlaySeekBarListener
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import view.startLoadingAnimation
import devicelist.DeviceRegistry as CastManager
import cloud.CloudSource
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.databinding.ActivityWebPlayBinding
import com.bumptech.glide.Glide
import app.remote.DeviceType as CastDeviceType
import androidx.core.graphics.Insets
import java.net.MalformedURLException
import java.net.URL
import androidx.lifecycle.ViewModelProvider
import placeholder.ThumbPlaceholder
import cast.player.PlaybackState as Playback
import cast.player.PlayerEvent as PlaybackUpdate
import com.dalvevan.chromecast.ui.view.item
import com.dalvevan.chromecast.ui.view.thumbnailUrl
import app.ads2.AdManager as CachePrefs
import provider.DriveProvider
import remote.common.media.MediaItem
import remote.common.media.web.WebsiteMediaItem
import remote.market.analytics.AnalyticsManager
import app.cast.controller.SessionInfo as CastSession
import util.DurationFormatter
import layout.setMargin
import viewmodel.CastPlayerViewModel
import volume.VolumeState

class WebPlayActivity : ChromecastBaseBindingActivity<ActivityWebPlayBinding>() {
    object Launcher {
        /**
         * Puts the item and its derived type into the intent. With a null item neither extra is
         * set, so onCreate reads TYPE_UNKNOWN and takes the item from the view model.
         */
        fun start(activity: Activity, itemToPlay: MediaItem?) {
            val intent = Intent(activity, WebPlayActivity::class.java)
            if (itemToPlay != null) {
                intent.putExtra(ITEM_TO_PLAY_PARAM, itemToPlay )
                intent.putExtra(ITEM_PLAY_TYPE, getItemPlayType(itemToPlay))
            }
            activity.startActivity(intent)
        }

        /**
         * Sends only the type code, so the item shown always comes from the view model's current
         * item.
         */
        fun startWithType(context: Context, type:Int) {
            val intent = Intent(context, WebPlayActivity::class.java)
            intent.putExtra(ITEM_PLAY_TYPE, type)
            context.startActivity(intent)
        }
         /**
          * A WebsiteMediaItem maps to 1, and a DriveVideoItem maps to 2, 3 or 4 by its provider.
          * Any other provider or class, and null, give TYPE_UNKNOWN (0), which turns the banner
          * off in updateBannerAd.
          */
         fun getItemPlayType(itemToPlay: MediaItem?): Int {
            if (itemToPlay is WebsiteMediaItem) {
                return ITEM_TYPE_URL
            } else if (itemToPlay is DriveVideoItem) {
                when (itemToPlay.provider) {
                    DriveProvider.GoogleDrive -> {
                        return ITEM_TYPE_DRIVE
                    }
                    DriveProvider.Dropbox -> {
                        return ITEM_TYPE_DROPBOX
                    }

                    DriveProvider.GooglePhotos -> {
                        return ITEM_TYPE_GOOGLE_PHOTOS
                    }
                    else -> {}
                }
            }
            return TYPE_UNKNOWN
        }
    }

    /**
     * Read once in onCreate from the intent extra, with 0 when the extra is absent.
     */
    var playType = TYPE_UNKNOWN

    private var itemToPlay: MediaItem? = null

    val viewModel: CastPlayerViewModel by lazy { ViewModelProvider(this)[CastPlayerViewModel::class.java] }

    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread, where views may be
     * changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val hideVolumeRunnable = Runnable {
        binding.volumeBar.visibility = View.GONE
    }

    /**
     * Resolves the same dimen by name at runtime for both edges. For example, a 24px top inset
     * plus a 10px dimen gives the close button a 34px top margin, and the stop button gets the
     * bottom inset plus the same spacing.
     */
    override fun applyInsets(insets: Insets) {
        val context = ChromecastApp.appContext()
        val topSpacing = context.resources.getDimension(
            context.resources.getIdentifier("com.dalvevan.chromecast:dimen/dp_10", "dimen", null)
        ).toInt()
        binding.ivClose.setMargin(top = insets.top + topSpacing)
        val bottomContext = ChromecastApp.appContext()
        val bottomSpacing = bottomContext.resources.getDimension(
            bottomContext.resources.getIdentifier("com.dalvevan.chromecast:dimen/dp_10", "dimen", null)
        ).toInt()
        binding.tvStopCasting.setMargin(bottom = insets.bottom + bottomSpacing)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        noSlideTransition(R.anim.slide_y_1_0, R.anim.slide_y_0_0, R.anim.slide_y_0_0, R.anim.slide_y_0_1)
        super.onCreate(savedInstanceState)
        itemToPlay = intent.getParcelableExtra(ITEM_TO_PLAY_PARAM)
        playType = intent.getIntExtra(ITEM_PLAY_TYPE, TYPE_UNKNOWN);

        // Covers a launch through startWithType, or through start with a null item.
        if (itemToPlay == null) {
            itemToPlay = viewModel.currentItem()
        }

        // Shows "..." until renderState gets a current playback that carries a device label.
        binding.tvCastingTo.text = getString(R.string.casting_to_params, "...")

        binding.ivLoading.startLoadingAnimation()

        binding.ivClose.setOnClickListener { finish() }

        binding.tvTitle.text = itemToPlay?.title
        // For a web item the subtitle is the host part of its URL, or empty if the URL cannot be
        // parsed. Other items show the casting-to label from the current playback.
        binding.tvSubtitle.text = if (itemToPlay is WebsiteMediaItem) {
            try {
                URL((itemToPlay as WebsiteMediaItem).url).host
            } catch (e: MalformedURLException) {
                ""
            }
        } else {
            getString(R.string.casting_to_params, viewModel.currentPlayback()?.info?.label ?: "...")
        }

        // When itemToPlay is null, this accepts the view model's item only if it is a web or drive
        // item. Otherwise it is null and the thumbnail block is skipped.
        val cachedItem = itemToPlay ?: if (viewModel.currentItem() == null
            || (viewModel.currentItem() !is WebsiteMediaItem
                    && viewModel.currentItem() !is DriveVideoItem)
        ) {
            null
        } else {
            viewModel.currentItem()
        }
        cachedItem?.let {
            // Takes the item's thumbnail URL when present. The source icon is hidden only when
            // such a URL exists, so the loaded thumbnail replaces it.
            val placeHolder = if (it is WebsiteMediaItem && it.thumbnailUrl.isNotEmpty()) {
                (it as WebsiteMediaItem).thumbnailUrl
            } else if(it is DriveVideoItem && it.thumbnailUrl.isNotEmpty()) {
                it.thumbnailUrl
            } else {
                ""
            }
            Glide.with(this)
                .load(placeHolder)
                .placeholder(ThumbPlaceholder())
                .into(binding.ivPlayingThumb)
            binding.ivSourceIcon.isGone = placeHolder.isNotEmpty()
        }

        binding.ivPlayPause.setOnClickListener { viewModel.togglePlayPause() }
        binding.ivBackward10s.setOnClickListener { viewModel.seekBackward10s() }
        binding.ivForward10s.setOnClickListener { viewModel.seekForward10s() }
        binding.tvStopCasting.setOnClickListener { viewModel.stopCasting() }
        binding.ivVolume.setOnClickListener { viewModel.toggleMute() }

        binding.seekBar.setOnSeekListener(WebPlaySeekBarListener(this))
        // Applies the volume only when changeDone is true, then shows the bar again, which
        // restarts its hide timer.
        binding.volumeBar.setVolumeChangeCallback { volume, changeDone ->
            if (changeDone) {
                viewModel.setVolume(volume)
                showVolumeBar()
            }
        }

        // Starts with the unmuted icon. The volume button and bar show only when the current
        // device's brand is Chromecast or LG webOS, and a null device hides both.
        updateVolumeIcon(VolumeState.VOLUME_ABLE_OK)
        binding.ivVolume.isVisible =
            CastManager.currentDevice()?.brand in listOf(CastDeviceType.CHROMECAST, CastDeviceType.LG_WEBOS)
        binding.volumeBar.isVisible =
            CastManager.currentDevice()?.brand in listOf(CastDeviceType.CHROMECAST, CastDeviceType.LG_WEBOS)

        // Ads
        updateBannerAd()

        // Observers
        viewModel.playbackUpdates.observe(this, ActivityResultObserver2(this, 4))
        viewModel.volumeState.observe(this) { volumeState ->
            updateVolumeIcon(volumeState)

        }
        // Closes only on an explicit true, so false or null values are ignored. After the
        // observers are set, renderState(null) draws the idle state.
        viewModel.finishEvent.observe(this) { shouldFinish ->
            if (shouldFinish != true) return@observe

            finish()
        }

        // Init state
        renderState(null)
    }

    /**
     * Logs the same event with an empty bundle to both analytics trackers on every resume, not
     * only on the first show.
     */
    override fun onResume() {
        super.onResume()
        val params = Bundle()
        AnalyticsManager.logEvent("browser_player_page_show", params)
        GaUtil.logEvent(params, "browser_player_page_show")
    }

    /**
     * Each known play type needs ads enabled, the disable flag clear, and its own per-source flag,
     * while an unknown type gives false. loadAd is still called with that flag.
     */
    fun updateBannerAd() {
        val bannerEnabled = when (playType) {
            ITEM_TYPE_URL -> {
                CachePrefs.adsEnabled && !CachePrefs.adsDisabledFlag && CachePrefs.urlCastPlayerBannerEnabled
            }
            ITEM_TYPE_DRIVE -> {
                CachePrefs.adsEnabled && !CachePrefs.adsDisabledFlag && CachePrefs.googleDrivePlayerBannerEnabled
            }
            ITEM_TYPE_DROPBOX -> {
                CachePrefs.adsEnabled && !CachePrefs.adsDisabledFlag && CachePrefs.dropboxPlayerBannerEnabled
            }
            ITEM_TYPE_GOOGLE_PHOTOS -> {
                CachePrefs.adsEnabled && !CachePrefs.adsDisabledFlag && CachePrefs.googlePhotosPlayerBannerEnabled
            }
            else -> false
        }
        binding.bannerAdView.loadAd(tag = "横幅-WEB_PLAY", bannerEnabled)
    }

    /**
     * Uses the duration stored on the item, read as a web or drive item by playType, and falls
     * back to playback.duration when that value is 0. For example, an item value of 0 with a
     * playback value of 90000 returns 90000, while 0 and -1 return 0. No item also returns 0.
     */
    fun getDuration(playback: Playback<CastSession>?): Long {
        if(playback?.item != null) {
            var duration:Long = 0

            if (playType == ITEM_TYPE_URL) {
                duration = (playback.item as WebsiteMediaItem).durationMs
            } else {
                duration = (playback.item as DriveVideoItem).duration
            }
            duration = duration.takeIf { it != 0L } ?: playback.duration
            if (duration >= 0L) {
                return duration
            }
        }
        return 0
    }

    /**
     * A null update counts as IDLE. Button enabling and the transcoding view follow the update,
     * while text, progress and volume follow viewModel.currentPlayback().
     */
    fun renderState(update: PlaybackUpdate<*>?) {
        val playState = update?.state?.state ?: Playback.Status.IDLE
        val isCastingToRoku = CastManager.currentDevice()?.brand == CastDeviceType.ROKU

        // A first value that the item-based block below overwrites when the current playback holds
        // a web or drive item.
        binding.seekBar.isRolling = !isCastingToRoku && playState in listOf(
            Playback.Status.PLAYING, Playback.Status.PAUSE
        )

        // branches follow the declaration order of Playback.PlayState
        when (playState.ordinal) {
            // Ordinals 0 to 2 disable seeking, and 4 and 5 enable it except on Roku. Any other
            // ordinal keeps the previous enabled states.
            0 -> {

                binding.ivPlayPause.isEnabled = true

                binding.ivBackward10s.isEnabled = false
                binding.ivForward10s.isEnabled = false
            }
            1 -> {
                binding.ivPlayPause.isEnabled = false

                binding.ivBackward10s.isEnabled = false
                binding.ivForward10s.isEnabled = false
            }
            2 -> {

                binding.ivPlayPause.isEnabled = false

                binding.ivBackward10s.isEnabled = false
                binding.ivForward10s.isEnabled = false
            }
            4,
            5 -> {

                binding.ivPlayPause.isEnabled = true

                binding.ivBackward10s.isEnabled = !isCastingToRoku
                binding.ivForward10s.isEnabled = !isCastingToRoku
            }
            else -> {}
        }

        // Transcoding shows its own view with progress reset to 0 and hides the spinner. The
        // spinner can come back below only for a current playback that is buffering or loading.
        if (update?.state?.state == Playback.Status.TRANSCODING) {
            binding.mlv.visibility = View.VISIBLE
            binding.ivLoading.visibility = View.GONE

            binding.mlv.progress = 0.0
        } else {
            binding.mlv.visibility = View.GONE
        }

        // Render state based on MediaItem
        val current = viewModel.currentPlayback()
        // Items other than web or drive items leave the text, progress and volume views as they
        // were.
        current?.item?.let {
            if (it !is WebsiteMediaItem && it !is DriveVideoItem) {
                return@let
            }

            if (current.state == Playback.Status.BUFFERING
                || current.state == Playback.Status.LOADING
            ) {
                binding.ivLoading.visibility = View.VISIBLE
            } else {
                binding.ivLoading.visibility = View.GONE
            }

            binding.tvTitle.text = it.title
            binding.tvCastingTo.text = getString(R.string.casting_to_params, current.info.label)

            val duration = getDuration(current)

            // A negative position or duration skips the update, keeping the last shown text.
            current.position.takeIf { it >= 0L }?.let {
                binding.tvPlayingProgress.text = DurationFormatter.format(it)
            }

            duration.takeIf { it >= 0L }?.let {
                binding.tvPlayingDuration.text = DurationFormatter.format(it)
            }

            // A live web item cannot seek, and neither can any item cast to Roku.
            val isPastedUrl = (it is WebsiteMediaItem && it.isLive)

            binding.seekBar.isRolling =
                !isPastedUrl && CastManager.currentDevice()?.brand != CastDeviceType.ROKU
            // Progress is a fraction, so a position of 30000 with a duration of 120000 gives 0.25.
            // A duration of 0 or less gives 0 instead of dividing.
            binding.seekBar.setProgress(if (duration > 0L) current.position.toDouble() / duration else 0.0)

            binding.volumeBar.setVolume(current.volume)
            if (current.state == Playback.Status.PLAYING) {
                binding.ivPlayPause.setImageResource(R.drawable.ic_button_pause)
            } else {
                binding.ivPlayPause.setImageResource(R.drawable.ic_button_play)
            }

            // The call below applies the same threshold, and it also runs when there is no current
            // playback.
            if (current.volume <= 0.0) {
                binding.ivVolume.setImageResource(R.drawable.ic_volume_mute)
            } else {
                binding.ivVolume.setImageResource(R.drawable.ic_volume_ok)
            }
        }

        // With no current playback, the icon falls back to unmuted.
        updateVolumeIcon(
            if (current != null && current.volume <= 0.0) {
                VolumeState.VOLUME_ABLE_MUTE
            } else {
                VolumeState.VOLUME_ABLE_OK
            }
        )
    }

    /**
     * VolumeState values other than the two handled leave the icon unchanged.
     */
    private fun updateVolumeIcon(volumeState: VolumeState) {
        when (volumeState) {
            VolumeState.VOLUME_ABLE_MUTE -> {
                binding.ivVolume.setImageResource(R.drawable.ic_volume_mute)
            }
            VolumeState.VOLUME_ABLE_OK -> {
                binding.ivVolume.setImageResource(R.drawable.ic_volume_ok)
            }
            else -> {
            }
        }
    }

    /**
     * Each call cancels any pending hide before posting a new one, so the bar disappears 2000 ms
     * after the last completed change.
     */
    private fun showVolumeBar() {
        if (binding.volumeBar.isGone) {
            binding.volumeBar.visibility = View.VISIBLE;
        }

        handler.removeCallbacks(hideVolumeRunnable)
        handler.postDelayed(hideVolumeRunnable, 2000)
    }
    /**
     * The intent keys and type codes 1 to 4 are private, and only TYPE_UNKNOWN is visible outside
     * this class.
     */
    companion object {
        private const val ITEM_TO_PLAY_PARAM = "ITEM_TO_PLAY_PARAM"
        private const val ITEM_PLAY_TYPE = "ITEM_PLAY_TYPE";
        private const val ITEM_TYPE_URL = 1;
        private const val ITEM_TYPE_DRIVE = 2;
        private const val ITEM_TYPE_DROPBOX = 3;
        private const val ITEM_TYPE_GOOGLE_PHOTOS = 4;
        const val TYPE_UNKNOWN = 0
    }
    /**
     * The Google Photos type maps to GooglePhotos, and every other playType, including URL and
     * Google Drive, maps to Dropbox.
     */
    private fun getCloudSource(): CloudSource {
        return  if (playType == ITEM_TYPE_GOOGLE_PHOTOS) {
            CloudSource.GooglePhotos
        } else {
            CloudSource.Dropbox
        }
    }
}
