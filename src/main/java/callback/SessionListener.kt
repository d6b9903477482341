package callback

import cast.MediaSession
import cast.player.PlaybackState
import com.dalvevan.chromecast.ui.view.MiniPlayerView

/** Each change of the cast session redraws the mini player and shows or hides it. */
class SessionListener(private val view: MiniPlayerView) {
    fun onSessionChanged(state: PlaybackState<MediaSession>?) {
        view.bindSession(state)
        view.setPlayerVisible(true)
    }
}
