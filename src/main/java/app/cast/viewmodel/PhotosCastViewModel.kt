/*
 * Backs the Google Photos casting screen: it relays picked items, downloads a chosen file into the
 * picker client's drive cache, casts it, and reports how each cast ended. Picked items arrive
 * through PickerManager.pickerCallback and are posted to fileItems. downloadFile streams a file
 * over OkHttp and, once the file is cached, posts currentMediaItem; castMedia then records a
 * pending entry and starts playback. castEventListener matches later player events to those
 * entries to log analytics and to trigger the rate prompt or interstitial. State is shared through
 * the singleton PickerManager.pickerClient (session id, output stream, pending call), and the cast
 * and ad listeners stay registered from init until onCleared.
 */
package app.cast.viewmodel

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.ads2.AdManager
import app.ads2.CastingRewards
import app.auth.AuthorizationCallback
import app.billing.SubscriptionManager
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.core.CastManager
import app.core.LiveDataUtils
import app.core.TaskRunnable
import app.download.DownloadResponseHandler
import app.drive.FileItem
import app.eventlog.EventLogger
import okhttp3.OkHttpClient
import app.http.HttpRequest
import app.identity.AuthorizationResultHandler
import app.mime.MimeTypes
import app.photos.picker.DownloadCallback
import app.photos.picker.PickerManager
import app.photos.picker.UserEmailFetcher
import app.ui6.MainThread
import app.ui7.ActivityTracker
import app.util.BundleFactory
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.applovin.impl.Ooooo0o_2
import com.applovin.impl.sdk.nativeAd.OooO0O0_2
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.ui.GooglePhotosActivity
import com.dalvevan.chromecast.utils.AppReviewUtil
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.Identity
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.market.analytics.AnalyticsManager

/**
 * Both constructors run init, so every instance registers its listeners and replaces the single
 * PickerManager.pickerCallback slot; the newest instance receives picker results.
 */
class PhotosCastViewModel() : ViewModel() {
    /**
     * Only observed in this file, in requestAuthorization; that method hands this view model to
     * AuthorizationCallback together with the activity.
     */
    val connectionState = MutableLiveData<Boolean>()
    val pendingDownloadId = MutableLiveData<Long>()
    /**
     * Read through two observers: observeDownloadedCount and observeRewardChanged.
     */
    val downloadedCount = MutableLiveData<Long>()
    val showRatePrompt = MutableLiveData<Boolean>()
    val fileItems = MutableLiveData<List<FileItem>>()
    val currentMediaItem = MutableLiveData<MediaItem>()
    /**
     * Posted from the download callback's onProgress and read by both observeProgress and
     * observeDownloadProgress.
     */
    val progress = MutableLiveData<Double>()
    /**
     * Its value is never set here; sessionListener re-notifies it on each ad state change, so
     * observers added through observeTotalSize or observeAdConfig run again with the same value.
     */
    val totalSize = MutableLiveData<Long>()
    /**
     * Used as a signal: each finished download re-notifies it without changing its value, which is
     * what observeDownloadCompleted listens for.
     */
    val downloadDuration = MutableLiveData<Long>()
    val elapsedTime = MutableLiveData<Long>()

    // Casts started from this screen, matched against player events for analytics.
    val pendingCastItems = CopyOnWriteArrayList<HashMap<String, Any?>>()

    /**
     * Registered with the shared cast controller in init and removed in onCleared, so it receives
     * player events only while this view model is alive.
     */
    val castEventListener =
            object : CastPlayer.StateListener<SessionInfo> {
                override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
                    val state = event.state
                    when (event.type) {
                        PlayerEvent.EventType.PLAY_STARTED,
                        PlayerEvent.EventType.PLAY_ERROR,
                        PlayerEvent.EventType.TRANSCODE_FAILED -> {
                            // PLAY_ERROR and TRANSCODE_FAILED both count as failures; only
                            // PLAY_STARTED counts as success.
                            val success = event.type == PlayerEvent.EventType.PLAY_STARTED
                            // The rate prompt is posted only for a successful start when neither
                            // free casting nor a subscription is available but free casts remain,
                            // e.g. free count 2 with no subscription posts true.
                            if (success &&
                                            !CastingRewards.isFreeCastingAvailable() &&
                                            !SubscriptionManager.isSubscriptionAvailable()
                            ) {
                                if (CastingRewards.getFreeCastingCount() > 0) {
                                    showRatePrompt.postValue(true)
                                }
                            }

                            // Entries are matched by media item id; a null state yields a null id,
                            // which matches only an entry recorded with a null id.
                            val pending = pendingCastItems.firstOrNull { it["cast_item_id"] == state?.mediaItem?.id }
                            if (pending != null) {
                                val currentId = state?.mediaItem?.id
                                if (currentId == pending["cast_item_id"]) {
                                    if (success) {
                                        val currentItem = state?.mediaItem
                                        // Images use the FIRST_CAST rate check and other items the
                                        // default one; the interstitial is requested only when
                                        // that check returns false.
                                        if (currentItem is DriveImageItem) {
                                            if (!AppReviewUtil.shouldShowRate(
                                                            AppReviewUtil.CustomRateType.FIRST_CAST
                                                    )
                                            ) {
                                                showCastDialog(this@PhotosCastViewModel)
                                            }
                                        } else if (!AppReviewUtil.shouldShowRate()) {
                                            showCastDialog(this@PhotosCastViewModel)
                                        }
                                    }
                                    // The analytics kind is "photo" only for DriveImageItem; every
                                    // other item, Drive video or not, is reported as "video".
                                    val currentItem = state?.mediaItem as LocalMediaItem
                                    val kind =
                                            when (currentItem) {
                                                is DriveImageItem -> "photo"
                                                is DriveVideoItem -> "video"
                                                else -> "video"
                                            }
                                    val eventName =
                                            when (success) {
                                                true -> "photos_google_cast_success"
                                                else -> "photos_google_cast_failed"
                                            }
                                    // download_duration is already in whole seconds, as stored by
                                    // recordCastStart.
                                    val params =
                                            BundleFactory.create(
                                                    "cast_type" to kind,
                                                    "download_duration" to pending["download_duration"]
                                            )

                                    when (currentItem) {
                                        is DriveVideoItem -> {
                                            // Divided by 1000 before logging, e.g. a duration of
                                            // 95000 is logged as 95.
                                            params.putLong(
                                                    "video_length",
                                                    currentItem.duration / 1000
                                            )
                                        }
                                    }

                                    if (!success) {
                                        // The extension comes from the mime table lookup on the
                                        // item's path, upper-cased, e.g. "mov" becomes "MOV"; a
                                        // path with no table entry gives an empty string.
                                        val failedFormat =
                                                MimeTypes.getMimeEntryForPath(currentItem.path)
                                                        ?.extension
                                                        ?.uppercase()
                                                        .orEmpty()
                                        params.putString("failed_format", failedFormat)
                                    }

                                    // The same bundle and event name go to both loggers, which
                                    // take their arguments in opposite order.
                                    AnalyticsManager.logEvent(eventName, params)
                                    EventLogger.logEvent(params, eventName)
                                    // Removing the entry means a later event for the same item is
                                    // not logged again; only the first matching entry is removed.
                                    pendingCastItems.remove(pending)
                                }
                            }
                        }
                        else -> {}
                    }

                    // Runs for every event type, whenever a Drive video is reported as playing.
                    if (state?.mediaItem is DriveVideoItem &&
                                    state?.state == PlaybackState.Status.PLAYING
                    ) {
                        AppReviewUtil.shouldShowRate(AppReviewUtil.CustomRateType.FIRST_CAST)
                    }
                }
            }

    /**
     * Added to AdManager in init and removed in onCleared.
     */
    val sessionListener =
            object : AdManager.Listener {
                override fun onAdsStateChanged() {
                    LiveDataUtils.notifyChanged(totalSize)
                }
            }

    init {
        val photosCallback =
                object : com.dalvevan.chromecast.ui.PickerCallback {
                    override fun onMediaItems(mediaItems: List<FileItem>) {
                        fileItems.postValue(mediaItems)
                    }
                }
        CastController.castController.addListener(castEventListener)
        AdManager.addListener(sessionListener)
        PickerManager.pickerCallback = photosCallback
    }

    companion object {
        @JvmStatic
        fun showCastDialog(viewModel: PhotosCastViewModel) {
            // No interstitial unless ads are enabled, the disable flag is off and the Google
            // Photos cast interstitial switch is on.
            if (!(AdManager.adsEnabled &&
                            !AdManager.adsDisabledFlag &&
                            AdManager.googlePhotosCastInterstitialEnabled)
            ) {
                return
            }

            // Past the ad switches, the dialog is scheduled if any one holds: a subscription,
            // rewarded interstitials not allowed, free casting available, or a positive free cast
            // count.
            if (!(SubscriptionManager.isSubscriptionAvailable() ||
                            !AdManager.isRewardedInterstitialAllowed() ||
                            CastingRewards.isFreeCastingAvailable() ||
                            CastingRewards.getFreeCastingCount() > 0)
            ) {
                return
            }

            // Nothing is scheduled when no activity is resumed or it is not a FragmentActivity;
            // otherwise the task runs on the main handler after 500 ms.
            ActivityTracker.resumedActivity?.let { activity ->
                (activity as? FragmentActivity)?.let { fragmentActivity ->
                    MainThread.mainHandler.postDelayed(TaskRunnable(11, fragmentActivity), 500L)
                }
            }
        }

        @JvmStatic
        fun isAccountMissing(): Boolean {
            // Reports true whenever the picker client holds no next page token.
            return PickerManager.pickerClient.nextPageToken == null
        }

        @JvmStatic
        fun loadPickerSession(activity: FragmentActivity) {
            // A weak reference lets the picker reach the activity without keeping it alive after
            // it is destroyed.
            PickerManager.activityRef = WeakReference(activity)
            val client = PickerManager.pickerClient
            // An empty sessionId marks that no session is stored yet.
            val length = client.sessionId.length
            val service = client.api
            // Without a stored session a new one is created, otherwise the existing one is fetched.
            if (length == 0) {
                // Both the create and the fetch callbacks are built around the same client, so
                // either path updates the shared picker client.
                service.createSession().enqueue(androidx.lifecycle.OooO0O0_2(client))
                return
            }
            service.getSession(client.sessionId)
                    .enqueue(com.google.android.gms.internal.consent_sdk.OooO0o_2(5, client) as retrofit2.Callback<com.dalvevan.chromecast.cast.drive.picker.bean.PickingSession>)
        }
    }

    /**
     * Observers scoped to GooglePhotosActivity; the other observe methods accept any
     * LifecycleOwner.
     */
    fun observePendingDownloadId(
            activity: GooglePhotosActivity,
            observer: Observer<in Long>,
    ) {
        pendingDownloadId.observe(activity, observer)
    }

    fun observeDownloadedCount(
            activity: GooglePhotosActivity,
            observer: Observer<in Long>,
    ) {
        downloadedCount.observe(activity, observer)
    }

    fun observeShowRatePrompt(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<in Boolean>,
    ) {
        showRatePrompt.observe(lifecycleOwner, observer)
    }

    fun observeCurrentMediaItem(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<MediaItem>,
    ) {
        currentMediaItem.observe(lifecycleOwner, observer)
    }

    fun observeProgress(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<in Double>,
    ) {
        progress.observe(lifecycleOwner, observer)
    }

    fun observeFileItems(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<in List<FileItem>>,
    ) {
        fileItems.observe(lifecycleOwner, observer)
    }

    fun observeDownloadDuration(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<in Long>,
    ) {
        downloadDuration.observe(lifecycleOwner, observer)
    }

    fun observeTotalSize(
            lifecycleOwner: LifecycleOwner,
            observer: Observer<in Long>,
    ) {
        totalSize.observe(lifecycleOwner, observer)
    }

    fun observeElapsedTime(
            activity: GooglePhotosActivity,
            observer: Observer<in Long>,
    ) {
        elapsedTime.observe(activity, observer)
    }

    fun recordCastStart(
            mediaItem: LocalMediaItem,
            downloadDuration: Long,
    ) {
        // The current session's playback status and media item decide whether an earlier cast has
        // to be stopped first.
        val sessionInfo = CastController.castController.getCurrentSession()
        val currentItem = sessionInfo?.state
        val activePlayer = CastController.castController.getCurrentMediaItem()
        // Only a non-idle player showing an item that is neither a Drive video nor a Drive image
        // is stopped; a Drive item is left for castMedia to replace.
        if (currentItem != PlaybackState.Status.IDLE &&
                        activePlayer != null &&
                        activePlayer !is DriveVideoItem &&
                        activePlayer !is DriveImageItem
        ) {
            CastManager.stopCurrentMedia(activePlayer)
        }
        // The download time is stored in whole seconds by integer division, e.g. 4500 becomes 4;
        // castEventListener later looks the entry up by the item's id.
        pendingCastItems.add(
                hashMapOf(
                        "cast_item_id" to mediaItem.id,
                        "download_duration" to downloadDuration / 1000
                )
        )
        CastController.castMedia(mediaItem, true)
    }

    /**
     * The observer is attached before authorization starts so it is in place when the result is
     * posted; the requested scopes come from UserEmailFetcher.
     */
    fun requestAuthorization(
            activity: GooglePhotosActivity,
            observer: Observer<Boolean>,
    ) {
        connectionState.observe(activity, observer)
        val callback = AuthorizationCallback(8, this, activity)
        val requestBuilder = AuthorizationRequest.builder()
        requestBuilder.setRequestedScopes(UserEmailFetcher.requiredScopes)
        val authorizationRequest = requestBuilder.build()
        Identity.getAuthorizationClient(activity)
                .authorize(authorizationRequest)
                .addOnSuccessListener(
                        OooO0O0_2(7, AuthorizationResultHandler(3, activity, callback))
                )
                .addOnFailureListener(Ooooo0o_2(7, callback))
    }

    /**
     * Any file opened for writing and the call in flight are stored on the shared picker client so
     * cancelDownload can stop them.
     */
    fun downloadFile(fileItem: FileItem) {
        val downloadCallback =
                object : DownloadCallback {
                    override fun onDownloadFinished(fileItem: FileItem) {
                        LiveDataUtils.notifyChanged(downloadDuration)
                        // A completed download is cast (ActivityResultObserver); a failed one left no file.
                        val cache = PickerManager.pickerClient.driveCache
                        if (cache.isCached(fileItem)) currentMediaItem.postValue(cache.toMediaItem(fileItem))
                    }

                    override fun onProgress(progress: Double) = this@PhotosCastViewModel.progress.postValue(progress)
                }
        val client = PickerManager.pickerClient
        try {
            val target = client.driveCache.openOutputStream(fileItem)
            client.outputStream = target
            // A null stream skips the network request and goes straight to onDownloadFinished,
            // which posts a media item only if the cache already holds the file.
            if (target == null) {
                downloadCallback.onDownloadFinished(fileItem)
                return
            }
            client.pendingItem = fileItem
            val requestBuilder = HttpRequest.Builder()
            requestBuilder.url(fileItem.downloadUrl)
            // The picker client's access token is sent as a bearer token.
            requestBuilder.addHeader("Authorization", "Bearer " + client.accessToken)
            val request = requestBuilder.build()
            // Each download builds its own OkHttpClient; the call is saved before enqueueing so
            // cancelDownload can reach it.
            val call = OkHttpClient().newCall(request)
            client.pendingCall = call
            // From here on, response handling, writing and failures belong to
            // DownloadResponseHandler, which is given the same callback and file item.
            call.enqueue(DownloadResponseHandler(client, downloadCallback, fileItem))
        } catch (e: IOException) {
            Log.e("GooglePhotosPicker", "downloading failed3!", e)
            downloadFailed.postValue(fileItem)
        }
    }

    val loadFailed = MutableLiveData<Boolean>()
    val downloadFailed = MutableLiveData<FileItem>()
    val selectedItem = MutableLiveData<FileItem>()

    /** The Google Photos screen's model: the picker opens over that screen. */
    constructor(activity: GooglePhotosActivity) : this() {
        // init has already run through this(); this only points the picker at the given activity.
        PickerManager.activityRef = WeakReference(activity)
    }

    /** Asks the picker client for the next page of picked items. */
    fun fetchPageData() = PickerManager.pickerClient.loadMediaItems(true)

    /** Loads the picker session again after a failed load. */
    fun refresh() = PickerManager.refresh(false)

    /** Opens the Google Photos picker (or lists the items already picked). */
    fun openPicker(activity: FragmentActivity) = loadPickerSession(activity)

    /**
     * Entry point for the screen; stopping any earlier media, recording the pending entry and
     * casting happen in recordCastStart.
     */
    fun castMedia(mediaItem: LocalMediaItem, downloadDuration: Long) = recordCastStart(mediaItem, downloadDuration)

    /** Stops the running download and drops its partly written file. */
    fun cancelDownload() {
        // Cancels the call before closing the stream; setting both to null makes a second
        // cancelDownload call do nothing.
        val client = PickerManager.pickerClient
        client.pendingCall?.cancel()
        client.pendingCall = null
        client.outputStream?.close()
        client.outputStream = null
    }

    /**
     * Several of these observe methods share a LiveData with an older method, so both deliver the
     * same values.
     */
    fun observeLoadFailed(owner: LifecycleOwner, observer: Observer<in Boolean>) = loadFailed.observe(owner, observer)

    fun observeDownloadProgress(owner: LifecycleOwner, observer: Observer<in Double>) = progress.observe(owner, observer)

    fun observeDownloadCompleted(owner: LifecycleOwner, observer: Observer<in Long>) = downloadDuration.observe(owner, observer)

    fun observeDownloadFailed(owner: LifecycleOwner, observer: Observer<in FileItem>) = downloadFailed.observe(owner, observer)

    fun observeSelectedItem(owner: LifecycleOwner, observer: Observer<in FileItem>) = selectedItem.observe(owner, observer)

    fun observeRewardChanged(owner: LifecycleOwner, observer: Observer<in Long>) = downloadedCount.observe(owner, observer)

    /** The ad state's changes re-emit totalSize (sessionListener). */
    fun observeAdConfig(owner: LifecycleOwner, observer: Observer<in Long?>) = totalSize.observe(owner, observer)

    /**
     * Removes exactly the two listeners registered in init; the picker callback is left in
     * PickerManager.
     */
    override fun onCleared() {
        CastController.castController.removeListener(castEventListener)
        AdManager.removeListener(sessionListener)
    }
}
