/*
 * Receives the channel list after RokuCommandHandler installs it and requests channels, then
 * republishes the list, possibly null, as a CHANNEL_LIST custom event on
 * ConnectSdkControl.eventListener; errors produce no event.
 */
package app.device.roku

import app.connectsdk.ConnectSdkControl
import model.DeviceEvent
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

class RokuChannelListListener : ResponseListener<List<app.channel.ChannelInfo>>
{
    override fun onSuccess(o: List<app.channel.ChannelInfo>?)
    {
        val channels = o as List<*>?
        val event = DeviceEvent(DeviceEvent.EventType.DEVICE_CUSTOM_EVENT, DeviceEvent.PairingCommand.CHANNEL_LIST, channels)
        ConnectSdkControl.eventListener?.handleEvent(event)
    }

    override fun onError(error: ServiceCommandError?)
    {
    }
}
