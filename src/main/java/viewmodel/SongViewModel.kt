package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import app.cast.viewmodel.AudioBrowsePlayViewModel
import app.media.loader.MediaLoader
import app.media.store.AudioQuery
import com.dalvevan.chromecast.ChromecastApp
import devicelist.DeviceRegistry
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

    /** Holds the cast view model a tapped song goes through; cleared with this one. */
    private val castStore = ViewModelStore()

    override fun onCleared() = castStore.clear()

    private val playlistProvider = PlaylistProvider {
        ViewModelProvider(castStore, ViewModelProvider.NewInstanceFactory())[AudioBrowsePlayViewModel::class.java]
    }

    fun getPlaylistProvider(): PlaylistProvider = playlistProvider

    /** Casts [song] with [playlist] as its list (kept as the current playlist). */
    fun switchMedia(song: AudioItem, playlist: List<AudioItem>) = playlistProvider.addSongToCurrentPlaylistAndPlay(song, playlist)

    /**
     * The playlist of the album or artist a song was tapped in. With a TV connected the song is
     * cast with it (AudioBrowsePlayViewModel.switchMedia); with none, only the playlist is kept.
     */
    class PlaylistProvider(private val castViewModel: () -> AudioBrowsePlayViewModel) {
        val currentPlaylist = CopyOnWriteArrayList<AudioItem>()
        var currentSong: AudioItem? = null

        fun addSongToCurrentPlaylistAndPlay(song: AudioItem, playlist: List<AudioItem>) {
            currentPlaylist.clear()
            currentPlaylist.addAll(playlist)
            currentSong = song
            if (DeviceRegistry.isConnected()) castViewModel().switchMedia(song, playlist)
        }

        /** The name the album screen's song click (DispatchingFunction2) plays by. */
        fun play(song: AudioItem, playlist: List<AudioItem>) = addSongToCurrentPlaylistAndPlay(song, playlist)
    }
}
