/*
 * Connects cast playback and Drive file browsing to LiveData fields for the UI. A player listener
 * registered on the shared CastController turns player events into progress, pause, castability
 * and success values. For each finished cast it looks up the entry in pendingCasts and logs a
 * success or failure event with timing and format. A download callback maps FileListResult
 * statuses onto the files, current item, progress and alert fields. Both listeners and an ad
 * listener attach in init and are detached in onCleared, because the singletons would otherwise
 * keep this view model alive.
 */
package app.cast.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads2.AdManager
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import bundles.BundleFactory
import devicelist.DeviceRegistry
import app.drive.DownloadCallback
import app.drive.DriveThreadHolder
import app.drive.FileItem
import app.drive.FileListResult
import app.eventlog.EventLogger
import app.mime.MimeTypes
import app.core.LiveDataUtils
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.dalvevan.chromecast.cast.drive.DriveImageItem
import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.utils.AppReviewUtil
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.MediaItem
import remote.common.media.local.LocalMediaItem
import remote.market.analytics.AnalyticsManager

class CastViewModel : ViewModel() {

    /** Hears the videos a page client (app/webview/AppWebViewClient) finds on the page it shows. */
    interface ResultHandler {
        fun onMediaChanged(append: Boolean, resultList: List<app.webview.PageInfo>, sourceType: source.SourceType)
    }

    val files = MutableLiveData<List<FileItem>>()

    val playbackProgress = MutableLiveData<Double>()

    val currentItem = MutableLiveData<MediaItem?>()

    val storageAlert = MutableLiveData<Long>()
    val internetAlert = MutableLiveData<Long>()

    val seekPosition = MutableLiveData<Double>()

    val playing = MutableLiveData<Boolean>()
    val imageCastable = MutableLiveData<Boolean>()

    val castSuccess = MutableLiveData<Boolean>()

    /**
     * This can run on any thread the player calls it from, so every field is set with postValue.
     * If several posts land before the main thread runs, observers see only the last one.
     */
    private val playerListener = object : CastPlayer.StateListener<SessionInfo> {
        override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
            val eventType = event.type
            val state = event.state
            //region Cast状态资源回收
            //播放开始或失败时上报投屏结果，并移除对应的记录
            if (eventType == PlayerEvent.EventType.PLAY_STARTED || eventType == PlayerEvent.EventType.PLAY_ERROR
                || eventType == PlayerEvent.EventType.TRANSCODE_FAILED) {
                // PLAY_ERROR and TRANSCODE_FAILED both post false, so castSuccess cannot tell them
                // apart.
                val isSuccess = eventType == PlayerEvent.EventType.PLAY_STARTED
                castSuccess.postValue(isSuccess)
                //寻找一个匹配项
                val castItem = pendingCasts.firstOrNull { it["cast_item_id"] == state?.mediaItem?.id }
                if (castItem != null) {
                    val mediaItemId = state?.mediaItem?.id
                    if(mediaItemId == castItem["cast_item_id"]) {
                        val mediaItem = state?.mediaItem as LocalMediaItem
                        val isPhotoCast = mediaItem is DriveImageItem
                        val downloadTime = castItem["download_duration"]
                        val finalEventType = if(isSuccess) "drive_google_cast_success" else "drive_google_cast_failed"
                        val bundle = BundleFactory.create(
                            "cast_type" to (if (isPhotoCast) "photo" else "video"),
                            "download_duration" to downloadTime
                        )
                        if(mediaItem is DriveVideoItem) {
                            // This is integer division, so a duration of 95500 is logged as 95.
                            bundle.putLong("video_length", mediaItem.duration / 1000)
                        }
                        if(!isSuccess) {
                            val mime = MimeTypes.getMimeEntryForPath(mediaItem.path)
                            // An unknown path or extension logs an empty format instead of leaving
                            // out the key.
                            bundle.putString("failed_format",mime?.extension?.uppercase() ?: "")
                        }
                        AnalyticsManager.logEvent(finalEventType, bundle)
                        EventLogger.instance.logEvent(bundle, finalEventType)
                        // Removing the entry stops a later event for the same item from logging
                        // again. CopyOnWriteArrayList lets this removal run while other threads
                        // iterate or add.
                        pendingCasts.remove(castItem)
                    }
                }
            }
            //endregion

            when(event.type) {
                PlayerEvent.EventType.PLAY_LOADED -> {
                    // This is true for anything that is not a Drive video, including a null state:
                    // an image gives true, and a DriveVideoItem gives false.
                    imageCastable.postValue((state?.mediaItem as? LocalMediaItem) !is DriveVideoItem)
                }
                PlayerEvent.EventType.PLAY_PROGRESS -> {
                    seekPosition.postValue(state?.position?.toDouble())
                }
                PlayerEvent.EventType.PLAY_PAUSED -> playing.postValue(false)
                PlayerEvent.EventType.PLAY_RESUMED -> playing.postValue(true)
                else -> {}
            }

            // This is checked for every event type, so each progress event during playback calls
            // onRateEvent again.
            if(state?.state == PlaybackState.Status.PLAYING) {
                AppReviewUtil.onRateEvent(AppReviewUtil.CustomRateType.FIRST_CAST)
            }
        }
    }

    /**
     * Statuses not listed here, and errors other than INTERNET, are ignored. The payload casts
     * assume each status carries the matching type and throw otherwise.
     */
    val downloadListener = object : DownloadCallback {
        override fun onResult(result: FileListResult) {
            when(result.status) {
                FileListResult.Status.ERROR -> {
                    if (result.errorType == FileListResult.ErrorType.INTERNET) {
                        LiveDataUtils.postTimestamp(internetAlert)
                    }
                }
                FileListResult.Status.FILE_LIST -> {
                    files.postValue(result.payload as List<FileItem>)
                }
                FileListResult.Status.ITEM_SELECTED -> {
                    currentItem.postValue(result.payload as MediaItem)
                }
                FileListResult.Status.PROGRESS_UPDATED -> {
                    playbackProgress.postValue(result.payload as Double)
                }
                FileListResult.Status.STORAGE_ALERT -> {
                    LiveDataUtils.postTimestamp(storageAlert)
                }
                else -> Unit
            }
        }
    }

    //结构：cast_item_id  download_duration
    val pendingCasts : CopyOnWriteArrayList<HashMap<String, Any>> = CopyOnWriteArrayList()

    val durationEvent = MutableLiveData<Long>()

    /**
     * Any ads state change is passed on as a new durationEvent value.
     */
    private val networkListener = object : AdManager.Listener {
        override fun onAdsStateChanged() {
            LiveDataUtils.postTimestamp(durationEvent)
        }
    }

    init {
        CastController.castController.addListener(playerListener)
        AdManager.addListener(networkListener)
    }

    /**
     * Without a network, this reports the same INTERNET error a download would, so the UI is
     * alerted through internetAlert.
     */
    fun loadFolder(folderId: String) {
        if (DeviceRegistry.isNetworkAvailable()) {
            DriveThreadHolder
            return
        }
        //无网络时直接回调网络错误
        downloadListener?.onResult(FileListResult(FileListResult.Status.ERROR, FileListResult.ErrorType.INTERNET, null))
    }

    /**
     * Detaches from both singletons. Skipping this would leave them calling into a cleared view
     * model.
     */
    override fun onCleared() {
        CastController.castController.removeListener(playerListener)
        AdManager.removeListener(networkListener)
    }

}
