package app.chromecast.handlers

import android.animation.AnimatorListenerAdapter
import android.view.View
import app.photos.picker.PickerManager
import com.dalvevan.chromecast.ui.WebBrowseActivity
import com.dalvevan.chromecast.ui.view.WebSourceSelectDialog
import hi.MediaItem
import ki.AnimationUtils
import v2.PlaybackManager

/** The members GooglePhotosScrollListener and ChromecastActivityObserver call, under their owners' other names. */

fun PickerManager.getPickerClient() = pickerClient

var WebBrowseActivity.selectedMedia: MediaItem?
    get() = currentItem
    set(value) {
        currentItem = value
    }

/** The quick cast panel slides in once for a page's first found video. */
var WebBrowseActivity.quickCastPending: Boolean
    get() = isReady
    set(value) {
        isReady = value
    }

/** Marks the video playing now among the page's sources, as markSelected does. */
fun WebBrowseActivity.Companion.cacheSources(list: List<MediaItem>) {
    val playable = PlaybackManager.session.current()
    if (playable is MediaItem) list.forEach { it.selected = it.id == playable.id }
}

fun WebSourceSelectDialog.setItems(items: List<MediaItem>) = updateItems(items)

fun MediaItem.getIconUrl(): String? = coverUrl

fun View.animateTranslation(
    fromX: Float, fromY: Float, toX: Float, toY: Float, duration: Long, decelerate: Boolean, listener: AnimatorListenerAdapter?,
) = AnimationUtils.translate(this, fromX, fromY, toX, toY, duration, decelerate, listener)
