/*
 * After a successful media launch, watches the control's play state; a failed launch resets the
 * cast session.
 */
package app.airplay

import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.command.ServiceCommandError

internal class MediaLaunchListener(val mediaControl: MediaControl?) : MediaPlayer.LaunchListener {
    override fun onSuccess(`object`: MediaPlayer.MediaLaunchObject?) {
        // !! throws if the listener was built with a null control, and smart-casts mediaControl
        // for the subscribe call.
        val playStateListener = PlayStateWatcher(mediaControl!!)
        mediaControl.subscribePlayState(playStateListener)
    }

    override fun onError(error: ServiceCommandError?) {
        //Reset Session
        CastSessionManager.resetSession()
    }
}
