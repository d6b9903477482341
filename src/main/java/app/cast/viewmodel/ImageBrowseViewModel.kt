/*
 * Backs the image browse screen: loadImages queries device images on viewModelScope, and
 * ImagesLoadedCallback sorts them newest first, drops unusable ones, groups them into an
 * all-images category plus one per album, caches each category list in FormData.values under
 * "image-<category>" and publishes the group through library. A cast player listener logs
 * analytics for casts recorded in castHistory and for the single pendingImage. init registers that
 * listener and a refresh listener and sets the image filter and the shared ImageItem comparator.
 * onCleared unregisters both listeners and removes the cached FormData entries.
 */
package app.cast.viewmodel

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.utils.AppReviewUtil
import app.converters.ValueConverter
import device.DeviceManager
import app.eventlog.EventLogger
import app.media.image.ImageLoader
import kotlinx.coroutines.launch
import cast.player.CastPlayer
import cast.player.PlayerEvent
import app.media.loader.MediaLoader
import refresh.RefreshNotifier
import remote.common.media.local.LocalMediaItem
import remote.common.media.local.image.ImageItem
import remote.market.analytics.AnalyticsManager
import app.media.sort2.ItemComparator
import app.frame2.FormData
import util.postTimestamp
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

class ImageBrowseViewModel : ViewModel() {
    /**
     * Null until the first load finishes, replaced on each load, and read by onCleared to find
     * which cache keys to remove.
     */
    var imageGroup: CategoryMediaList<ImageItem>? = null
    val imageList get() = imageGroup
    val imageRepository: ImageLoader =
        ImageLoader(ChromecastApp.getInstance())

    val cacheKeys = CopyOnWriteArrayList<String>()

    // Image picked for casting; its result is reported once the player answers.
    var pendingImage: ImageItem? = null
    val library: MutableLiveData<CategoryMediaList<ImageItem>> = MutableLiveData<CategoryMediaList<ImageItem>>()

    val playbackListener: CastPlayer.StateListener<SessionInfo> =
        object : CastPlayer.StateListener<SessionInfo> {
            override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
                // Only PLAY_STARTED counts as success and only PLAY_ERROR or TRANSCODE_FAILED as
                // failure; any other event type is ignored.
                val isPlaying = event.type == PlayerEvent.EventType.PLAY_STARTED
                if (isPlaying || event.type == PlayerEvent.EventType.PLAY_ERROR || event.type == PlayerEvent.EventType.TRANSCODE_FAILED) {
                    // History entries are matched on the id of their cast_item against the event's
                    // media item id.
                    val castListItem = castHistory.firstOrNull { (it["cast_item"] as LocalMediaItem).id == event.state?.mediaItem?.id }
                    val playbackState = event.state
                    if (castListItem != null && playbackState != null) {
                        val infoItem = playbackState.mediaItem
                        if (infoItem != null) {
                            val castId = infoItem.id
                            val cached_photo = castListItem["cast_item"] as LocalMediaItem
                            if (castId == cached_photo.id) {
                                if (isPlaying) {
                                    // Only a successful cast triggers the FIRST_CAST review
                                    // prompt.
                                    AppReviewUtil.triggerCustomRate(AppReviewUtil.CustomRateType.FIRST_CAST)
                                }
                                val cast_status = if (isPlaying) "success" else "failed"
                                // The bundle copies the counts stored with the entry, so an entry
                                // saved with album_count 3 and total_count 120 logs those same
                                // values.
                                val m = bundleOf(
                                    "cast_status" to cast_status,
                                    "album_count" to castListItem["album_count"],
                                    "total_count" to castListItem["total_count"],
                                    "current_cast_album_count" to castListItem["current_cast_album_count"],
                                )
                                if (!isPlaying) {
                                    // Read only on failure; if the entry has no
                                    // cast_failed_format, null is put.
                                    m.putString("cast_failed_format", castListItem["cast_failed_format"] as String?)
                                }

                                AnalyticsManager.logEvent("cast_photo", m)
                                EventLogger.logEvent(m, "cast_photo")
                                // Removing the entry after logging keeps a later event for the
                                // same item from logging it again.
                                castHistory.remove(castListItem)
                            }
                        }
                    }
                    // Report the cast result of the image the user clicked.
                    if (pendingImage != null && playbackState != null) {
                        val infoItem = playbackState.mediaItem
                        // An event for a different media item leaves pendingImage set for a later
                        // event.
                        if (infoItem != null && pendingImage!!.imageId == infoItem.id) {
                            val device_type = DeviceManager.getDeviceType(DeviceManager.getConnectedDevice())
                            // With no device type nothing is logged, yet pendingImage is still
                            // cleared below, so that click is never reported.
                            if (device_type != null) {
                                val event_name =
                                    if (isPlaying) "click_photo_cast_success" else "click_photo_cast_failed"
                                val bundle = bundleOf("device_type" to device_type)
                                AnalyticsManager.logEvent(event_name, bundle)
                                EventLogger.logEvent(bundle, event_name)
                            }
                            pendingImage = null
                        }
                    }
                }
            }
        }

    /**
     * Entries are matched by item and removed by the playback listener.
     */
    val castHistory: CopyOnWriteArrayList<HashMap<String, Any>> = CopyOnWriteArrayList()

    val albumIdLiveData = MutableLiveData<Long>()
    val refreshListener: RefreshNotifier.Listener =
        object : RefreshNotifier.Listener {
            override fun onRefresh() {
                postTimestamp(albumIdLiveData)
            }
        }

    init {
        // Add the listener to the cast controller to respond to playback state changes.
        CastController.castController.addListener(playbackListener)
        // The converter's result is cast with as Boolean, so any non-Boolean result throws
        // ClassCastException when the filter runs.
        imageRepository.filter = { ValueConverter(10).invoke(it) as Boolean }
        // Assigned through ImageItem itself, so it replaces the comparator for all users of
        // ImageItem.
        ImageItem.comparator = ItemComparator(1)
        // Post a new value whenever the notifier asks for a refresh.
        RefreshNotifier.addListener(refreshListener)
    }

    public override fun onCleared() {
        CastController.castController.removeListener(playbackListener)
        // Drop the cached image lists of every category.
        val group = imageGroup
        if (group != null) {
            for (category: String in group.getCategories()) {
                // Builds the same "image-<category>" keys that onLoaded stored.
                val key = "image-$category"
                if (FormData.values.containsKey(key)) {
                    FormData.values.remove(key)
                }
            }
        }
        RefreshNotifier.removeListener(refreshListener)
    }

    /**
     * Queries the device's images in the background and groups them by album.
     */
    fun loadImages() {
        // Returns at once; the grouping arrives later through ImagesLoadedCallback.
        viewModelScope.launch {
            val projection = mapOf<String, Class<*>>(
                "_data" to String::class.java,
                "_id" to Long::class.java,
                "_display_name" to String::class.java,
                "bucket_display_name" to String::class.java,
                "mime_type" to String::class.java,
                "_size" to Int::class.java,
                "date_added" to Int::class.java,
                "year" to Int::class.java,
                "width" to Int::class.java,
                "height" to Int::class.java,
                "height" to Int::class.java,
                "orientation" to Int::class.java,
            )
            // onLoaded of the passed callback builds and publishes the grouping.
            imageRepository.loadMedia(projection, "date_added", ImagesLoadedCallback())
        }
    }

    inner class ImagesLoadedCallback : MediaLoader.LoadCallback<ImageItem> {
        override fun onLoaded(list: ArrayList<ImageItem>) {
            // Sorting a copy leaves the loader's list unchanged.
            val photos = list.toMutableList()

            // Newest first, e.g. createDate values 5, 9 and 7 become 9, 7 and 5, and every
            // category list keeps that order.
            photos.sortWith(compareByDescending { it.createDate })

            val newGroup = CategoryMediaList<ImageItem>()
            // Every shown image also belongs to this default category.
            val ALL_IMAGES = ChromecastApp.getInstance().getString(2131951652)
            for (i in photos) {
                // Kept only with non-zero size, width and height and a path not ending in .jp2 or
                // .tiff in any letter case, so photo.TIFF is dropped.
                if (i.size != 0 && i.width != 0 && i.height != 0 &&
                    !i.localPath.endsWith(".jp2", ignoreCase = true) &&
                    !i.localPath.endsWith(".tiff", ignoreCase = true)
                ) {
                    // The all-images pair is added once, before the first addItem, so it is the
                    // first pair in entries; if no image passes, entries stays empty.
                    if (newGroup.entries.isEmpty()) {
                        newGroup.entries.add(Pair(ALL_IMAGES, ArrayList<ImageItem>()))
                    }
                    newGroup.addItem(ALL_IMAGES, i)
                    // Group images by their album name
                    val category = i.album
                    // An image with an empty album name appears only under ALL_IMAGES.
                    if (category.length > 0) newGroup.addItem(category, i)
                }
            }
            // Cache the item list of each category
            for (category: String in newGroup.getCategories()) {
                val id = "image-$category"
                // An album named Camera is stored under image-Camera, one of the keys onCleared
                // removes.
                FormData.values.put(id, newGroup.getItemsByCategory(category))
            }
            // Assigned before posting, so an observer that reads imageList on delivery already
            // sees newGroup.
            this@ImageBrowseViewModel.imageGroup = newGroup
            // postValue works from any thread and delivers on the main thread; if several posts
            // arrive before delivery, only the last is delivered.
            library.postValue(newGroup)
        }
    }

}
