/*
 * Handles a tap on a song in an artist's list. With a cast device connected, it plays the song
 * within the artist's full song list; otherwise it prompts to connect.
 */
package app.chromecast.handlers

import android.view.View
import com.applovin.impl.CastPromptRunnable
import com.dalvevan.chromecast.ui.ArtistSongListActivity
import devicelist.CastDeviceType
import devicelist.DeviceRegistry
import remote.common.media.local.audio.ArtistItem
import remote.common.media.local.audio.AudioItem

class ArtistSongClickHandler(private val activity: ArtistSongListActivity, private val parentArtist: ArtistItem) :
    Function2<View, Any?, Unit> {

    override fun invoke(view: View, item: Any?) {
        val mode = CastDeviceType.CAST
        // CAST is a shared enum constant, so every other user of it also sees this mode string.
        mode.mode = "cast_music"
        if (!DeviceRegistry.isConnected()) {
            // Returns without switching media, so the tap is dropped until a device connects.
            activity.runOnUiThread(CastPromptRunnable(activity, mode, null, null, 4))
            return
        }

        val vm = activity.viewModel
        val list = parentArtist.songList
        // A null or non-AudioItem item makes this cast throw.
        vm.switchMedia(item as AudioItem, list)
    }
}
