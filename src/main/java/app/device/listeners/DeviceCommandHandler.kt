/*
 * Dispatches a device action to the matching capability of the underlying device by comparing
 * action against DeviceEvent command and pairing values. Each branch casts data to the type it
 * needs and returns without doing anything when the cast fails, and a capability the device lacks
 * turns the call into a no-op. Channel and input-source lists flow back to the app as custom
 * events on ConnectSdkControl.eventListener, either at once or later through ChannelListListener
 * and InputListListener. Actions that match no branch are ignored.
 */
package app.device.listeners

import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import app.connectsdk.ConnectSdkControl
import app.connectsdk.RemoteKeyMap
import app.model.ChannelInfo
import model.DeviceEvent
import app.remote.DeviceType
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.TextInputControl

class DeviceCommandHandler : ActionHandler()
{
    override fun handleAction(device: BrandDevice, action: Enum<*>?, data: Any?)
    {
        val connectDevice = device.device

        if (action == DeviceEvent.CommandType.SEND_PAIR_KEY)
        {
            val pairingKey = data as? String ?: return
            connectDevice.sendPairingKey(pairingKey)
        }
        else if (action == DeviceEvent.CommandType.KEY_EVENT)
        {
            val keyCode = data as? Int ?: return
            // Key codes are translated with the HISENSE table, whatever brand the device actually
            // is.
            val keyName = RemoteKeyMap.getKeyName(keyCode, DeviceType.HISENSE)
            val control = connectDevice.getCapability(KeyValueControl::class.java)
            control?.sendKeyValue(keyName, null)
        }
        else if (action == DeviceEvent.CommandType.SEND_TEXT)
        {
            val text = data as? String ?: return
            val textCtrl = connectDevice.getCapability(TextInputControl::class.java)
            textCtrl?.sendText(text)
        }
        else if (action == DeviceEvent.CommandType.FETCH_CHANNEL)
        {
            val update = data as? Boolean ?: return
            if (update)
            {
                val channelControl = connectDevice.getCapability(ChannelControl::class.java)
                // The listener is installed before the request so the reply reaches
                // ChannelListListener, which republishes it as a CHANNEL_LIST event.
                channelControl?.setChannelListener(ChannelListListener())
                channelControl?.requestChannel()
            }
            else
            {
                val channelControl = connectDevice.getCapability(ChannelControl::class.java)
                // False reports the value the capability already holds without making a new
                // request; the payload is null when the capability is missing.
                val event = DeviceEvent(DeviceEvent.EventType.DEVICE_CUSTOM_EVENT, DeviceEvent.PairingCommand.CHANNEL_LIST, channelControl?.channel ?: null)
                ConnectSdkControl.eventListener?.handleEvent(event)
            }
        }
        else if (action == DeviceEvent.CommandType.LAUNCH_CHANNEL)
        {
            val channel = data as? ChannelInfo ?: return
            val channelControl = connectDevice.getCapability(ChannelControl::class.java)
            channelControl?.openChannel(channel, null)
        }
        else if (action == DeviceEvent.PairingCommand.INPUT_SOURCE_LIST)
        {
            val inputControl = connectDevice.getCapability(ExternalInputControl::class.java)
            // The list already held is published first and then a fresh one is requested, so a
            // listener can receive two INPUT_SOURCE_LIST events for one action; data is not read
            // in this branch.
            val event = DeviceEvent(DeviceEvent.EventType.DEVICE_CUSTOM_EVENT, DeviceEvent.PairingCommand.INPUT_SOURCE_LIST, inputControl?.allExternalInputList ?: null)
            ConnectSdkControl.eventListener?.handleEvent(event)

            val listControl = connectDevice.getCapability(ExternalInputControl::class.java)
            listControl?.getExternalInputList(InputListListener())
        }
        else if (action == DeviceEvent.PairingCommand.SWITCH_INPUT_SOURCE)
        {
            val inputSource = data as? ExternalInputInfo ?: return
            val inputControl = connectDevice.getCapability(ExternalInputControl::class.java)
            inputControl?.setExternalInput(inputSource, null)
        }
    }
}
