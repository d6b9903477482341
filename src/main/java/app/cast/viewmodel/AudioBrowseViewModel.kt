/*
 * Holds the audio browse screen's state: a LiveData for the audio library, three query objects
 * built on the application instance, and a LiveData of album ids that is passed to postTimestamp
 * each time RefreshNotifier calls the listener. Construction sets the audio query's filter and the
 * comparators shared by AudioItem, ArtistItem and AlbumItem, then registers the refresh listener,
 * which onCleared unregisters.
 */
package app.cast.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.media.store.AlbumQuery
import app.media.store.ArtistQuery
import app.media.store.AudioQuery
import app.media.sort2.ItemComparator
import com.dalvevan.chromecast.ChromecastApp
import refresh.RefreshNotifier
import remote.common.media.local.audio.AlbumItem
import remote.common.media.local.audio.ArtistItem
import remote.common.media.local.audio.AudioItem
import util.postTimestamp
import java.util.ArrayList

class AudioBrowseViewModel : ViewModel() {
    val libraryLiveData: MutableLiveData<AudioLibrary> = MutableLiveData<AudioLibrary>()
    val audioRepository: AudioQuery =
        AudioQuery(ChromecastApp.getInstance())
    val albumRepository: AlbumQuery =
        AlbumQuery(ChromecastApp.getInstance())
    val artistRepository: ArtistQuery =
        ArtistQuery(ChromecastApp.getInstance())
    val albumIdLiveData = MutableLiveData<Long>()

    val refreshListener: RefreshNotifier.Listener =
        object : RefreshNotifier.Listener {
            override fun onRefresh() {
                postTimestamp(albumIdLiveData)
            }
        }

    init {
        // Case 7 of app.converters.ListConverterDispatch: rows without duration or size and the
        // app's own transcoded files are left out.
        audioRepository.filter = { it.duration == 0L || it.size == 0 || it.title.startsWith("streaming_transcoded_") }
        // These comparators are assigned through the item classes, not an instance, so every
        // reader of them uses whatever the most recently constructed view model set.
        AudioItem.audioComparator = AudioOrderComparator(0)
        ArtistItem.artistComparator = ItemComparator(1)
        AlbumItem.albumComparator = AlbumFileComparator(0)
        // Post a new value whenever the notifier asks for a refresh.
        RefreshNotifier.addListener(refreshListener)
    }

    /**
     * Pairs with addListener in init; without it the notifier keeps refreshListener and can still
     * post to albumIdLiveData after the view model is cleared.
     */
    public override fun onCleared() {
        RefreshNotifier.removeListener(refreshListener)
    }

    /**
     * A simple holder for a library of audio.
     */
    class AudioLibrary {
        /**
         * The list references are val, so the three lists start empty and can only be filled in
         * place.
         */
        val audioItems: ArrayList<AudioItem> = ArrayList<AudioItem>()
        val albums: ArrayList<AlbumItem> = ArrayList<AlbumItem>()
        val artists: ArrayList<ArtistItem> = ArrayList<ArtistItem>()
    }
}
