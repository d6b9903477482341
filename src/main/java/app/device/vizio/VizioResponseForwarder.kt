/*
 * Receives the result of a Vizio channel launch and, only on error, publishes an ERROR event
 * tagged LAUNCH_CHANNEL_ERROR carrying the value it was built with; success publishes nothing.
 */
package app.device.vizio

import app.connectsdk.ConnectSdkControl
import app.device.model.CastDevice2
import model.DeviceEvent
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class VizioResponseForwarder(val value: Any?) : ResponseListener<Any?> {

    override fun onSuccess(`object`: Any?) {
    }

    override fun onError(error: ServiceCommandError?) {
        ConnectSdkControl.eventListener?.handleEvent(
            DeviceEvent(
                DeviceEvent.EventType.ERROR,
                CastDevice2.LAUNCH_CHANNEL_ERROR,
                value
            )
        )
    }
}
