package app.cast.viewmodel

import android.os.Looper
import app.media.store.AudioStore
import g3.LoadLibraryJob
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioLibraryTest {

    @Before
    fun setUp() = AudioStore.install()

    private fun load(): AudioBrowseViewModel.AudioLibrary {
        val viewModel = AudioBrowseViewModel()
        runBlocking { LoadLibraryJob(viewModel).invoke(this) }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.libraryLiveData.value!!
    }

    @Test
    fun songsJoinTheirAlbumAndArtistAndTheListsAreSorted() {
        AudioStore.album(2, "Blue", "Ann")
        AudioStore.album(10, "Red", "Bob")
        AudioStore.album(3, "Empty", "Cid")
        AudioStore.artist(7, "Bob")
        AudioStore.artist(5, "Ann")
        AudioStore.artist(9, "Nobody")
        AudioStore.song(1, "b.mp3", albumId = 2, artistId = 5)
        AudioStore.song(2, "c.mp3", albumId = 10, artistId = 7)
        AudioStore.song(3, "a.mp3", albumId = 2, artistId = 5)

        val library = load()

        assertEquals(listOf("a.mp3", "b.mp3", "c.mp3"), library.audioItems.map { it.title })
        // Albums and artists without songs are left out; albums go by their Uri, so ".../10" comes before ".../2".
        assertEquals(listOf("Red", "Blue"), library.albums.map { it.title })
        assertEquals(listOf("a.mp3", "b.mp3"), library.albums[1].songList.map { it.title }.sorted())
        assertEquals(listOf("Ann", "Bob"), library.artists.map { it.title })
        assertEquals(listOf(3L, 1L), library.artists[0].songList.map { it.id }.sortedDescending())
        // The album's Uri is its songs' cover.
        assertEquals(library.albums[1].localUri, library.audioItems[0].coverUri)
    }

    @Test
    fun silentRowsAndTheAppsTranscodedFilesAreLeftOut() {
        AudioStore.album(1, "A", "Ann")
        AudioStore.artist(1, "Ann")
        AudioStore.song(1, "song.mp3", 1, 1)
        AudioStore.song(2, "silence.mp3", 1, 1, duration = 0)
        AudioStore.song(3, "empty.mp3", 1, 1, size = 0)
        AudioStore.song(4, "streaming_transcoded_1.mp3", 1, 1)

        assertEquals(listOf("song.mp3"), load().audioItems.map { it.title })
    }

    @Test
    fun aPhoneWithoutAudioGivesAnEmptyLibrary() {
        val library = load()
        assertTrue(library.audioItems.isEmpty() && library.albums.isEmpty() && library.artists.isEmpty())
    }
}
