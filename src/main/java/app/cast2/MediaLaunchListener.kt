/*
 * Handles the device's answer to a media launch from CastSessionManager.load. On failure it
 * reports the play through onPlayStarted with false. On success it installs the new launch session
 * and swaps the play-state observer. For non-image media it also restarts the progress ticker on
 * its own thread.
 */
package app.cast2

import android.os.Handler
import valnovex.ConnectSdkLaunchSession
import valnovex.ProgressFetcher
import cast.player.PlaybackState.Status as PlaybackState
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError
import remote.common.media.MediaItem
import remote.common.media.local.image.ImageItem
import com.dalvevan.chromecast.cast.drive.DriveImageItem

class MediaLaunchListener(val sessionId: String, val mediaItem: MediaItem) : MediaPlayer.LaunchListener {

    override fun onError(error: ServiceCommandError?) {
        CastSessionManager.playStateListener.onPlayStarted(sessionId, mediaItem, false)
    }

    override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
        val oData = `object`
        CastSessionManager.playStateListener.onPlayStatus(sessionId, PlaybackState.LOADING)
        // A null launch object still yields a session, only with null control and launch session,
        // so later play, subscribe and duration calls do nothing.
        val mediaControl = if (oData != null) oData.mediaControl else null
        val launchSession = if (oData != null) oData.launchSession else null
        // The old control is read before activeSession is replaced, so the old observer is
        // unsubscribed from the control it was registered on.
        val previousControl = CastSessionManager.activeSession?.mediaControl
        CastSessionManager.activeSession = ConnectSdkLaunchSession(launchSession, mediaControl)
        val previousListener = CastSessionManager.playStateListener2
        if (previousListener != null) {
            previousControl?.unsubscribePlayState(previousListener)
        }
        CastSessionManager.playStateListener2 = PlayStateObserver(sessionId, mediaItem)
        CastSessionManager.activeSession?.mediaControl?.subscribePlayState(CastSessionManager.playStateListener2)
        // Images report started and PLAYING at once and get no progress ticker.
        if (mediaItem is ImageItem || mediaItem is DriveImageItem) {
            CastSessionManager.playStateListener.onPlayStarted(sessionId, mediaItem, true)
            CastSessionManager.playStateListener.onPlayStatus(sessionId, PlaybackState.PLAYING)
            return
        }
        (CastSessionManager.device as CastDevice2?)?.also { device1 ->
            CastSessionManager.progressTicker?.cancel()
            CastSessionManager.progressTicker = null
            CastSessionManager.progressTicker = ProgressFetcher(device1, CastSessionManager.playStateListener)
        }
        // Start polling playback progress on the ticker's own thread
        CastSessionManager.progressTicker?.let { ticker ->
            with(ticker) {
                // A thread can be started only once, so setup is skipped unless it is still NEW.
                if (this.thread.state != Thread.State.NEW) return@with
                this.thread.start()
                // The handler is built on the started thread's looper so that the polling task
                // runs there.
                val newHandler = Handler(this.thread.looper)
                this.handler = newHandler
                newHandler.post(this.task)
                this.lastUpdateTime = System.currentTimeMillis()
            }

        }
    }

}
