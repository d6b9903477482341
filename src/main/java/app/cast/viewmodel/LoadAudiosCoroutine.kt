/*
 * Builds an AudioLibrary from three repository loads, one for albums, one for artists and one for
 * songs. Each load's callback replaces one shared list in the library. After all three jobs
 * finish, each song is linked to every album and artist whose id matches. Albums and artists left
 * without songs are then removed, the three lists are sorted, and the library is posted to the
 * view model's LiveData.
 */
package app.cast.viewmodel

import android.os.Build
import app.media.loader.MediaLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import remote.common.media.local.audio.AlbumItem
import remote.common.media.local.audio.ArtistItem
import remote.common.media.local.audio.AudioItem

internal suspend fun CoroutineScope.loadAudios(viewModel: AudioBrowseViewModel) {
    // Albums, artists and songs are queried in parallel, then linked together.
    val library = AudioBrowseViewModel.AudioLibrary()
    val albumJob = async {
        viewModel.albumRepository.loadMedia(
            mapOf(
                "_id" to Long::class.java,
                "album" to String::class.java,
                "album_art" to String::class.java,
                "artist" to String::class.java,
                "minyear" to Int::class.java,
                "maxyear" to Int::class.java,
                "numsongs" to Int::class.java
            ),
            "album",
            object : MediaLoader.LoadCallback<AlbumItem> {
                override fun onLoaded(data: java.util.ArrayList<AlbumItem>) {
                    // Clearing before addAll makes a repeated callback replace the list rather
                    // than append duplicates.
                    library.albums.clear()
                    library.albums.addAll(data)
                }
            })
    }
    val artistJob = async {
        viewModel.artistRepository.loadMedia(
            mapOf(
                "_id" to Long::class.java,
                "artist" to String::class.java,
                "artist_key" to String::class.java,
                "number_of_albums" to Int::class.java,
                "number_of_tracks" to Int::class.java
            ),
            "artist",
            object : MediaLoader.LoadCallback<ArtistItem> {
                override fun onLoaded(data: java.util.ArrayList<ArtistItem>) {
                    library.artists.clear()
                    library.artists.addAll(data)
                }
            })
    }
    val audioJob = async {
        viewModel.audioRepository.queryColumns(object : MediaLoader.LoadCallback<AudioItem> {
            override fun onLoaded(data: java.util.ArrayList<AudioItem>) {
                library.audioItems.clear()
                library.audioItems.addAll(data)
            }
        })
    }
    // All three jobs must complete before linking, because the linking reads the lists that the
    // callbacks fill.
    albumJob.join()
    artistJob.await()
    audioJob.await()
    // Attach each song to its album and artist; the cover comes from the album
    // (content Uri on Android 10+, file path before).
    library.audioItems.forEach { audioItem ->
        library.albums.forEach { album ->
            if (album.id == audioItem.albumId) {
                // Every song is compared with every album, so 100 songs and 20 albums make 2000
                // comparisons. A song with no matching album gets no cover set.
                album.songList.add(audioItem)
                if (Build.VERSION.SDK_INT >= 29) {
                    audioItem.coverUri = album.localUri
                } else {
                    audioItem.coverPath = album.coverPicPath
                }
            }
        }
        library.artists.forEach { artist ->
            if (artist.id == audioItem.artistId) {
                artist.songList.add(audioItem)
            }
        }
    }
    // An album is kept only if at least one loaded song has its id. An album whose songs are
    // missing from the song list is dropped.
    library.albums.removeIf { it.songList.isEmpty() }
    library.artists.removeIf { it.songList.isEmpty() }
    library.audioItems.sortWith { a, b -> a.title.compareTo(b.title) }
    // Albums are ordered by their localUri string, not by title.
    library.albums.sortWith { a, b -> a.localUri.compareTo(b.localUri) }
    library.artists.sortWith { a, b -> a.title.compareTo(b.title) }
    // postValue hands the result to LiveData from whatever thread this coroutine runs on.
    viewModel.libraryLiveData.postValue(library)
}
