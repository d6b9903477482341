/*
 * Reads the device's videos through a VideoLoader, groups them into an all-videos category plus
 * one category per album, and publishes the result through live data. Each group's list is also
 * stored in FormData.values under a "video-<category>" key, and onCleared removes those keys
 * again. A playback listener and an ads listener are registered in init and unregistered in
 * onCleared. Queued cast contexts in pendingCasts are matched by media id against player events,
 * logged as a cast_video event, then dropped. loadVideos must be called before any groups exist;
 * its callback clears the loading flag after publishing.
 */
package app.cast.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads2.AdManager
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.converters.ViewConverterDispatch
import app.core.ChromecastHelper
import app.core.ProtoSerializationAdapter
import app.eventlog.EventLogger
import app.frame2.FormData
import app.media.loader.MediaLoader
import app.media.sort2.ItemComparator
import app.media.video.VideoLoader
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.utils.AppReviewUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import remote.common.media.MediaItem
import remote.common.media.local.video.VideoItem
import remote.market.analytics.AnalyticsManager

class VideoBrowseViewModel : ViewModel() {
    val castRepository: VideoLoader
    var videoGroups: CategoryMediaList<VideoItem>? = null
    val videoGroupsLive = MutableLiveData<CategoryMediaList<VideoItem>>()
    
    val cacheKeys = CopyOnWriteArrayList<String>()
    
    // 待上报的投屏上下文队列
    val pendingCasts = CopyOnWriteArrayList<HashMap<String, Any?>>()
    
    /**
     * Receives a new timestamp whenever ad state changes, so observers can treat any new value as
     * a refresh request.
     */
    val refreshTrigger = MutableLiveData<Long>()

    /** The album screen's names for the groups, their live data and the saved grid keys. */
    val mediaGroup get() = videoGroups
    val videoList get() = videoGroups
    val videoListData get() = videoGroupsLive
    val fragmentKeys get() = cacheKeys

    /** True while the media store is read. */
    val loadStateData = MutableLiveData<Boolean>()
    
    /**
     * Registered in init and removed in onCleared, so it lives exactly as long as this view model.
     */
    val castListener = object : AdManager.Listener {
        override fun onAdsStateChanged() {
            util.postTimestamp(refreshTrigger)
        }
    }
    
    /**
     * 播放状态监听器
     */
    val playbackListener: CastPlayer.StateListener<SessionInfo> = object : CastPlayer.StateListener<SessionInfo> {
        // Runs two independent checks: a reporting branch for start, error and transcode-failure
        // events, and a review prompt for any playing video.
        override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
            val data = event.state
            val eventType = event.type
            
            // 只处理成功和失败状态
            if (eventType === PlayerEvent.EventType.PLAY_STARTED || 
                eventType === PlayerEvent.EventType.PLAY_ERROR || 
                eventType === PlayerEvent.EventType.TRANSCODE_FAILED) {
                
                val isSuccess = eventType === PlayerEvent.EventType.PLAY_STARTED
                
                // 从队列中获取与当前媒体匹配的上下文
                val context: HashMap<String, Any?>? = pendingCasts.firstOrNull { (it["cast_item"] as MediaItem).id == data?.mediaItem?.id }
                
                if (context != null && data != null) {
                    val item = data.mediaItem
                    if (item != null) {
                        val castItem = context["cast_item"] as MediaItem
                        
                        // 简单验证：确保是同一个媒体
                        if (item.id == castItem.id) {
                            // 只传递成功/失败状态和基本信息
                            val bundle = bundleOf(
                                Pair("cast_status", if (isSuccess) "success" else "failed"),
                                Pair("album_count", context["album_count"]),
                                Pair("total_count", context["total_count"]),
                                Pair("current_cast_album_count", context["current_cast_album_count"])
                            )
                            
                            // 如果失败，添加失败信息
                            if (!isSuccess) {
                                // The failure path assumes the played item is a VideoItem; a
                                // failure for any other MediaItem type would throw
                                // ClassCastException on the codec lines.
                                bundle.putString("cast_failed_format", context["cast_failed_format"] as String?)
                                bundle.putString("cast_failed_video_codec", (data.mediaItem as VideoItem).videoCodec)
                                bundle.putString("cast_failed_audio_codec", (data.mediaItem as VideoItem).audioCodec)
                            }
                            
                            // The same bundle goes to a debug log, the analytics manager and the
                            // event logger, so all three see identical keys.
                            ChromecastHelper.logBundle("eventName:cast_video---bundle:", "msg", bundle)
                            AnalyticsManager.logEvent("cast_video", bundle)
                            EventLogger.instance.logEvent(bundle, "cast_video")
                            
                            // 从队列中移除
                            pendingCasts.remove(context)
                        }
                    }
                }
            }

            // This check does not use the queue, so it fires for every event that reports a
            // VideoItem in the PLAYING state, whether or not a context was queued.
            if (data?.mediaItem is VideoItem
                && data?.state == PlaybackState.Status.PLAYING) {
                // 视频投屏成功
                AppReviewUtil.requestRateReview(AppReviewUtil.CustomRateType.FIRST_CAST)
            }
        }
    }
    
    init {
        // Built from the application instance rather than a screen, so the loader does not hold on
        // to an activity that may be destroyed.
        castRepository = VideoLoader(
            ChromecastApp.Companion.getInstance()
        )
        CastController.castController.addListener(playbackListener)
        castRepository.filter = { ViewConverterDispatch(10).invoke(it) as Boolean }
        // The comparator is set on VideoItem itself, not on this instance, so it applies wherever
        // VideoItem.comparator is read.
        VideoItem.comparator = ItemComparator(2)
        AdManager.addListener(castListener)
    }
    
    /**
     * Removal mirrors init, so neither listener keeps a reference to this view model after it is
     * cleared.
     */
    override fun onCleared() {
        CastController.castController.removeListener(playbackListener)
        // Rebuilds keys in the same "video-$category" form that onLoaded writes, so only this view
        // model's entries are removed; if loading never finished, nothing is removed.
        if (videoGroups != null) {
            for (category in videoGroups!!.getCategories()) {
                val key = "video-$category"
                if (FormData.values.containsKey(key)) {
                    FormData.values.remove(key)
                }
            }
        }
        AdManager.removeListener(castListener)
    }
    
    fun loadVideos() {
        // Set before the coroutine starts; only onLoaded posts false, so the flag stays true if
        // the loader never calls back.
        loadStateData.postValue(true)
        viewModelScope.launch {
            castRepository.loadMedia(
                mapOf(
                    Pair<String, Class<*>>("_data", String::class.java),
                    Pair<String, Class<*>>(
                        "_id",
                        java.lang.Long.TYPE
                    ),
                    Pair<String, Class<*>>("_display_name", String::class.java),
                    Pair<String, Class<*>>("album", String::class.java),
                    Pair<String, Class<*>>(
                        "duration",
                        java.lang.Long.TYPE
                    ),
                    Pair<String, Class<*>>("mime_type", String::class.java),
                    Pair<String, Class<*>>(
                        "_size",
                        Integer.TYPE
                    ),
                    Pair<String, Class<*>>(
                        "date_added",
                        Integer.TYPE
                    ),
                    Pair<String, Class<*>>("year", Integer.TYPE),
                    Pair<String, Class<*>>("width", Integer.TYPE),
                    Pair<String, Class<*>>(
                        "height",
                        Integer.TYPE
                    )
                ),
                "date_added",
                VideoLoadCallback(this@VideoBrowseViewModel)
            );
        }
    }
    
    /**
     * Holds the view model strongly until the loader releases the callback.
     */
    class VideoLoadCallback(private val viewModel: VideoBrowseViewModel) :
        MediaLoader.LoadCallback<VideoItem> {
        override fun onLoaded(list: ArrayList<VideoItem>) {
            // 对数据副本进行排序
            val sortedList = list.toMutableList()
            sortedList.sortWith(Comparator { first, second -> VideoItem.comparator.compare(first, second) })
            val groups = CategoryMediaList<VideoItem>()
            val allVideos = ChromecastApp.getInstance()
                .getString(R.string.all_videos)

            for (item in sortedList) {
                // 排除无效的视频文件
                if (item.size == 0 || item.duration == 0L) {
                    continue
                }
                // The all-videos entry is added just before the first valid item, which keeps it
                // first among the categories; if every item is skipped, the groups stay empty.
                if (groups.entries.isEmpty()) {
                    groups.entries.add(Pair(allVideos, ArrayList<VideoItem>()))
                }
                groups.addItem(allVideos, item)

                var folder = item.album
                if (folder.isNotEmpty()) {
                    // For example, an item whose album is "Camera" lands in both the all-videos
                    // and the "Camera" groups, while an item with an empty album appears only
                    // under all videos.
                    groups.addItem(folder, item)
                }
            }
            
            // A "Camera" group is stored under "video-Camera", the key that onCleared later
            // removes.
            for (group in groups.getCategories()) {
                val key = "video-$group"
                FormData.values.put(
                    key,
                    groups.getItemsByCategory(group)
                )
            }

            // The field is assigned directly because postValue updates the live data
            // asynchronously, and this makes the groups readable at once through mediaGroup and
            // videoList.
            viewModel.videoGroups = groups
            viewModel.videoGroupsLive.postValue(groups)
            viewModel.loadStateData.postValue(false)
        }
    }

}
