/*
 * Pushes a loaded audio library into the browse screen. If the song list is empty, the empty-state
 * text is shown instead of the content. Otherwise the songs, albums and artists fragments each get
 * their own list refilled and their adapter reset with the same data.
 */
package app.chromecast.handlers

import android.view.View
import androidx.lifecycle.Observer
import app.cast.viewmodel.AudioBrowseViewModel
import com.dalvevan.chromecast.ui.AudioBrowseActivity
import kotlinx.android.synthetic.main.activity_audio_browse.cl_content
import kotlinx.android.synthetic.main.activity_audio_browse.tv_no_content

class AudioBrowseDataObserver(private val activity: AudioBrowseActivity) : Observer<AudioBrowseViewModel.AudioLibrary> {

    override fun onChanged(library: AudioBrowseViewModel.AudioLibrary) {
        val songs = library.audioItems
        // Only the song list decides emptiness, and this path returns before touching the album
        // and artist fragments, so they keep their old data.
        if (songs.isEmpty()) {
            activity.cl_content.setVisibility(View.GONE)
            activity.tv_no_content.setVisibility(View.VISIBLE)
            return
        }

        activity.cl_content.setVisibility(View.VISIBLE)
        activity.tv_no_content.setVisibility(View.GONE)

        val songListFrag = activity.songListFragment
        val items = songListFrag.songs
        // Clearing before refilling keeps the fragment's list equal to the new data rather than
        // appending to it; notifyDataSetChanged then redraws the whole list.
        items.clear()
        items.addAll(songs)
        val adapter = songListFrag.adapter
        adapter.setDatas(songs)
        adapter.notifyDataSetChanged()

        val albumListFrag = activity.albumListFragment
        val albums = library.albums
        val albumItems = albumListFrag.albums
        albumItems.clear()
        albumItems.addAll(albums)
        val albumAdapter = albumListFrag.adapter
        albumAdapter.setDatas(albums)
        albumAdapter.notifyDataSetChanged()

        // Uses the same clear, refill, setDatas and notify order as for songs and albums. An empty
        // artist or album list still shows the content view.
        val artistListFrag = activity.artistListFragment
        val artists = library.artists
        val artistItems = artistListFrag.artists
        artistItems.clear()
        artistItems.addAll(artists)
        val artistAdapter = artistListFrag.adapter
        artistAdapter.setDatas(artists)
        artistAdapter.notifyDataSetChanged()
    }
}
