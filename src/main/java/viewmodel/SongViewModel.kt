package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.loader.MediaLoader
import app.media.store.AudioQuery
import com.dalvevan.chromecast.ChromecastApp
import kotlinx.coroutines.launch
import remote.common.media.local.audio.AudioItem
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The song lists' own view model (also named MusicViewModel): the device's songs that a cast from
 * a list counts (as AudioBrowsePlayViewModel.loadAudios does) and the playlist a tapped song starts;
 * the lists themselves show the screen's library.
 */
class SongViewModel : ViewModel() {
    private val audioQuery = AudioQuery(ChromecastApp.getInstance())
    val selectedAudios = CopyOnWriteArrayList<AudioItem>()

    /** Each load replaces the songs rather than appending. */
    fun loadSongs() {
        viewModelScope.launch {
            audioQuery.queryColumns(object : MediaLoader.LoadCallback<AudioItem> {
                override fun onLoaded(items: ArrayList<AudioItem>) {
                    selectedAudios.clear()
                    selectedAudios.addAll(items)
                }
            })
        }
    }

    fun onScreenCreated() = loadSongs()

    private val playlistProvider = PlaylistProvider()

    fun getPlaylistProvider(): PlaylistProvider = playlistProvider

    /**
     * The playlist of the album or artist a song was tapped in. Casting it to the TV
     * (AudioBrowsePlayViewModel.switchMedia) is out with the cast chain.
     */
    class PlaylistProvider {
        val currentPlaylist = CopyOnWriteArrayList<AudioItem>()
        var currentSong: AudioItem? = null

        fun addSongToCurrentPlaylistAndPlay(song: AudioItem, playlist: List<AudioItem>) {
            currentPlaylist.clear()
            currentPlaylist.addAll(playlist)
            currentSong = song
        }
    }
}
