/*
 * Forwards a reported device volume to the shared playback tracker under the given key. A null
 * reading is sent as 0.0, and errors are ignored.
 */
package valnovex

import app.cast.controller.PlaybackTracker
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.command.ServiceCommandError

internal class VolumeUpdateListener(private val volumeKey: String) : VolumeControl.VolumeListener {
    override fun onSuccess(data: Float?) {
        val tracker = CastMediaSession.playStateListener
        val volume: Double = data?.toDouble() ?: 0.0
        (tracker as PlaybackTracker).onVolumeUpdate(volumeKey, volume, true)
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
