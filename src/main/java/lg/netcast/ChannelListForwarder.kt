/*
 * Passes a channel list returned for a NetCast ChannelControl request to
 * ConnectSdkControl.eventListener as a CHANNEL_LIST custom event.
 */
package lg.netcast

import app.connectsdk.ConnectSdkControl
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import model.DeviceEvent
import model.DeviceEvent.EventType
import model.DeviceEvent.PairingCommand

class ChannelListForwarder : ResponseListener<List<app.channel.ChannelInfo>> {
    override fun onError(error: ServiceCommandError?) {}

    override fun onSuccess(response: List<app.channel.ChannelInfo>?) {
        // A null response is passed on as a null payload; an error goes nowhere.
        val channelList = response as List<*>?

        ConnectSdkControl.eventListener?.handleEvent(DeviceEvent(EventType.DEVICE_CUSTOM_EVENT, PairingCommand.CHANNEL_LIST, channelList))
    }
}
