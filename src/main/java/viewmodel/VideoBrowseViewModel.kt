package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.cast.viewmodel.CategoryMediaList
import app.media.loader.MediaLoader
import app.media.video.VideoLoader
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.media.local.video.VideoItem
import store.ItemStore

/**
 * The video album screen's state: the phone's videos from the media store, grouped into all videos
 * and one group per album. Each group's list is kept in ItemStore under "video-<group>" for its grid.
 */
class VideoBrowseViewModel : ViewModel() {
    val videoLoader = VideoLoader(ChromecastApp.getInstance())
    var mediaGroup: CategoryMediaList<VideoItem>? = null
    val videoList get() = mediaGroup
    val videoListData = MutableLiveData<CategoryMediaList<VideoItem>>()

    /** True while the media store is read. */
    val loadStateData = MutableLiveData<Boolean>()

    /** Keys of the grid fragments saved with the screen's state. */
    val fragmentKeys = CopyOnWriteArrayList<String>()

    suspend fun loadVideos() {
        loadStateData.postValue(true)
        videoLoader.loadMedia(
            mapOf(
                "_data" to String::class.java,
                "_id" to java.lang.Long.TYPE,
                "_display_name" to String::class.java,
                "album" to String::class.java,
                "duration" to java.lang.Long.TYPE,
                "mime_type" to String::class.java,
                "_size" to Integer.TYPE,
                "date_added" to Integer.TYPE,
                "year" to Integer.TYPE,
                "width" to Integer.TYPE,
                "height" to Integer.TYPE
            ),
            "date_added",
            object : MediaLoader.LoadCallback<VideoItem> {
                override fun onLoaded(items: ArrayList<VideoItem>) = this@VideoBrowseViewModel.onLoaded(items)
            }
        )
    }

    fun onLoaded(list: ArrayList<VideoItem>) {
        val groups = CategoryMediaList<VideoItem>()
        val allVideos = ChromecastApp.getInstance().getString(R.string.all_videos)
        // Files of zero size or zero length join no group; one without album is only in all videos.
        for (item in list) {
            if (item.size == 0 || item.duration == 0L) {
                continue
            }
            groups.addItem(allVideos, item)
            if (item.album.isNotEmpty()) {
                groups.addItem(item.album, item)
            }
        }
        for (group in groups.getCategories()) {
            ItemStore.items["video-$group"] = groups.getItemsByCategory(group)
        }
        mediaGroup = groups
        videoListData.postValue(groups)
        loadStateData.postValue(false)
    }

    override fun onCleared() {
        mediaGroup?.getCategories()?.forEach { ItemStore.items.remove("video-$it") }
    }
}
