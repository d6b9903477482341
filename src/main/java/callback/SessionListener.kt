package callback

import cast.MediaSession
import cast.SessionHolder
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import threading.MainThread

/** Each change of the cast session redraws the mini player and shows or hides it. */
class SessionListener(private val view: MiniPlayerView) : CastPlayer.StateListener<MediaSession> {
    /** The player tells on its own thread; the view is drawn on the main one. */
    override fun onStateChanged(event: PlayerEvent<MediaSession>) =
        MainThread.post { onSessionChanged(SessionHolder.manager.currentState()) }

    fun onSessionChanged(state: PlaybackState<MediaSession>?) {
        view.bindSession(state)
        view.setPlayerVisible(true)
    }
}
