package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cast.viewmodel.CategoryMediaList
import app.media.image.ImageLoader
import app.media.loader.MediaLoader
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import kotlinx.coroutines.launch
import remote.common.media.local.image.ImageItem
import store.ItemStore

/**
 * The photo album screen's state: the phone's photos from the media store, grouped into all photos
 * and one group per album. Each group's list is kept in ItemStore under "image-<group>" for its grid.
 */
class ImageBrowseViewModel : ViewModel() {
    val imageLoader = ImageLoader(ChromecastApp.getInstance())
    var imageList: CategoryMediaList<ImageItem>? = null
    val library = MutableLiveData<CategoryMediaList<ImageItem>>()

    fun loadImages() {
        viewModelScope.launch {
            imageLoader.loadMedia(
                mapOf(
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
                    "orientation" to Int::class.java
                ),
                "date_added",
                object : MediaLoader.LoadCallback<ImageItem> {
                    override fun onLoaded(items: ArrayList<ImageItem>) = this@ImageBrowseViewModel.onLoaded(items)
                }
            )
        }
    }

    fun onLoaded(list: ArrayList<ImageItem>) {
        val groups = CategoryMediaList<ImageItem>()
        val allPhotos = ChromecastApp.getInstance().getString(R.string.all_photos)
        // Empty files, photos without size and the .jp2 and .tiff files a TV can't show join no
        // group; a photo without album is only in all photos.
        for (item in list) {
            if (item.size == 0 || item.width == 0 || item.height == 0 ||
                item.localPath.endsWith(".jp2", ignoreCase = true) ||
                item.localPath.endsWith(".tiff", ignoreCase = true)
            ) {
                continue
            }
            groups.addItem(allPhotos, item)
            if (item.album.isNotEmpty()) {
                groups.addItem(item.album, item)
            }
        }
        for (group in groups.getCategories()) {
            ItemStore.items["image-$group"] = groups.getItemsByCategory(group)
        }
        imageList = groups
        library.postValue(groups)
    }

    override fun onCleared() {
        imageList?.getCategories()?.forEach { ItemStore.items.remove("image-$it") }
    }
}
