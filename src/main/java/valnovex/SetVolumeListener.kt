/*
 * On success, reports the volume given at construction to the shared playback tracker for the
 * device id. That value is not read back from the device. Errors are dropped.
 */
package valnovex

import app.cast.controller.PlaybackTracker
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class SetVolumeListener(
    private val volume: Double,
    private val deviceId: String,
) : ResponseListener<Any?> {

    override fun onSuccess(response: Any?) {
        val tracker = CastMediaSession.playStateListener
        (tracker as PlaybackTracker).onVolumeUpdate(deviceId, volume, true)
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
