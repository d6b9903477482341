package cast

import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import callback.SessionListener
import remote.common.media.MediaItem

/** The program's cast session (CastController's player), under the names the mini player and the browser read it by. */
object SessionHolder {
    val manager = SessionManager()
}

/** What a session plays on (the TV's link). */
typealias MediaSession = SessionInfo

class SessionManager {
    private val player get() = CastController.castController

    /** From a cast's start until it is stopped, while the session holds an item. */
    val isActive: Boolean get() = player.started && player.getCurrentMediaItem() != null

    fun currentState() = player.getCurrentSession()

    fun currentItem(): MediaItem? = player.getCurrentMediaItem()

    fun current(): MediaItem? = currentItem()

    fun addListener(listener: SessionListener) = player.addListener(listener)

    fun removeListener(listener: SessionListener) = player.removeListener(listener)

    fun play(item: MediaItem) = player.startPlay(item)

    fun pause() = player.pause()

    fun resume() = player.play()

    fun stop(notify: Boolean) = player.stop(notify)
}
