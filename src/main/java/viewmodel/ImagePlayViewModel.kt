package viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.cast.viewmodel.PhotoCastViewModel
import remote.common.media.local.LocalMediaItem
import androidx.lifecycle.ViewModel
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import cast.player.CastPlayer
import cast.player.PlayerEvent
import remote.common.media.local.image.ImageItem

/**
 * The photo player's view model: it tells the screen when the cast player's state or playlist
 * changes, and turns the image being cast by 90 degrees on request.
 */
class ImagePlayViewModel : ViewModel() {
    val statusChanged = MutableLiveData<Long>()
    val playlistChanged = MutableLiveData<Long>()

    /** The image turned and its new rotation. */
    val rotationChanged = MutableLiveData<Pair<ImageItem, Int>?>()

    private val playerListener = object : CastPlayer.StateListener<SessionInfo> {
        override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
            if (event.type == PlayerEvent.EventType.PLAY_LOADING || event.type == PlayerEvent.EventType.PLAY_LOADED) {
                playlistChanged.postValue(System.currentTimeMillis())
            }
            statusChanged.postValue(System.currentTimeMillis())
        }
    }

    init {
        CastController.castController.addListener(playerListener)
    }

    fun getImageItems(): List<ImageItem> = CastController.castController.playlist.filterIsInstance<ImageItem>()

    /** Casts [item] turned by [rotation] degrees as the photo album does; false when the connect screen opens instead. */
    fun execute(activity: ComponentActivity, item: LocalMediaItem, rotation: Int): Boolean =
        ViewModelProvider(activity)[PhotoCastViewModel::class.java].castImage(activity, item, rotation)

    /** Stops casting. */
    fun clear() {
        CastController.castController.stop(true)
    }

    fun rotate() {
        val item = CastController.castController.getCurrentMediaItem() as? ImageItem ?: return
        item.rotate = (item.rotate + 90) % 360
        rotationChanged.value = item to item.rotate
        CastController.castController.startPlay(item)
    }

    override fun onCleared() {
        CastController.castController.removeListener(playerListener)
    }
}
