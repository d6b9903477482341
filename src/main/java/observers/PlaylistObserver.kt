/*
 * Replaces the player's playList with the cast playlist, keeping only videos and songs, then
 * redraws the whole adapter.
 */
package observers

import androidx.lifecycle.Observer
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import remote.common.media.local.video.VideoItem
import remote.common.media.MediaItem
import remote.common.media.local.audio.AudioItem

/** The cast playlist changed: the player's list shows its videos and songs. */
class PlaylistObserver(private val activity: VideoAudioPlayActivity) : Observer<List<MediaItem>> {
    override fun onChanged(value: List<MediaItem>) {
        activity.playList.clear()
        // Other item types are dropped, so positions in playList can differ from those in the cast
        // playlist.
        activity.playList.addAll(value.filter { it is VideoItem || it is AudioItem })
        activity.adapter.setDatas(activity.playList)
        activity.adapter.notifyDataSetChanged()
    }
}
