/*
 * Listens to cast controller events, reports a failed IPTV play at most once, and guards loading
 * and buffering with a 30-second timeout that stops the current IPTV cast. The listener is
 * registered when the object is first used. LOADING and BUFFERING set timeOutState and start the
 * timer, while PLAYING and PAUSE clear it. TimeoutTimer reads timeOutState on every tick and at
 * the end, cancelling itself once it is TIME_OUT_NONE or calling handleTimeout if still loading or
 * buffering.
 */
package app.iptv.playback

import bundles.BundleFactory
import com.dalvevan.chromecast.iptv.bean.IptvItem
import app.cast.controller.CastController
import app.cast.controller.SessionInfo
import app.core.CastManager
import logging.logMessage as log
import app.eventlog.EventLogger
import network.NetworkMonitor
import cast.player.CastPlayer
import cast.player.PlayerEvent
import cast.player.PlaybackState.Status as PlayerCoreState
import remote.market.analytics.AnalyticsManager

/**
 * PlaybackMonitor
 * - watch Cast controller state
 * - manage failed-state reporting
 * - manage loading timeout / retry (timeoutTimer lives here)
 */
object PlaybackMonitor {
    /**
     * Only one timer exists at a time, and null means no countdown is running.
     */
    var timeoutTimer: TimeoutTimer? = null
    var timeOutState: TimeOutState = TimeOutState.TIME_OUT_NONE
    var playing = false
    var userStarted = false
    /**
     * Set by the first reportPlayError; while it is true, further errors are not reported.
     */
    var errorReported = false

    init {
        CastController.castController.addListener(object : CastPlayer.StateListener<SessionInfo> {
            override fun onStateChanged(event: PlayerEvent<SessionInfo>) {
                log("onPlayEvent:${event.type}")
                val eventType = event.type
                val playerState = event.state
                when(eventType){
                    PlayerEvent.EventType.USER_STARTED -> {
                        if(userStarted == false && playerState==null){
                            reportPlayError()
                        }
                    }
                    PlayerEvent.EventType.EXCEPTION_WHILE_LAUNCHING ->{
                        reportPlayError()
                    }
                    else -> {}
                }
                when (playerState?.state) {
                    // The reset flag is computed from the previous state before also assigns the
                    // new one. A running countdown therefore keeps going across repeated LOADING
                    // or BUFFERING events and restarts only when coming from TIME_OUT_NONE.
                    PlayerCoreState.LOADING -> startTimeout(timeOutState != TimeOutState.IN_BUFFERING && timeOutState != TimeOutState.IN_LOADING_CHANNEL && timeOutState != TimeOutState.IN_LOADING_CONNECT).also {
                        timeOutState = TimeOutState.IN_LOADING_CHANNEL
                    }
                    PlayerCoreState.PLAYING -> {
                        // Only handleTimeout sets playing back to false, so until then later IDLE and
                        // unknown states clear the timeout state.
                        playing = true; cancelTimeout(); timeOutState =
                        TimeOutState.TIME_OUT_NONE
                    }
                    // Example: LOADING at 0 s starts the timer, then BUFFERING at 10 s passes
                    // reset false, so handleTimeout can fire at 30 s, not 40 s.
                    PlayerCoreState.BUFFERING -> startTimeout(timeOutState != TimeOutState.IN_BUFFERING && timeOutState != TimeOutState.IN_LOADING_CHANNEL && timeOutState != TimeOutState.IN_LOADING_CONNECT).also {
                        timeOutState = TimeOutState.IN_BUFFERING
                    }
                    // Clearing the state lets the running timer cancel itself on its next tick.
                    PlayerCoreState.PAUSE -> {
                        timeOutState = TimeOutState.TIME_OUT_NONE
                    }
                    // Before the first PLAYING the loading state is kept, so a pending timeout
                    // still fires.
                    PlayerCoreState.IDLE -> {
                        timeOutState = if (playing) {
                            TimeOutState.TIME_OUT_NONE
                        } else {
                            timeOutState
                        }
                        // A stop after playback has started is treated like a timeout and stopped
                        // at once.
                        if (eventType == PlayerEvent.EventType.PLAY_STOPPED) {
                            if (playing) {
                                handleTimeout()
                            }
                        }
                    }
                    else -> {
                        if (playing) {
                            timeOutState = TimeOutState.TIME_OUT_NONE
                        }
                    }
                }
            }
        })
    }

    fun startTimeout(reset: Boolean) {
        // A timer left over from an earlier phase is dropped so that the full 30 s starts again.
        if (reset && timeoutTimer != null) cancelTimeout()
        if (timeoutTimer == null) {
            timeoutTimer = TimeoutTimer(30000L, 1000L)
            timeoutTimer!!.start()
        }
    }

    fun cancelTimeout() {
        timeoutTimer?.cancel()
        // Clearing the reference lets the next startTimeout create a fresh timer.
        timeoutTimer = null
    }

    // Stops the current IPTV item's cast after a timeout (CastManager.stopCurrentMedia, as the mini player's stop does)
    fun handleTimeout() {
        // Only IPTV items are stopped; for anything else the timer is just dropped.
        if(CastController.castController.getCurrentMediaItem() !is IptvItem) {
            cancelTimeout()
            return
        }
        // The stopped channel no longer plays: the stop's own PLAY_STOPPED must not stop it again.
        playing = false
        CastController.castController.getCurrentMediaItem()?.let { CastManager.stopCurrentMedia(it) }
        CastController.enableDiscovery()
        cancelTimeout()
    }

    fun reportPlayError(){
        if(errorReported == false){
            // Any result other than true counts as no network and gives error_network.
            val status = if(NetworkMonitor.isAnyNetworkConnected() == true) "error_other" else  "error_network"
            val playParameters = BundleFactory.create(Pair<String, String>("status", status ))
            val bundle = playParameters
            log("eventName:cast_IPTV_play---bundle:$bundle")
            AnalyticsManager.logEvent("cast_IPTV_play", bundle)
            // The same status bundle also goes to AnalyticsManager above, both under
            // cast_IPTV_play.
            EventLogger.logEvent(bundle, "cast_IPTV_play")
            errorReported = true
        }
    }
}
