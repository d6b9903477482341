/*
 * Forwards the channel list a Vizio TV returns after a channel request to the shared event
 * listener as a custom CHANNEL_LIST device event.
 */
package app.device.vizio

import app.connectsdk.ConnectSdkControl
import app.device.model.ChannelInfo
import model.DeviceEvent
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class VizioChannelListListener : ResponseListener<List<ChannelInfo>> {
    override fun onSuccess(result: List<ChannelInfo>?) {
        // The cast only widens the element type to nullable; the same list, or null, is forwarded.
        val list = result as List<ChannelInfo?>?
        ConnectSdkControl.eventListener?.handleEvent(
            DeviceEvent(
                DeviceEvent.EventType.DEVICE_CUSTOM_EVENT,
                DeviceEvent.PairingCommand.CHANNEL_LIST,
                list
            )
        )
    }

    override fun onError(error: ServiceCommandError?) {
    }
}
