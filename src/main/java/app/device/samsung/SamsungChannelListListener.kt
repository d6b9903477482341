/*
 * Forwards the channel list a Samsung TV returns after a channel request to the shared event
 * listener as a custom CHANNEL_LIST device event, so the list reaches receivers asynchronously.
 */
package app.device.samsung

import app.connectsdk.ConnectSdkControl
import app.device.model.ChannelInfo
import model.DeviceEvent
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

internal class SamsungChannelListListener() : ResponseListener<List<ChannelInfo>> {
    override fun onSuccess(result: List<ChannelInfo>?) {
        // A null result is passed on unchanged, so receivers must cope with a null channel list.
        val list = result as List<ChannelInfo>?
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
