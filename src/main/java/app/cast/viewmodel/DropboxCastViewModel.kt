/*
 * Connects Dropbox browsing, downloading and casting to the UI through LiveData fields.
 * refreshFolder and downloadFile post tasks to DropboxController's handler with fileStateListener,
 * which sorts each result by status into a file list, progress, media item or alert field.
 * castMediaItem records a pending entry for the item and then starts the cast.
 * castPlaybackListener matches later player events to that entry by media id, logs a success or
 * failure, may offer a review dialog, and then drops the entry. The init block registers both
 * listeners with their singletons, and onCleared removes them.
 */
package app.cast.viewmodel

import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.ads2.AdManager
import app.ads2.CastingRewards
import app.billing.SubscriptionManager
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.core.LiveDataUtils as CacheUtility
import app.core.CastManager
import devicelist.DeviceItem
import devicelist.DeviceRegistry
import app.drive.DownloadCallback
import app.drive.ControllerTask
import app.drive.DropboxController
import app.drive.FileItem
import app.drive.FileListResult
import app.eventlog.EventLogger
import app.mime.MimeTypes
import app.ui6.MainThread
import app.ui7.ActivityTracker
import cast.player.CastPlayer
import cast.player.PlayerEvent
import cast.player.PlayerEvent.EventType.PLAY_ERROR
import cast.player.PlayerEvent.EventType.PLAY_STARTED
import cast.player.PlayerEvent.EventType.TRANSCODE_FAILED
import cast.player.PlaybackState.Status as PlaybackState
import cast.player.PlaybackState.Status.PLAYING
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.utils.AppReviewUtil
import com.dalvevan.chromecast.utils.AppReviewUtil.CustomRateType
import java.io.File
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.market.analytics.AnalyticsManager

class DropboxCastViewModel : ViewModel() {
   /**
    * Set to true on a successful cast when there are no free casts and no subscription but the
    * free casting count is still above zero.
    */
   val reviewPrompt = MutableLiveData<Boolean>()

   /**
    * Set through CacheUtility.postTimestamp when a download fails.
    */
   val errorAlert = MutableLiveData<Long>()

   val downloadProgress = MutableLiveData<Double>()

   val mediaItem = MutableLiveData<MediaItem>()

   val castDuration = MutableLiveData<Long>()

   val fileList = MutableLiveData<List<FileItem>>()

   /**
    * Each entry records one cast request: "cast_item_id" and "download_duration" in seconds.
    * Entries are added in request order, and the one for the played item is matched to player events.
    */
   val pendingCasts = CopyOnWriteArrayList<HashMap<String, Any?>>()

   /**
    * Set through CacheUtility.postTimestamp only for ERROR results whose errorType is INTERNET.
    */
   val internetErrorAlert = MutableLiveData<Long>()

   /**
    * Uses postValue, so results may arrive from the Dropbox worker thread. Each status expects a
    * particular payload type: a file list, a Double or a MediaItem. A payload of another type
    * throws at the cast. STORAGE_ALERT is ignored.
    */
   val fileStateListener: DownloadCallback = object : DownloadCallback {
      override fun onResult(result: FileListResult) {
         when (result.status) {
            FileListResult.Status.FILE_LIST -> fileList.postValue(result.payload as List<FileItem>)
            FileListResult.Status.PROGRESS_UPDATED -> downloadProgress.postValue(result.payload as Double)
            FileListResult.Status.ITEM_SELECTED, FileListResult.Status.DOWNLOAD_FINISH -> mediaItem.postValue(result.payload as MediaItem)
            FileListResult.Status.DOWNLOAD_FAILED -> CacheUtility.postTimestamp(errorAlert)
            FileListResult.Status.STORAGE_ALERT -> {}
            FileListResult.Status.ERROR -> {
               if (result.errorType == FileListResult.ErrorType.INTERNET) {
                  CacheUtility.postTimestamp(internetErrorAlert)
               }
            }
         }
      }
   }

   /**
    * Returns whichever device DeviceRegistry reports as selected, or null.
    */
   fun getSessionManager(): DeviceItem? {
      return DeviceRegistry.selectedDevice()
   }
   /**
    * Remove listener
    */
   override fun onCleared() {
      CastController.castController.removeListener(castPlaybackListener)
      AdManager.removeListener(appForegroundListener)
   }

   fun createMediaItem(dropboxFile: FileItem): MediaItem {
      // When the controller is not ready, this only logs and still reads downloadCache.
      if (!DropboxController.isReady()) {
         Log.e("DropboxController", "createMediaItemFromCache before init")
      }
      return DropboxController.downloadCache.toMediaItem(dropboxFile)
   }
   fun isFileCached(dropboxFile: FileItem): Boolean {
      // Reports the file as not cached when the controller is not ready. Otherwise it checks
      // whether a file exists at the cache path for the item.
      if (!DropboxController.isReady()) return false
      val file = File(DropboxController.downloadCache.getFilePath(dropboxFile))
      return file.exists()
   }

   fun downloadFile(dropboxFile: FileItem) {
      if (!DropboxController.isReady()) return
      val downloadTask = DropboxController.DownloadTask(dropboxFile, fileStateListener)
      // The task is stored as pendingDownload even if handler is null, in which case nothing is
      // posted.
      DropboxController.pendingDownload = downloadTask
      DropboxController.handler?.post(downloadTask)
   }

   fun refreshFolder(folderId: String) {
      // With no network, the INTERNET error goes through the same listener synchronously, so
      // internetErrorAlert fires and no task is queued.
      if (!DeviceRegistry.isNetworkAvailable()) {
         fileStateListener.onResult(
            FileListResult(
            FileListResult.Status.ERROR,
            FileListResult.ErrorType.INTERNET,
            null
         ))
         return
      }
      // Fetch the folder listing on the Dropbox worker thread
      if (DropboxController.isReady()) {
         // The listing comes back through fileStateListener as a FILE_LIST result.
         DropboxController.handler?.post(com.adjust.sdk.OooOOoo_2(9, folderId, fileStateListener))
      }
      // An empty folderId also queues ControllerTask(0). It goes on the same handler after the
      // listing task, so it runs after it.
      if (folderId.isEmpty() && DropboxController.isReady()) {
         DropboxController.handler?.post(ControllerTask(0))
      }
   }


   /**
    * Only PLAY_STARTED, PLAY_ERROR and TRANSCODE_FAILED lead to analytics. PLAY_STARTED counts as
    * success and the other two as failure.
    */
   val castPlaybackListener: CastPlayer.StateListener<SessionInfo> = object : CastPlayer.StateListener<SessionInfo> {
      override fun onStateChanged(playerEvent: PlayerEvent<SessionInfo>) {
         if (playerEvent.type == PLAY_STARTED ||
            playerEvent.type == PLAY_ERROR ||
            playerEvent.type == TRANSCODE_FAILED) {
            val success = playerEvent.type == PLAY_STARTED
            if (success
               && !CastingRewards.isFreeCastingAvailable()
               && !SubscriptionManager.isSubscriptionAvailable()
               && CastingRewards.getFreeCastingCount() > 0) {
               reviewPrompt.postValue(true)
            }
            // Takes the first entry with this media id in request order, so if one item is cast
            // twice, the older entry is used first. Events for items that castMediaItem did not
            // record find no entry and are not logged.
            val nextCast = pendingCasts.firstOrNull { it["cast_item_id"] == playerEvent.state?.mediaItem?.id }
            if (nextCast != null && playerEvent.state?.mediaItem?.id == nextCast["cast_item_id"]) {
               if (success) {
                  // Show rate dialog
                  if ((playerEvent.state?.mediaItem is DriveImageItem)) {
                     // Image casts check the FIRST_CAST rating type, while other items check the
                     // default type.
                     if (!AppReviewUtil.hasRated(CustomRateType.FIRST_CAST)) {
                        showReviewDialogIfNeeded(this@DropboxCastViewModel)
                     }
                  } else {
                     if (!AppReviewUtil.hasRated()) {
                        showReviewDialogIfNeeded(this@DropboxCastViewModel)
                     }
                  }
               }
               val mediaItem = playerEvent.state?.mediaItem as LocalMediaItem
               // This value is already in seconds, because castMediaItem divides by 1000 before
               // storing it.
               val downloadDuration = nextCast["download_duration"]
               val eventName = if (success) "dropbox_cast_success" else "dropbox_cast_failed"
               val castType = if (mediaItem is DriveImageItem) "photo" else "video"
               val eventData = bundleOf("cast_type" to castType,
                  "download_duration" to downloadDuration)
               if (mediaItem is DriveVideoItem) {
                  // The duration is divided by 1000 with integer division, so a duration of 125400
                  // is logged as 125.
                  eventData.putLong("video_length", (mediaItem.duration / 1000))
               }
               if (!success) {
                  // Gives an upper-case extension such as "MP4", or an empty string when no MIME
                  // entry matches the path.
                  val extension = MimeTypes.getMimeEntryForPath(mediaItem.path)?.extension?.uppercase(Locale.ROOT) ?: ""
                  eventData.putString("failed_format", extension)
               }

               // The same bundle goes to both loggers. The entry is then removed so a later event
               // for this id does not log it again.
               AnalyticsManager.logEvent(eventName, eventData)
               EventLogger.logEvent(eventData, eventName)
               pendingCasts.remove(nextCast)
            }
         }

         // Runs for every event, whatever its type and whether or not it matched an entry.
         if ((playerEvent.state?.mediaItem is DriveVideoItem) &&
            (playerEvent.state?.state == PLAYING)) {
            AppReviewUtil.hasRated(CustomRateType.FIRST_CAST)
         }
      }
   }

   fun castMediaItem(mediaItem: LocalMediaItem, downloadDuration: Long) {
      val castController = CastController
      val prevState = CastController.castController.getCurrentSession()?.state
      val prevMediaItem = CastController.castController.getCurrentMediaItem()
      // Stops the previous media only when the session is not IDLE and the previous item is
      // neither a DriveVideoItem nor a DriveImageItem.
      if (prevState != PlaybackState.IDLE &&
         prevMediaItem != null &&
         prevMediaItem !is DriveVideoItem &&
         prevMediaItem !is DriveImageItem) {
         CastManager.stopCurrentMedia(prevMediaItem)
      }
      // The entry is added before castMedia is called, so it is already in place when player
      // events for this item arrive. Integer division stores 2500 ms as 2.
      pendingCasts.add(hashMapOf(
         "cast_item_id" to mediaItem.id,
         "download_duration" to downloadDuration / 1000
      ))
      castController.castMedia(mediaItem, true)
   }


   /**
    * These observe helpers bind each observer to the given lifecycle owner, as LiveData.observe
    * does.
    */
   fun observeCastDuration(lifecycleOwner: LifecycleOwner, mediaItemObserver: Observer<Long>) {
      castDuration.observe(lifecycleOwner, mediaItemObserver)
   }

   fun observeReviewPrompt(lifecycleOwner: LifecycleOwner, mediaItemObserver: Observer<Boolean>) {
      reviewPrompt.observe(lifecycleOwner, mediaItemObserver)
   }

   fun observeErrorAlert(lifecycleOwner: LifecycleOwner, mediaItemObserver: Observer<Long>) {
      errorAlert.observe(lifecycleOwner, mediaItemObserver)
   }

   fun observeDownloadProgress(lifecycleOwner: LifecycleOwner, mediaItemObserver: Observer<Double>) {
      downloadProgress.observe(lifecycleOwner, mediaItemObserver)
   }

   fun observeMediaItem(lifecycleOwner: LifecycleOwner, mediaItemObserver: Observer<MediaItem>) {
      mediaItem.observe(lifecycleOwner, mediaItemObserver)
   }

   /**
    * Every ads-state change posts a new value to castDuration, which notifies its observers.
    */
   val appForegroundListener: AdManager.Listener = object : AdManager.Listener {
      override fun onAdsStateChanged() {
         CacheUtility.postTimestamp(castDuration)
      }
   }

   /**
    * Must stay paired with onCleared, which removes these same two listeners.
    */
   init {
      CastController.castController.addListener(castPlaybackListener)
      AdManager.addListener(appForegroundListener)
   }

   companion object {
      /**
       * Does nothing unless ads are enabled, the ads-disabled flag is off and the Dropbox cast
       * interstitial is enabled.
       */
      fun showReviewDialogIfNeeded(viewModel: DropboxCastViewModel) {
         if (AdManager.adsEnabled &&
            !AdManager.adsDisabledFlag &&
            AdManager.dropboxCastInterstitialEnabled) {
            // Skip the prompt when rewarded interstitials are allowed and the user has neither a subscription nor free casts
            if (!SubscriptionManager.isSubscriptionAvailable() &&
               AdManager.isRewardedInterstitialAllowed() &&
               !CastingRewards.isFreeCastingAvailable() &&
               CastingRewards.getFreeCastingCount() <= 0) {
               return
            }
            // Null when there is no resumed activity or it is not a FragmentActivity, and then
            // nothing is posted.
            val fragmentActivity = ActivityTracker.resumedActivity as? FragmentActivity
            fragmentActivity?.let {
               val internalDialogTask = androidx.mediarouter.media.OooOOoo_2(14, it)
               // Posted to the main-thread handler after a 500 ms delay.
               MainThread.handler.postDelayed(internalDialogTask, 500L)
            }
         }
      }
   }
}
