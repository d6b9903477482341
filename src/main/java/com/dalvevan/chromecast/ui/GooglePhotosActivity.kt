/*
 * Shows media picked from Google Photos in a three-column grid, and lets the user select an item
 * to download and cast. Downloads are allowed by subscription, a free day or remaining rewarded-ad
 * credits. onCreate wires the view model's observers: a new list resets the selection, and
 * completion or failure closes the download dialog. The static selectedItem is shared between the
 * activity and the nested PhotoAdapter, which reads it when binding each row to draw the selection
 * overlay.
 */
package com.dalvevan.chromecast.ui

import adapter.ItemAdapter
import app.ads2.AdManager
import ads.RewardsAdObject
import app.eventlog.EventLogger
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.SubscriptionManager
import bundle.BundleFactory
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityGooglePhotosBinding
import com.dalvevan.chromecast.ui.compose.activity.ProActivity
import com.dalvevan.chromecast.ui.view.DownloadDialog
import com.dalvevan.chromecast.ui.view.FetchFailedDialog
import com.dalvevan.chromecast.ui.view.LoadingDialog
import com.dalvevan.chromecast.ui.view.RewardsAdDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.graphics.Insets
import app.photos.picker.PickerManager
import picker.MediaType
import picker.PickedMediaItem
import app.profile.ui.CastPlayerType
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.market.analytics.AnalyticsManager
import app.ui6.MainThread
import util.HtmlContent
import util.LogHelper
import app.cast.viewmodel.PhotosCastViewModel
import app.core2.setMargins
import app.chromecast.handlers.ActivityResultObserver
import app.chromecast.handlers.GooglePhotosStateObserver
import app.chromecast.handlers.ChromecastActivityObserver2
import app.chromecast.handlers.GooglePhotosScrollListener

class GooglePhotosActivity : ChromecastBaseBindingActivity<ActivityGooglePhotosBinding>() {
    /** The list's load-more-again row (SwitchedFunction0 case 9 inflates it). */
    val statusLazy = lazy { app.ui.SwitchedFunction0(9, this)() as com.dalvevan.chromecast.databinding.ViewPullupLoadBinding }

    /**
     * The explicit JvmName keeps this property's getter from clashing with the getViewModel()
     * function declared below, which would otherwise compile to the same JVM signature.
     */
    @get:JvmName("viewModelValue")
    val viewModel: PhotosCastViewModel by lazy {
        PhotosCastViewModel(this)
    }

    /**
     * Renamed for the same reason as viewModel, since getPhotoAdapter() is also declared
     * explicitly.
     */
    @get:JvmName("photoAdapterValue")
    val photoAdapter by lazy {
        PhotoAdapter(R.layout.item_local_image, emptyList())
    }

    private val fetchFailedDialog = FetchFailedDialog()

    private val loadingDialog by lazy {
        LoadingDialog()
    }

    /**
     * The top inset pads the title bar and the bottom inset pads the list, so the last row can
     * scroll clear of the navigation bar.
     */
    override fun applyWindowInsets(insets: Insets) {
        binding.titleView.run { setPadding(paddingLeft, insets.top, paddingRight, paddingBottom) }
        binding.rvFileList.run { setPadding(paddingLeft, paddingTop, paddingRight, insets.bottom) }

        binding.fabAdd.let {
            val context = ChromecastApp.appContext
            // Resolves the dimension by name at runtime; if the name doesn't resolve, the
            // identifier is 0 and getDimension throws.
            val identifier = context.resources.getIdentifier(
                "com.dalvevan.chromecast:dimen/dp_46",
                "dimen",
                null,
            )
            // Keep the add button above the navigation bar
            setMargins(
                0,
                insets.bottom + context.resources.getDimension(identifier).toInt(),
                7,
                it,
            )
        }
    }

    companion object {
        /**
         * Static so the nested, non-inner PhotoAdapter can read it during binding; because it
         * outlives any one activity instance, onCreate clears it.
         */
        @JvmField
        var selectedItem: PickedMediaItem? = null
    }

    /**
     * Cleared both when a list arrives and when loading fails.
     */
    var isRefreshing = false

    var downloadDialog: DownloadDialog? = null

    fun getViewModel() = viewModel

    fun getPhotoAdapter() = photoAdapter

    private var rewardsAdDialog: RewardsAdDialog? = null

    /**
     * True from startDownload until the download completes, fails or is cancelled from the dialog.
     */
    var pendingDownload = false
    /**
     * Wall-clock milliseconds at the moment the download dialog was opened.
     */
    var downloadStartTime: Long = 0
    /**
     * Set when a rewarded ad succeeds and never reset in this class.
     */
    var rewardEarned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Transition animations are applied before super.onCreate.
        applyTheme(
            R.anim.in_right_left,
            R.anim.out_right_left,
            R.anim.out_right_left,
            R.anim.in_left_right,
        )
        super.onCreate(savedInstanceState)
        // Drops any selection left over from an earlier instance of this screen.
        selectedItem = null
        // Hidden at start, so its download listener only fires once something makes the text
        // visible.
        binding.titleView.rightText.visibility = View.GONE
        binding.titleView.leftImg.setOnClickListener {
            finish()
        }
        binding.titleView.rightText.setOnClickListener {
            startDownload()
        }

        // Same visibility rule as updateRewardLeft, with a click listener added when the banner is
        // shown.
        if (SubscriptionManager.isUnLocked() || RewardsAdObject.isFreeDay) {
            binding.cslRewardLeft.visibility = View.GONE
        } else {
            binding.cslRewardLeft.visibility = View.VISIBLE
            binding.cslRewardLeft.setOnClickListener {
                showRewardsAdDialog()
            }
        }
        binding.rvFileList.adapter = getPhotoAdapter()
        binding.rvFileList.layoutManager = GridLayoutManager(this, 3)
        // Stores the tapped item and redraws every row so the overlay moves, then tries to
        // download it.
        getPhotoAdapter().setOnItemClickListener { _, _, position ->
            selectedItem = getPhotoAdapter().getItem(position)
            getPhotoAdapter().notifyDataSetChanged()
            startDownload()
        }
        // Pages the list once scrolling stops near its end.
        binding.rvFileList.setOnScrollListener(GooglePhotosScrollListener(this))

        binding.btnErrorLoadAgain.setOnClickListener {
            getViewModel().refresh()
        }

        binding.fabAdd.setOnClickListener {
            getViewModel().openPicker(this)
        }
        updateRewardLeft()
        loadBannerAd()

        // A fresh list clears the selection, because the old item may no longer be in it.
        getViewModel().observeFileItems(this) {
            selectedItem = null
            getPhotoAdapter().setList(it)
            binding.rvFileList.visibility = View.VISIBLE
            binding.btnErrorLoadAgain.visibility = View.GONE
            isRefreshing = false
        }
        getViewModel().observeLoadFailed(this) {
            isRefreshing = false
            binding.btnErrorLoadAgain.visibility = View.VISIBLE
        }
        getViewModel().observeDownloadProgress(this, app.chromecast.handlers.GooglePhotosProgressObserver(this))
        // dismissAllowingStateLoss lets the dialog close even if the activity's state was already
        // saved.
        getViewModel().observeDownloadCompleted(this) {
            pendingDownload = false
            downloadDialog?.dismissAllowingStateLoss()
        }
        getViewModel().observeDownloadFailed(this) {
            pendingDownload = false
            downloadDialog?.dismissAllowingStateLoss()
        }
        // The view model can push a selection, which is mirrored into the shared field and
        // redrawn.
        getViewModel().observeSelectedItem(this) {
            selectedItem = it
            getPhotoAdapter().notifyDataSetChanged()
        }
        getViewModel().observeCurrentMediaItem(this) {
            getPhotoAdapter().notifyDataSetChanged()
        }
        // A downloaded item is cast; the sign-in's answer opens the picker's session or closes the screen.
        getViewModel().observeCurrentMediaItem(this, ActivityResultObserver(this, 1)::onChanged)
        getViewModel().requestAuthorization(this, GooglePhotosStateObserver(this, 1)::onChanged)
        getViewModel().observeRewardChanged(this) {
            updateRewardLeft()
        }
        getViewModel().observeAdConfig(this, ChromecastActivityObserver2(this, 1))
        getViewModel().observePendingDownloadId(this) {
            getPhotoAdapter().notifyDataSetChanged()
        }
    }

    fun loadBannerAd() {
        // The banner is requested only when ads are enabled, not disabled by flag, and enabled for
        // this screen.
        binding.bannerAdView.loadAd("横幅-GOOGLE_PHOTO", AdManager.isAdsEnabled && !AdManager.isAdsDisabledFlag && AdManager.googlePhotosBannerEnabled)
    }

    override fun onResume() {
        super.onResume()
        // The reward count may have changed while another screen was in front.
        updateRewardLeft()
    }

    /**
     * Example traces: not unlocked, no free day and 0 credits logs the popup event, opens the
     * reward dialog and returns; not unlocked with 2 credits and reward ads enabled is allowed by
     * the second check; a free day with 0 credits passes the first check and then the free-day
     * test below.
     */
    fun startDownload() {
        if (!SubscriptionManager.isUnLocked() && !RewardsAdObject.isFreeDay && RewardsAdObject.getRewardAdLeft() <= 0) {
            val bundle = BundleFactory.of("source" to "Google Photos")
            LogHelper.log("eventName:rewarded_interstitial_popup---bundle:", "msg", bundle)
            AnalyticsManager.logEvent("rewarded_interstitial_popup", bundle)
            EventLogger.instance.log(bundle, "rewarded_interstitial_popup")
            showRewardsAdDialog()
            return
        }
        var allowed = false
        if (SubscriptionManager.isUnLocked()) {
            // Unlocked users without a subscription are sent to the Pro screen
            if (SubscriptionManager.isSubscribed() || !SubscriptionManager.isUnLocked()) {
                allowed = true
            } else {
                ProActivity.launch(this, CastPlayerType.PHOTOS_GOOGLE)
            }
        }
        if (!allowed && !SubscriptionManager.isUnLocked() && AdManager.isRewardAdEnabled() && RewardsAdObject.getRewardAdLeft() > 0) {
            allowed = true
        }
        // With no entitlement, only a free day lets the download continue.
        if (!allowed && !RewardsAdObject.isFreeDay) {
            return
        }
        if (selectedItem != null) {
            selectedItem?.let { getViewModel().downloadFile(it) }
        }
        pendingDownload = true
        downloadStartTime = System.currentTimeMillis()
        downloadDialog = DownloadDialog()
        // Cancelling from the dialog clears the pending flag, stops the view model's download and
        // closes the dialog.
        downloadDialog?.setListener {
            pendingDownload = false
            getViewModel().cancelDownload()
            downloadDialog?.dismissAllowingStateLoss()
        }
        downloadDialog?.show(supportFragmentManager, "")
    }

    fun showRewardsAdDialog() {
        // Closes the previous dialog before replacing it, so only one reward dialog is referenced
        // at a time.
        if (rewardsAdDialog != null && !rewardsAdDialog!!.isDetached) {
            rewardsAdDialog?.dismissSafely()
        }
        rewardsAdDialog = RewardsAdDialog()
        // DialogFragment.show can throw IllegalStateException once state is saved, so the failure
        // is only printed.
        try {
            rewardsAdDialog?.show(supportFragmentManager, "Google Photos")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is attached after show; true records the reward and refreshes the count,
        // while false is handed to RewardAdDialogListener.
        rewardsAdDialog?.setRewardAdListener {
            if (it) {
                rewardEarned = true
                updateRewardLeft()
            } else app.chromecast.handlers.RewardAdDialogListener(this).onRewardAdFailed()
        }
    }

    fun updateRewardLeft() {
        if (SubscriptionManager.isUnLocked() || RewardsAdObject.isFreeDay) {
            binding.cslRewardLeft.visibility = View.GONE
        } else {
            binding.cslRewardLeft.visibility = View.VISIBLE
            // Fills the string resource with the remaining credit count, then renders it as HTML.
            val originalText = getString(R.string.you_have_times_subscription_benefit, RewardsAdObject.getRewardAdLeft().toString())
            binding.rewardsLeft.tvRewardsLeftHint.text = originalText.HtmlContent()
        }
    }

    fun onPhotoClick(item: MediaItem, adapterPosition: Long) {
        val gotoCast = CastDeviceType.CAST
        gotoCast.source = "google_photo"
        // With no known devices, opens the connect screen for Cast, tagged with this source,
        // instead of casting.
        if (!DeviceRegistry.instance.hasDevices()) {
            ConnectActivity.start(this, gotoCast)
            return
        }
        // Only non-unlocked users with reward ads enabled are gated here; everyone else falls
        // through to the cast at the end.
        if (!SubscriptionManager.isUnLocked() && AdManager.isRewardAdEnabled()) {
            if (!RewardsAdObject.isFreeDay && RewardsAdObject.getRewardAdLeft() <= 0) {
                if (RewardsAdObject.getRewardAdLeft() <= 0) {
                    val bundle = BundleFactory.of("source" to "Google Photos")
                    LogHelper.log("eventName:rewarded_interstitial_popup---bundle:", "msg", bundle)
                    AnalyticsManager.logEvent("rewarded_interstitial_popup", bundle)
                    EventLogger.instance.log(bundle, "rewarded_interstitial_popup")
                }
                showRewardsAdDialog()
                return
            }
            getViewModel().castMedia(item as LocalMediaItem, adapterPosition)
            // Posting defers the count refresh until the current main-thread work has finished.
            MainThread.post { updateRewardLeft() }
            return
        }

        // The cast assumes a LocalMediaItem; any other MediaItem subtype throws ClassCastException
        // here.
        getViewModel().castMedia(item as LocalMediaItem, adapterPosition)
    }

    class PhotoAdapter(resId: Int, data: List<PickedMediaItem>) :
        ItemAdapter<PickedMediaItem>(resId, data) {
        override fun convert(holder: BaseViewHolder, item: PickedMediaItem) {
            val isVideo = item.type == MediaType.Video
            val imageUrl = item.thumbnailUrl

            // Picker media URLs need the OAuth token of the picker session
            val pickerClient = PickerManager.pickerClient
            // The header is rebuilt on every bind, so each row uses whatever token the picker
            // client holds at that moment.
            val headers = LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + pickerClient.accessToken)
                .build()
            val glideUrl = GlideUrl(imageUrl, headers)

            val imageView = holder.getView<ImageView>(R.id.iv)
            // Shows a video or image placeholder while Glide fetches the authorised,
            // centre-cropped thumbnail.
            Glide.with(context)
                .asBitmap()
                .transform(CenterCrop())
                .placeholder(if (isVideo) R.drawable.ic_mp4_placeholder else R.drawable.ic_jpeg_placeholder)
                .load(glideUrl)
                .into(imageView)

            val selected = selectedItem
            // The overlay appears only on the row whose id matches the selection; a null selection
            // hides it on every row.
            holder.setGone(R.id.view, selected?.id != item.id)

            // The download icon is always hidden, and the play icon appears only for videos.
            holder.setGone(R.id.iv_download, true)
            holder.setGone(R.id.iv_play, !isVideo)
        }
    }
}
