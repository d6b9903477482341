/*
 * Keeps one playback state per media id and sends user commands for the current state to castImpl.
 * It also posts player events to listeners on handler. A command acts only when getCurrentSession
 * finds a state under currentMediaId, so both sessions and currentMediaId must be set first.
 * Otherwise the command does nothing. handler must be assigned before stop, startPlay or
 * onProgress run, because notifyEvent posts every event to it. onProgress and getCurrentSession
 * are synchronized on the player, so a progress update and a current-session lookup never overlap.
 */
package cast.player

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import app.cast.controller.PlaybackTracker
import cachecleanup.CacheCleanerStarter
import remote.common.media.MediaItem
import remote.common.media.local.image.ImageItem
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.reflect.KClass

class CastPlayer<T,S>:ProgressCallback<T,S> {
    val supportedTypes: ArrayList<KClass<out MediaItem>> = arrayListOf(
        ImageItem::class
    )
    interface StateListener<S> {
        fun onStateChanged(event: PlayerEvent<S> )
    }
    var started = false
    val listeners = CopyOnWriteArrayList<StateListener<S>>()
    /**
     * Key into sessions for the current playback; while null, every command and
     * getCurrentMediaItem are no-ops.
     */
    var currentMediaId: String? = null
    val handlerThread = HandlerThread("cast_player", Process.THREAD_PRIORITY_BACKGROUND)
    /**
     * Looked up both by media id string in getCurrentSession and by the backend's session object
     * in onProgress.
     */
    val sessions = LinkedHashMap<Any?, PlaybackState<S>>()
    lateinit var handler: Handler
    val playlist = CopyOnWriteArrayList<MediaItem>()
    lateinit var transcodeImpl:CacheCleanerStarter
    lateinit var mediaInfoFetcherImpl: app.cast.controller.HeicImageHelper
    lateinit var castImpl: PlaybackTracker

    @Synchronized
    fun getCurrentSession(): PlaybackState<S>? {
        // Even past this check the lookup can yield null when currentMediaId has no entry.
        return if (sessions.isEmpty() || currentMediaId == null) {
            null
        } else sessions[currentMediaId]

    }

    fun setVolume(volume: Double) {
        getCurrentSession()?.let {
            castImpl.setVolume(currentMediaId!!, volume)
        }
    }

    fun play() {
        getCurrentSession()?.let {
            castImpl.play(currentMediaId!!)
        }
    }

    fun pause() {

        getCurrentSession()?.let {
            castImpl.pause(currentMediaId!!)
        }
    }

    fun stop(resetStarted: Boolean) {
        // Reset before the event is posted: its listeners, on the handler's thread, read started.
        if (resetStarted) {
            started = false
        }
        // The stop event is posted even when there is no current session. Only with a session is
        // its id cleared and the backend told to stop.
        notifyEvent(PlayerEvent.EventType.USER_STOPPED, null)
        getCurrentSession()?.let {
            val mediaId = currentMediaId!!
            it.setSessionId(null)
            castImpl.stop(mediaId)
        }
    }

    fun seek(position: Long) {
        getCurrentSession()?.let {
            castImpl.seek(position, currentMediaId!!)
        }
    }


    fun startPlay(mediaItem: MediaItem) {
        "startPlay mediaItem=$mediaItem"
        started = true
        notifyEvent(PlayerEvent.EventType.USER_STARTED, null)
        // The load is delegated to MediaLoadAction, which runs only if a current session exists.
        // started and USER_STARTED are set either way.
        val function: Function2<PlaybackState<S>, String, Unit> = MediaLoadAction(this, mediaItem)
        val activeState = getCurrentSession()
        if (activeState != null) function.invoke(activeState, currentMediaId!!)
    }


    @Synchronized
    override fun onProgress(session:T,position: Long, duration: Long) {
        // For an unknown session the state is null, and PLAY_PROGRESS is still posted, as an event
        // without state.
        val playbackState = sessions.get(session)
        playbackState?.setPosition(position)
        if (playbackState != null) {
            playbackState.setDuration(duration)
        }
        notifyEvent(PlayerEvent.EventType.PLAY_PROGRESS, playbackState)

    }

    fun getCurrentMediaItem(): MediaItem? = getCurrentSession()?.mediaItem

    fun addListener(listener: StateListener<S>) {
        // Adding a listener twice has no effect; each listener is notified once per event.
        if (!listeners.contains(listener)) listeners += listener
    }

    fun removeListener(listener: StateListener<S>) {
        if (listeners.contains(listener)) listeners -= listener
    }


    fun indexOf(item: MediaItem): Int {
        // Items match by id alone; the first match wins, and -1 means no item shares the id.
        playlist.forEachIndexed { index, playlistItem ->
            if (playlistItem.id == item.id) return index
        }
        return -1
    }
    fun setPlaylist( itemList: List<MediaItem>) {
        // Clear and addAll are two steps, so a reader in between can see an empty playlist.
        playlist.clear()
            playlist.addAll(itemList)
        }
    fun notifyEvent(type: PlayerEvent.EventType,playbackState: PlaybackState<S>? ) {

        handler.post {
            // The event is built and delivered on the handler's thread, not the caller's.
            val event = if (playbackState != null) PlayerEvent(type,playbackState ) else PlayerEvent(type )
            listeners.forEach { it.onStateChanged(event) }
        }
    }

}
