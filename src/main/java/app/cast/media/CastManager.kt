/*
 * Drives playback on a Google Cast receiver for the current device, which is expected to be a
 * CastSessionInfo wrapping a CastSession. Each control call (load, play, pause, stop, seek,
 * volume) is posted to the main thread as a task. The direct play(sessionId, item, url) instead
 * builds a load request and routes its outcome to MediaLoadCallback. SessionListener watches the
 * session lifecycle: start and resume post a task for the session, while end and failure go
 * through endSessionIfCurrent, which notifies the PlaybackTracker and clears the device. Helpers
 * map receiver model names and player state codes to app values.
 */
package app.cast.media

import app.cast.controller.CastMediaUrlProvider
import app.cast.controller.MediaInfoFactory
import app.cast.controller.PlaybackTracker
import app.cast.controller.SessionInfo
import app.cast2.CastAction
import app.cast2.SessionRunnable
import app.core.LogFailureListener
import app.stream2.CastStreamServer
import app.task.ActionRunnable
import app.task.TaskRunner
import app.ui6.MainThread
import valnovex.CastStartTask
import cast.player.PlaybackState
import com.dalvevan.chromecast.firetv.CastContextFunction
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import provider.base.BaseProvider
import remote.common.media.MediaItem
import java.util.concurrent.Executors

/**
 * A singleton, so the device, listeners and counters here are shared by every caller and every
 * session callback.
 */
object CastManager : CastMediaUrlProvider<String, SessionInfo>() {

    /**
     * Provider for the media now casting; StatusCallback releases it and sets it to null when the
     * receiver reports player state 1.
     */
    var currentListener: BaseProvider? = null
    /**
     * Starts at -1 before any position is stored.
     */
    var lastPosition: Long = -1

    /**
     * One listener instance, so the same object can be added to and later removed from a session
     * manager.
     */
    val sessionListener: SessionManagerListener<Session> = SessionListener()

    /**
     * A single thread, so CastContext requests queue in the order they were made instead of
     * running in parallel.
     */
    private val castContextExecutor = Executors.newSingleThreadExecutor()

    override fun setStreamWebServer(streamWebServer: CastStreamServer) {
        // The superclass stores the server before the context request starts.
        super.setStreamWebServer(streamWebServer)

        // The shared CastContext is obtained asynchronously on one shared single-thread executor
        // each time a stream server is set. Failures are only logged.
        CastContext.getSharedInstance(chromecastApp, castContextExecutor)
            .addOnSuccessListener(CastContextFunction(1)::invoke)
            .addOnFailureListener(LogFailureListener())
    }

    /** Casts started from the cloud, photo and IPTV screens; their logs show the count. */
    var addCount = 0

    /** When the songs cast from the audio screen started (AudioBrowsePlayViewModel.switchMedia). */
    var lastCastTime = 0L

    /** A song cast that replaces an item other than a song is logged only. */
    fun logNonAudio(item: MediaItem) = app.util.KLog.d("cast_music replaces ${item.javaClass.simpleName} ${item.title}")

    /** Stops the cast of [item] when it is the item playing, before another is cast. */
    fun stopCurrentMedia(item: MediaItem) {
        // Compares by equality with the controller's current item; any other item leaves the cast
        // running.
        val player = app.cast.controller.CastController.castController
        if (player.getCurrentMediaItem() == item) player.stop(false)
    }

    /**
     * Loads url on the receiver at once with mediaItem's metadata. It returns without loading when
     * the device is null, has no CastSession, or the session has no remote client; a non-null
     * device of another type makes the cast throw.
     */
    fun play(sessionId: String, mediaItem: MediaItem, url: String) {
        val mediaInfo = MediaInfoFactory.createMediaInfo(url, mediaItem)

        val sessionInfo = device as CastSessionInfo? ?: return
        val castSession = sessionInfo.castSession ?: return
        val remoteClient = castSession.remoteMediaClient ?: return
        val builder = MediaLoadRequestData.Builder()
        builder.setMediaInfo(mediaInfo)
        // Autoplay makes the receiver start playback once loading finishes, with no separate play
        // call.
        builder.setAutoplay(true)
        val pendingResult = remoteClient.load(builder.build())
        // The load outcome, success or failure, arrives later in MediaLoadCallback along with the
        // item and session id.
        pendingResult.setResultCallback(MediaLoadCallback(mediaItem, sessionId))
    }

    /**
     * This and the following overrides return at once and the work runs later on the main thread,
     * so the receiver state has not changed yet when they return.
     */
    override fun stop(sessionId: String) {
        MainThread.runOnMainThread(SessionRunnable(sessionId, 1))
    }

    override fun load(sessionId: String, mediaItem: MediaItem) {
        MainThread.runOnMainThread(CastStartTask(mediaItem, sessionId))
    }

    override fun play(sessionId: String) {
        MainThread.runOnMainThread(ActionRunnable(10, sessionId))
    }

    override fun pause(sessionId: String) {
        MainThread.runOnMainThread(CastAction(sessionId, 1))
    }

    override fun seek(position: Long, sessionId: Any?) {
        // sessionId must be a non-null String here; the cast throws for null or any other type.
        MainThread.runOnMainThread(MediaActionTask(position, sessionId as String))
    }

    override fun setVolume(sessionId: String, volume: Double) {
        MainThread.runOnMainThread(MediaSeekTask(volume, sessionId))
    }

    /**
     * Three outcomes end the session (ended, resume failed, start failed), started and resumed
     * hand the session to a main-thread task, and the other callbacks do nothing.
     */
    class SessionListener : SessionManagerListener<Session> {
        override fun onSessionEnded(session: Session, error: Int) {
            // Runs directly rather than being posted, unlike the start and resume handlers.
            endSessionIfCurrent(CastManager, session as CastSession)
        }

        override fun onSessionEnding(session: Session) {
            // no-op
        }

        override fun onSessionResumeFailed(session: Session, error: Int) {
            endSessionIfCurrent(CastManager, session as CastSession)
        }

        override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
            MainThread.runOnMainThread(TaskRunner(11, session as CastSession))
        }

        override fun onSessionResuming(session: Session, sessionId: String) {
            // no-op
        }

        override fun onSessionStartFailed(session: Session, error: Int) {
            endSessionIfCurrent(CastManager, session as CastSession)
        }

        override fun onSessionStarted(session: Session, sessionId: String) {
            MainThread.runOnMainThread(TaskRunner(11, session as CastSession))
        }

        override fun onSessionStarting(session: Session) {
            // no-op
        }

        override fun onSessionSuspended(session: Session, reason: Int) {
            // no-op
        }
    }

    /**
     * Ignores any session other than the current device's, so a late end event from an older
     * session does not clear a newer device.
     */
    private fun endSessionIfCurrent(manager: CastManager, session: CastSession) {
        val sessionInfo = manager.device as CastSessionInfo? ?: return
        if (session == sessionInfo.castSession) {
            val tracker = manager.playStateListener
            // The id is read before the device is cleared, because it comes from the device.
            val sessionId = sessionInfo.sessionId
            (tracker as PlaybackTracker).onSessionEnd(sessionId)
            // With no device, play and later endSessionIfCurrent calls return early until a new
            // device is set.
            manager.device = null
        }
    }

    /** The receiver's kind by its model (or given) name: 1 Chromecast, 2 Chromecast Ultra, 3 Chromecast with Google TV, 5 another Cast receiver. */
    fun getChromecastType(name: String?, device: com.google.android.gms.cast.CastDevice): Int {
        // A null model name counts as empty, so only the given name can then lead to 3; otherwise
        // the result is 5.
        val model = device.modelName ?: ""
        // Checks run in order, the first match wins, and all of them ignore case. Model
        // "Chromecast Ultra" gives 2, "chromecast" gives 1, and a model containing "Google TV"
        // gives 3 even if it also contains "Ultra".
        return when {
            model.contains("Google TV", true) || name?.contains("Google TV", true) == true -> 3
            model.contains("Ultra", true) -> 2
            model.startsWith("Chromecast", true) -> 1
            else -> 5
        }
    }

    /**
     * Reads the session's current player state; a missing remote client or state counts as IDLE.
     */
    fun playerStateOf(session: CastSession): PlaybackState.Status {
        val client = session.remoteMediaClient
        val state = client?.playerState
        if (state == null) {
            return PlaybackState.Status.IDLE
        }
        // Codes 2 to 5 map one to one; every other code, including 1, falls through to IDLE.
        return when (state) {
            2 -> PlaybackState.Status.PLAYING
            3 -> PlaybackState.Status.PAUSE
            4 -> PlaybackState.Status.BUFFERING
            5 -> PlaybackState.Status.LOADING
            else -> PlaybackState.Status.IDLE
        }
    }
}
