package base

import android.view.View
import androidx.lifecycle.Observer
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ui.VideoAudioPlayActivity
import remote.common.media.MediaItem
import remote.common.ui.BaseRcvAdapter

// The video and audio player's controls; each acts on the cast player through the screen's view model.

/** The title's back arrow closes the player. */
class BackClickListener(private val activity: VideoAudioPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.finish()
}

class PlayPauseClickListener(private val activity: VideoAudioPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.getViewModel().togglePlayPause()
}

class Backward10sClickListener(private val activity: VideoAudioPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.getViewModel().seekBackward10s()
}

class Forward10sClickListener(private val activity: VideoAudioPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.getViewModel().seekForward10s()
}

/** Stops casting and closes the player. */
class StopCastingClickListener(private val activity: VideoAudioPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getViewModel().stopCasting()
        activity.finish()
    }
}

/** The volume icon shows the volume bar (it hides itself 2 s later). */
class VolumeClickListener(private val activity: VideoAudioPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) = activity.showVolumeBar()
}

class MuteClickListener(private val activity: VideoAudioPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.getViewModel().toggleMute()
        activity.showVolumeBar()
    }
}

/** Casts the item after the current one in the playlist, if there is one. */
class NextClickListener(private val activity: VideoAudioPlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = CastController.castController.getCurrentMediaItem() ?: return
        val next = activity.playList.getOrNull((activity.playList.indexOfFirst { it.id == current.id }.takeIf { it >= 0 } ?: return) + 1) ?: return
        CastController.castMedia(next, true)
    }
}

/** A tap on a playlist row casts that item. */
class ItemClickListener(private val activity: VideoAudioPlayActivity) : BaseRcvAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseRcvAdapter, view: View, position: Int) {
        val item = adapter.getItem(position) as? MediaItem ?: return
        CastController.castMedia(item, true)
    }
}

class VolumeChangeListener(private val activity: VideoAudioPlayActivity) : (Double) -> Unit {
    override fun invoke(volume: Double) {
        activity.getViewModel().setVolume(volume)
        activity.showVolumeBar()
    }
}

/** Each player update redraws the controls. */
class PlaybackObserver(private val activity: VideoAudioPlayActivity) : Observer<PlayerEvent<SessionInfo>> {
    override fun onChanged(value: PlayerEvent<SessionInfo>) = activity.updateUi(value)
}
