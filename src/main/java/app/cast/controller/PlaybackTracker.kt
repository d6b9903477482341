/*
 * Routes playback commands and results by session id. onSessionStarted picks a handler for the
 * session from the runtime type of its session info and stores it in sessionHandlers; the command
 * methods pass through to that handler. The handlers report back through the on* callbacks. Each
 * callback, except onProgress, changes the session's PlaybackState in playStateListener.sessions
 * while holding a lock on playStateListener, then calls notifyEvent. playStateListener must be
 * assigned before any session starts. Commands for a session that was never started, or has ended,
 * are silently dropped.
 */
package app.cast.controller

import valnovex.CastMediaSession
import valnovex.ConnectSession
import app.cast.firetv.FireTvCastListener
import app.cast.firetv.FireTvSessionInfo
import app.cast.media.CastManager
import app.cast.media.CastSessionInfo
import app.cast2.CastDevice2
import app.cast2.CastSessionManager
import app.eventlog.EventLogger
import app.stream2.CastStreamServer
import app.ui6.Preferences
import bundles.BundleFactory
import cast.player.CastControl
import cast.player.CastPlayer
import cast.player.PlaybackState
import cast.player.PlayerEvent
import cast.player.ProgressCallback
import localcast.LocalMediaSession
import localcast.LocalSessionInfo
import remote.common.media.MediaItem
import remote.common.media.web.WebsiteMediaItem
import remote.market.analytics.AnalyticsManager
import settings.SettingsStore

/**
 * Central controller for playback events.
 *
 * This implementation delegates all playback commands to the underlying cast
 * services registered for each session.  It also provides a small set of
 * callback methods that update internal state and notify listeners via a
 * [CastPlayer].
 */
object PlaybackTracker : CastControl<Any>, ProgressCallback<Any, SessionInfo> {
    lateinit var eventSink: CastStreamServer
    var counter = 0
    lateinit var playStateListener: CastPlayer<Any, SessionInfo>

    lateinit var prefs: Preferences;

    /** Map of session identifier to the handler that controls that session. */
    val sessionHandlers: HashMap<String, PlayStateSubscriber<String, SessionInfo>> =
        HashMap()

    /**
     * Each command casts the id to String, which throws for any other type. An id with no handler
     * is ignored through the safe call.
     */
    override fun load(sessionId: Any, mediaItem: MediaItem) {
        val key = sessionId as String
        sessionHandlers[key]?.load(key, mediaItem)
    }

    override fun play(sessionId: Any) {
        val key = sessionId as String
        sessionHandlers[key]?.play(key)
    }

    override fun pause(sessionId: Any) {
        val key = sessionId as String
        sessionHandlers[key]?.pause(key)
    }

    override fun stop(sessionId: Any) {
        val key = sessionId as String
        sessionHandlers[key]?.stop(key)
    }

    override fun seek(position: Long, sessionId: Any?) {
        // The id is nullable here, but the cast still requires a String, so a null id throws.
        val key = sessionId as String
        sessionHandlers[key]?.seek(position, key)
    }

    override fun setVolume(sessionId: Any, volume: Double) {
        val key = sessionId as String
        sessionHandlers[key]?.setVolume(key, volume)
    }

    fun onSessionStarted(
        sessionId: String,
        sessionInfo: Any,
        state: PlaybackState.Status?,
        volume: Double,
        continuous: Boolean
    ) {
        // Throws ClassCastException if the info is not a SessionInfo.
        val info = sessionInfo as SessionInfo
        // A repeated start keeps the first handler, and in the block below it keeps the first
        // PlaybackState. The new state, volume and continuous values are then ignored, but the
        // session still becomes the current one.
        if (!sessionHandlers.containsKey(sessionId)) {
            // Only the first matching type check applies. An unmatched type gets no handler, yet
            // its state is still recorded below, so callbacks still update it while commands do
            // nothing.
            val handler = when (info) {
                is LocalSessionInfo -> LocalMediaSession as PlayStateSubscriber<String, SessionInfo>
                is ConnectSession -> CastMediaSession as PlayStateSubscriber<String, SessionInfo>
                is FireTvSessionInfo -> FireTvCastListener as PlayStateSubscriber<String, SessionInfo>
                is CastSessionInfo -> CastManager as PlayStateSubscriber<String, SessionInfo>
                is CastDevice2 -> CastSessionManager as PlayStateSubscriber<String, SessionInfo>
                else -> null
            }
            if (handler != null) {
                sessionHandlers[sessionId] = handler
            }
        }
        synchronized(playStateListener) {
            if (!playStateListener.sessions.containsKey(sessionId)) {
                playStateListener.sessions[sessionId] =
                    PlaybackState(info, state, volume, continuous)
            }
            playStateListener.currentMediaId = sessionId
        }
    }

    fun onSessionEnd(sessionId: String) {
        if (sessionHandlers.containsKey(sessionId)) {
            sessionHandlers.remove(sessionId)
        }
        synchronized(playStateListener) {
            // Any ending session clears the started flag, even when it is not the current one.
            playStateListener.started = false
            if (playStateListener.sessions.containsKey(sessionId)) {
                playStateListener.sessions.remove(sessionId)
            }
            // currentMediaId is cleared only when the ending session is the current one, so
            // another current session survives.
            if (playStateListener.currentMediaId == sessionId) {
                playStateListener.currentMediaId = null
            }
        }
    }

    fun onPlayStarted(sessionId: Any, mediaItem: MediaItem?, success: Boolean) {
        val key = sessionId as String

        // Screen mirroring is not counted or reported as a cast
        if (mediaItem !is WebsiteMediaItem || mediaItem.url != "mirror") {
            val remoteCount = SettingsStore.spUtils.prefs.getInt("SP_REMOTE_COUNT", 0)
            SettingsStore.spUtils.putInt(remoteCount + 1, "SP_REMOTE_COUNT")
            if (mediaItem is WebsiteMediaItem) {
                // The match is case-sensitive, so a url containing "youtube" logs
                // click_youtube_cast_url, while one containing only "YouTube" logs cast_url.
                val eventName = if (mediaItem.url.contains(
                        "youtube",
                        false
                    )
                ) "click_youtube_cast_url" else "cast_url"
                // cast_success_type is added only on success, giving "live" or "video"; a failed
                // cast carries only web_cast_status "failed".
                val bundle = BundleFactory.create(
                    Pair("web_cast_status", if (success) "success" else "failed")
                ).apply {
                    if (success) {
                        putString(
                            "cast_success_type",
                            if (mediaItem.isLive) "live" else "video"
                        )
                    }
                }

                AnalyticsManager.logEvent(eventName, bundle)
                EventLogger.logEvent(bundle, eventName)
            }
        }

        synchronized(playStateListener) {
            // The state is null for an unknown session, and notifyEvent is still called with null.
            val state = playStateListener.sessions[key]
            if (success) {
                playStateListener.notifyEvent(
                    PlayerEvent.EventType.PLAY_STARTED,
                    state
                )
            } else {
                // On failure the session goes back to IDLE at position 0 before PLAY_ERROR is
                // sent.
                state?.position = 0
                state?.state = PlaybackState.Status.IDLE
                playStateListener.notifyEvent(
                    PlayerEvent.EventType.PLAY_ERROR,
                    state
                )
            }
        }
    }

    fun onPlayLoading(sessionId: Any, mediaItem: MediaItem?) {
        val key = sessionId as String
        synchronized(playStateListener) {
            val state = playStateListener.sessions[key]
            // Loading resets the position to 0 along with the status; the media item is not used.
            state?.state = PlaybackState.Status.LOADING
            state?.position = 0
            playStateListener.notifyEvent(
                PlayerEvent.EventType.PLAY_LOADING,
                state
            )
        }
    }

    fun onPlayStopped(sessionId: Any, success: Boolean) {
        val key = sessionId as String
        synchronized(playStateListener) {
            val state = playStateListener.sessions[key]
            // Both outcomes leave the session IDLE at 0; only the event type tells success from
            // failure.
            state?.state = PlaybackState.Status.IDLE
            state?.position = 0
            if (success) {
                playStateListener.notifyEvent(
                    PlayerEvent.EventType.PLAY_STOPPED,
                    state
                )
            } else {
                playStateListener.notifyEvent(
                    PlayerEvent.EventType.PLAY_ERROR,
                    state
                )
            }
        }
    }

    fun onPlayStatus(sessionId: Any, status: PlaybackState.Status?) {
        val key = sessionId as String
        synchronized(playStateListener) {
            val state = playStateListener.sessions[key]
            // The status is stored as given, including null.
            state?.state = status
            playStateListener.notifyEvent(
                PlayerEvent.EventType.PLAY_STATUS,
                state
            )
        }
    }

    override fun onProgress(sessionId: Any, position: Long, duration: Long) {
        val key = sessionId as String
        // An empty id is ignored. Other ids go straight to the listener, which applies progress
        // itself.
        if (key.isEmpty()) return
        playStateListener.onProgress(key, position, duration)
    }

    fun onPlayResumed(sessionId: Any, success: Boolean) {
        val key = sessionId as String
        synchronized(playStateListener) {
            // On failure, resume, seek and volume change neither the state nor send an event. This
            // differs from start and stop, which report PLAY_ERROR.
            if (success) {
                val state = playStateListener.sessions[key]
                state?.state = PlaybackState.Status.PLAYING
                playStateListener.notifyEvent(
                    PlayerEvent.EventType.PLAY_RESUMED,
                    state
                )
            }
        }
    }

    fun onSeek(sessionId: Any, position: Long, success: Boolean) {
        val key = sessionId as String
        synchronized(playStateListener) {
            if (success) {
                val state = playStateListener.sessions[key]
                // Only a successful seek moves the stored position, e.g. to 30000 when that
                // position is passed.
                state?.position = position
                playStateListener.notifyEvent(
                    PlayerEvent.EventType.PLAY_SEEK,
                    state
                )
            }
        }
    }

    fun onVolumeUpdate(sessionId: Any, volume: Double, success: Boolean) {
        val key = sessionId as String
        synchronized(playStateListener) {
            if (success) {
                val state = playStateListener.sessions[key]
                state?.volume = volume
                playStateListener.notifyEvent(
                    PlayerEvent.EventType.PLAY_VOLUME,
                    state
                )
            }
        }
    }
}
