/*
 * Runs the full-screen photo casting screen. It builds two index-aligned lists from the cast
 * controller's playlist: the plain image items and their RotatedImage pairs. These feed a
 * thumbnail strip and a ViewPager2 of large pages. A thumbnail tap or a notification broadcast
 * both end in scrollPagerTo and showImageAt, which move the pager and redraw the main picture from
 * one index, while rotation events rebuild the matching pager entry. Session state from the
 * controller drives the loading spinner and device subtitle through updateStatus, and the
 * broadcast receiver lives from onCreate to onDestroy.
 */
package com.dalvevan.chromecast.ui

import devicelist.CastDeviceType
import adapter.SimpleListAdapter
import adconfig.AdConfig
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.chromecast.handlers.ImagePlayPageChangeCallback
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import broadcast.register
import broadcast.unregister
import app.cast.controller.CastController
import cast.RotatedImage
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityImagePlayBinding
import com.dalvevan.chromecast.ui.compose.activity.MainActivity
import com.dalvevan.chromecast.ui.view.InitPositionLinearLayoutManager
import com.dalvevan.chromecast.utils.ActivityHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import decoration.NextItemPaddingItemDecoration
import device.DeviceManager
import com.bumptech.glide.load.resource.bitmap.FitCenter
import androidx.core.graphics.Insets
import layout.setMargin
import remote.common.media.MediaItem
import remote.common.media.local.image.ImageItem
import remote.market.analytics.AnalyticsManager
import cast.player.PlaybackState
import app.eventlog.EventLogger
import view.scrollToItem
import view.setOnSingleClick
import view.startLoadingAnimation
import viewmodel.ImagePlayViewModel
import app.chromecast.handlers.ChromecastPlayObserver
import java.util.concurrent.CopyOnWriteArrayList

class ImagePlayActivity : ChromecastBaseBindingActivity<ActivityImagePlayBinding>() {
    /**
     * Scoped to this activity by ViewModelProvider and created on first access, which the
     * observers set up in onCreate trigger.
     */
    val viewModel by lazy {
        ViewModelProvider(this)[ImagePlayViewModel::class.java]
    }
    /**
     * Both adapters start with empty lists; onCreate fills them with setList once the playlist has
     * been read.
     */
    private val thumbnailAdapter = ThumbnailAdapter(R.layout.image_item_view, ArrayList())
    private val pagerAdapter = RotatedPagerAdapter(R.layout.image_page_view, ArrayList())
    /**
     * imageItems and rotatedItems stay index-aligned: onCreate adds to both in one step and
     * rotationChanged replaces an entry in place, so a pager index also indexes imageItems in
     * showImageAt. Copy-on-write lists let iteration run over a snapshot while entries change.
     */
    private val imageItems: CopyOnWriteArrayList<ImageItem> = CopyOnWriteArrayList()
    val rotatedItems: CopyOnWriteArrayList<RotatedImage> = CopyOnWriteArrayList()
    /**
     * The item last shown, seeded from the launch extra or the controller and then reset by
     * showImageAt; findCurrentIndex matches against its id.
     */
    private var currentItem : MediaItem ?= null

    override fun onLayoutInsets(insets: Insets) {
        // Dimensions are resolved by resource name
        val appContext = ChromecastApp.getAppContext()
        // The fully qualified name already carries package and type, so a null package argument is
        // enough for the lookup.
        val identifier = appContext.resources.getIdentifier("com.dalvevan.chromecast:dimen/dp_10", "dimen", null)
        val dp10 = appContext.resources.getDimension(identifier).toInt()
        // Keeps the close button one dp_10 below the top inset, e.g. a 24px status bar places it
        // at 24px plus that dimension.
        binding.ivClose.setMargin(top = insets.top + dp10)
        val appContext1 = ChromecastApp.getAppContext()
        val identifier1 = appContext1.resources.getIdentifier("com.dalvevan.chromecast:dimen/dp_42", "dimen", null)
        val dp42 = appContext1.resources.getDimension(identifier1).toInt()
        // The bottom margin is the larger of the bottom inset and dp_42, so the stop button keeps
        // at least that gap even when the inset is zero.
        binding.tvStopCasting.setMargin(bottom = Math.max(insets.bottom, dp42))
    }

    /**
     * Listens on the local broadcast bus for cast notification updates and moves the pager,
     * thumbnails and main picture to whatever the controller now plays; non-image media is
     * ignored.
     */
    private val castUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_CAST_NOTIFICATION_UPDATE") {
                val currentCastItem = CastController.castController.getCurrentMediaItem()
                if (currentCastItem is ImageItem) {
                    // The cast item is looked up by imageId in the local list. A -1 is
                    // absorbed: the pager coerces it to 0 and showImageAt ignores it.
                    val position = imageItems.indexOfFirst { it.imageId == currentCastItem.imageId }
                    scrollPagerTo(position)
                    // Thumbnails use index + 1, the same offset onCreate gives the layout
                    // manager's pendingPosition; a missing item (-1) scrolls the strip to 0.
                    binding.rvImageList.scrollToItem(position + 1)
                    showImageAt(position)
                }
            }
        }
    }

    /**
     * Default back handling runs only while the held main activity still exists and is not
     * destroyed. With no reference, a cleared one or a destroyed one, it opens MainActivity
     * through MainActivity.start instead of calling super.
     */
    override fun onBackPressed() {
        val reference = ActivityHolder.mainActivity
        if (reference != null) {
            val activity = reference.get()
            if (activity != null && !activity.isDestroyed) {
                super.onBackPressed()
                return
            }
        }
        MainActivity.start(this, false)
    }

    // ================================================================================
    // Override method
    // ================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        setTransitionAnimations(R.anim.zoom_in, R.anim.stay, R.anim.stay, R.anim.zoom_out)
        super.onCreate(savedInstanceState)

        val filter = IntentFilter().apply {
            addAction("ACTION_CAST_NOTIFICATION_UPDATE")
        }
        // Paired with the unregister in onDestroy, so the receiver is active for the activity's
        // whole created lifetime.
        LocalBroadcastManager.getInstance(this).register(castUpdateReceiver, filter)

        // An explicit item from Launcher2.startWithItem wins; otherwise the controller's current
        // media is used, which may be null or not an image.
        currentItem = intent.getParcelableExtra<MediaItem>(IMAGE_TO_PLAY_PARAM)
            ?: CastController.castController.getCurrentMediaItem()
        val rotatedItems = rotatedItems
        val imageItems = imageItems
        // Only ImageItem entries are kept, each paired with a RotatedImage at its own rotate
        // value; other media is skipped, so indices here can differ from playlist indices.
        CastController.castController.playlist.forEach {
            if (it is ImageItem) {
                imageItems.add(it)
                rotatedItems.add(RotatedImage(it, it.rotate))
            }
        }
        // With no images in the playlist, the controller's current image becomes a one-item list
        // and is pushed back as the playlist. If that is not an image either, both lists stay
        // empty and the later index lookups give -1.
        if (imageItems.isEmpty()) {
            val currentItem = CastController.castController.getCurrentMediaItem()
            if (currentItem is ImageItem) {
                imageItems.add(currentItem)
                rotatedItems.add(RotatedImage(currentItem, currentItem.rotate))
                CastController.castController.setPlaylist(imageItems)
            }
        }
        binding.ivLoading.startLoadingAnimation()
        binding.ivClose.setOnClickListener {
            finish()
        }
        // Provisional title; showImageAt overwrites it with the chosen item's title when an index
        // is found.
        binding.tvTitle.text = CastController.castController.getCurrentMediaItem()?.title

        // ViewPager2 keeps two pages on each side of the current one built, so neighbouring
        // rotated images are already loaded when swiped to.
        binding.vpImages.offscreenPageLimit = 2
        binding.vpImages.adapter = pagerAdapter
        // A new page is cast and then shown; one that can't be cast snaps back.
        binding.vpImages.registerOnPageChangeCallback(ImagePlayPageChangeCallback(this))
        binding.rvImageList.adapter = thumbnailAdapter
        val layoutManager = InitPositionLinearLayoutManager(this, RecyclerView.HORIZONTAL)
        // Starts the strip at current index + 1 with zero offset, set before the manager is
        // attached; with no match this is 0.
        layoutManager.pendingPosition = findCurrentIndex() + 1
        layoutManager.pendingOffset = 0

        binding.rvImageList.layoutManager = layoutManager
        binding.rvImageList.addItemDecoration(NextItemPaddingItemDecoration())
        // The tapped position is used directly as an imageItems index for both the pager and the
        // main picture.
        thumbnailAdapter.setOnItemClickListener { adapter, view, position ->
            scrollPagerTo(position)
            showImageAt(position)
        }
        binding.tvStopCasting.setOnClickListener {
            // Clears through the view model before closing the screen.
            viewModel.clear()
            finish()
        }
        // Shows "..." when no device is current; updateStatus later replaces it with the session's
        // label.
        binding.tvSubtitle.text = getString(R.string.start_casting_device, DeviceManager.getCurrentDevice()?.name ?: "...")
        setOnSingleClick({
            viewModel.rotate()
        }, binding.ivRevolve)
        loadBannerAd()

        viewModel.statusChanged.observe(this, ChromecastPlayObserver(this, 0))
        viewModel.playlistChanged.observe(this) {
            // The thumbnail strip takes the view model's list on each playlist change, while
            // imageItems and the pager keep their own contents.
            thumbnailAdapter.setList(viewModel.getImageItems())
        }
        // A null pair is ignored. For each local image with the origin's imageId, the first
        // RotatedImage with that id is rebuilt from the item's current rotate value, and the whole
        // pager list is reset. Duplicate ids all rewrite that same slot.
        viewModel.rotationChanged.observe(this) { pair ->
            val (origin, _) = pair ?: return@observe
            (imageItems as MutableList<ImageItem>).forEach {
                if (it.imageId == origin.imageId) {
                    val index = rotatedItems.indexOfFirst { rotatedImage -> (rotatedImage.image as? ImageItem)?.imageId == origin.imageId }
                    if (index >= 0) {
                        rotatedItems[index] = RotatedImage(it, it.rotate)
                        pagerAdapter.setList(rotatedItems)
                    }
                }

            }
        }
        // Initial fill, then pager and picture jump to the current index; with no match, -1 makes
        // the pager show page 0 and showImageAt do nothing.
        thumbnailAdapter.setList(imageItems)
        pagerAdapter.setList(rotatedItems)
        scrollPagerTo(findCurrentIndex())
        showImageAt(findCurrentIndex())
        // Syncs spinner and subtitle with the session at once, before any status change arrives.
        updateStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregister(castUpdateReceiver)
    }

    override fun onResume() {
        super.onResume()
        val bundle = Bundle()
        // Logged on every resume, with the same empty bundle sent to both analytics sinks.
        AnalyticsManager.logEvent("cast_photo_player_show", bundle)
        EventLogger.log(bundle, "cast_photo_player_show")
    }

    /**
     * Status callbacks only refresh the spinner and subtitle; the shown image is left alone.
     */
    fun onPlayStatusChanged() = updateStatus()

    /** Opens the Connect screen for [type]. */
    fun showSearchDevices(type: CastDeviceType) = ConnectActivity.start(this, type)

    /**
     * Acts only when a session exists and its media is an image; otherwise the spinner and
     * subtitle keep their last values. TRANSCODING, LOADING and BUFFERING show the spinner; any
     * other state hides it.
     */
    fun updateStatus() {
        val status = CastController.castController.getCurrentSession()
        val currentMedia = status?.mediaItem
        if (status != null && currentMedia != null && currentMedia is ImageItem) {
            val state = status.state
            if (state == PlaybackState.Status.TRANSCODING ||
                state == PlaybackState.Status.LOADING ||
                state == PlaybackState.Status.BUFFERING
            ) {
                binding.ivLoading.visibility = View.VISIBLE
            } else {
                binding.ivLoading.visibility = View.GONE
            }
            binding.tvSubtitle.text = getString(R.string.start_casting_device, status.info.label)
        }
    }

    /** The page just cast becomes the one shown. */
    fun updateCurrentIndex(position: Int) = showImageAt(position)

    /**
     * Precondition: position is below imageItems.size. Negatives are ignored, while a larger value
     * makes the list throw IndexOutOfBoundsException. It sets currentItem, the title and the main
     * picture from item.path, then moves the pager to match.
     */
    private fun showImageAt(position: Int) {
        if (position < 0) return
        val item = imageItems[position]
        currentItem = item
        binding.apply {
            tvTitle.text = item.title
            Glide.with(this@ImagePlayActivity).asBitmap()
                .transform(FitCenter()).load(item.path)
                .into(binding.ivPlayingPic)
        }
        scrollPagerTo(position)
    }

    /**
     * Linear scan for the first image whose imageId equals currentItem's id, returning -1 when
     * nothing matches; e.g. imageIds a, b, c with current id b give 1.
     */
    fun findCurrentIndex(): Int {
        var target = -1
        for ((i, media) in imageItems.withIndex()) {
            if (media.imageId == currentItem?.id) {
                target = i
                break
            }
        }
        return target
    }

    fun scrollPagerTo(index: Int) {
        // Jumps without animation; negatives clamp to 0, so -1 shows the first page.
        binding.vpImages.setCurrentItem(index.coerceAtLeast(0), false)
    }

    private fun loadBannerAd() {
        // The banner loads only if ads are on globally, not switched off by the disabled flag, and
        // enabled for this photo player; the first argument is a fixed placement key.
        binding.bannerAdView.loadAd("横幅-IMAGE_PLAY", AdConfig.adsEnabled && !AdConfig.adsDisabledFlag && AdConfig.photoCastPlayerBannerEnabled)
    }

    companion object {
        /**
         * Intent extra key written by Launcher2.startWithItem and read in onCreate.
         */
        private const val IMAGE_TO_PLAY_PARAM = "IMAGE_TO_PLAY_PARAM"
        const val REQUEST_CODE = 0
    }

    object Launcher2 {
        /**
         * A null item adds no extra, so onCreate falls back to the controller's current media,
         * exactly as with start.
         */
        fun startWithItem(activity: Activity, imageItem: ImageItem?) {
            val intent = Intent(activity, ImagePlayActivity::class.java)
            if (imageItem != null) {
                intent.putExtra(IMAGE_TO_PLAY_PARAM, imageItem)
            }
            activity.startActivity(intent)
        }

        fun start(context: Context) {
            context.startActivity(Intent(context, ImagePlayActivity::class.java))
        }
    }

    // PagerAdapter for big screen render images
    class RotatedPagerAdapter(
        layoutResId: Int,
        data: MutableList<RotatedImage>?,
    ): SimpleListAdapter<RotatedImage>(layoutResId,data) {

        override fun convert(baseViewHolder: BaseViewHolder, item: RotatedImage) {
            val imageView = baseViewHolder.getView<ImageView>(R.id.image)
            // Large pages load from localUri, while the thumbnail and main picture use path.
            Glide.with(context)
                .asBitmap()
                .transform(FitCenter())
                .load(item.image.localUri)
                .into(imageView)

            // HEIC pages turn by the stored rotation as is, while others subtract the ImageItem's
            // own rotate (0 when not an ImageItem). For example, rotation 180 over rotate 90 turns
            // the view 90 degrees, while a HEIC with rotation 180 turns 180.
            val angle = if (item.image.mimeType == "image/heic") {
                item.rotation
            } else {
                (item.rotation - ((item.image as? ImageItem)?.rotate ?: 0))
            }
            imageView.rotation = angle.toFloat()
        }

    }

    // Adapter for bottom thumbnails
    class ThumbnailAdapter(
        layoutResId: Int,
        data: MutableList<ImageItem>?,
    ) : SimpleListAdapter<ImageItem>(layoutResId, data) {

        /**
         * Thumbnails load from item.path with FitCenter and get no rotation applied.
         */
        override fun convert(baseViewHolder: BaseViewHolder, item: ImageItem) {
            val imageView = baseViewHolder.getView<ImageView>(R.id.image)
            Glide.with(context)
                .asBitmap()
                .transform(FitCenter())
                .load(item.path)
                .into(imageView)
        }

    }
}
