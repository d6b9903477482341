/*
 * Translates app actions into commands for a Roku device: remote keys, text input, channel-list
 * requests and channel launches, with any other action ignored. Each branch casts data to the type
 * it needs and returns silently when the cast fails, and a missing capability makes the call a
 * no-op. Channel lists reach the app as CHANNEL_LIST events on ConnectSdkControl.eventListener,
 * either directly or through RokuChannelListListener.
 */
package app.device.roku

import android.view.KeyEvent
import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import app.connectsdk.ConnectSdkControl
import app.connectsdk.RemoteKeyMap
import app.model.ChannelInfo
import model.DeviceEvent
import app.remote.DeviceType
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.TextInputControl

class RokuCommandHandler : ActionHandler()
{
    override fun handleAction(device: BrandDevice, action: Enum<*>?, data: Any?)
    {
        val connectDevice = device.device

        if (action == DeviceEvent.CommandType.KEY_EVENT)
        {
            var keyCode = data as? Int ?: return

            // The ROKU key map is checked first and takes precedence whenever it holds the code
            // (indexOfKey is negative when the code is absent); otherwise Android digit and letter
            // codes become literal keys, e.g. 9 gives '0' + (9 - 7) = '2', so "Lit_2", and 31
            // gives 'A' + 2, so "Lit_C".
            var keyName = if (RemoteKeyMap.getKeyMap(DeviceType.ROKU).indexOfKey(keyCode) >= 0)
            {
                // A code that is in the map but maps to no name falls back to the empty string.
                RemoteKeyMap.getKeyName(keyCode, DeviceType.ROKU) ?: ""
            }
            else if (7 <= keyCode && keyCode <= 16)
            {
                // numeric key.
                "Lit_" + ('0' + (keyCode - KeyEvent.KEYCODE_0))
            }
            else if (29 <= keyCode && keyCode <= 54)
            {
                // alphabets.
                "Lit_" + ('A' + (keyCode - KeyEvent.KEYCODE_A))
            }
            else if (keyCode == KeyEvent.KEYCODE_DEL)
            {
                // Backspace.
                "Backspace"
            }
            else if (keyCode == KeyEvent.KEYCODE_SPACE)
            {
                // Space.
                "Lit_%20"
            }
            else
            {
                // Unknown key code; left empty so nothing is sent.
                ""
            }

            // Only a non-empty name is sent, so unmapped codes produce no command.
            if (keyName.isNotEmpty())
            {
                val control = connectDevice.getCapability(KeyValueControl::class.java)
                control?.sendKeyValue(keyName, null)
            }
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
                // The listener goes in before the request so the reply comes back through
                // RokuChannelListListener.
                channelControl?.setChannelListener(RokuChannelListListener())
                channelControl?.requestChannel()
            }
            else
            {
                val channelControl = connectDevice.getCapability(ChannelControl::class.java)
                // Without an update, the capability's current channel value is published at once,
                // or null when the capability is missing.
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
    }
}
