/*
 * Maps generic remote actions onto a Vizio TV through the wrapped Connect SDK device: pairing
 * keys, input source listing and switching, remote keys, typed characters, and channel fetch or
 * launch. Play/pause and typed characters go out as KEYLIST JSON strings through key value
 * control, and other keys go by name from the Vizio entry of the key map. Fetched channel lists
 * arrive later through VizioChannelListListener, and launch failures through
 * VizioResponseForwarder, both as events on the shared event listener.
 */
package app.device.vizio

import android.view.KeyEvent
import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import app.connectsdk.ConnectSdkControl
import app.connectsdk.RemoteKeyMap
import app.device.model.ChannelInfo
import model.DeviceEvent
import app.remote.DeviceType
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyValueControl

internal class VizioCommandHandler : ActionHandler() {
    /**
     * Chooses which of the two play/pause payloads goes out next; it starts false, so the first
     * press sends the CODE 3 payload.
     */
    var toggleState = false

    override fun handleAction(device: BrandDevice, action: Enum<*>?, value: Any?) {
        val device = device.device

        if (action == DeviceEvent.CommandType.SEND_PAIR_KEY) {
            if (value is String) {
                // The pairing key goes straight to the device, with no capability lookup.
                device.sendPairingKey(value)
            }
        } else if (action == DeviceEvent.PairingCommand.INPUT_SOURCE_LIST) {
            // The input list is published at once; it is null if the device lacks external input
            // control.
            val inputControl = device.getCapability(ExternalInputControl::class.java)
            ConnectSdkControl.eventListener?.handleEvent(
                DeviceEvent(
                    DeviceEvent.EventType.DEVICE_CUSTOM_EVENT,
                    DeviceEvent.PairingCommand.INPUT_SOURCE_LIST,
                    inputControl?.allExternalInputList
                )
            )

        } else if (action == DeviceEvent.PairingCommand.SWITCH_INPUT_SOURCE) {
            if (value is ExternalInputInfo) {
                // Switching is skipped when the capability is missing, and with no listener
                // passed, the outcome is never reported.
                val inputControl = device.getCapability(
                    ExternalInputControl::class.java
                ) ?: return
                inputControl.setExternalInput(value, null)
            }

        } else if (action == DeviceEvent.CommandType.KEY_EVENT && value is Int) {
            val keyCode = value
            if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                val keyControl = device.getCapability(KeyValueControl::class.java)
                // The two payloads differ only in CODE, 2 when toggleState is true and 3 when
                // false, both in CODESET 2.
                val strCode = if (toggleState)
                    "{\"KEYLIST\":[{\"CODE\":2,\"ACTION\":\"KEYPRESS\",\"CODESET\":2}]}"
                else
                    "{\"KEYLIST\":[{\"CODE\":3,\"ACTION\":\"KEYPRESS\",\"CODESET\":2}]}"

                keyControl?.sendKeyValue(strCode, null)
                // Flipped even if the capability is missing, so presses keep alternating.
                toggleState = !toggleState

            } else {
                val keyName = RemoteKeyMap.getKeyName(keyCode, DeviceType.VIZIO)

                // Unlike the Samsung handler, null or empty key names are not sent at all.
                if (keyName != null && keyName.isNotEmpty()) {
                    val keyControl = device.getCapability(KeyValueControl::class.java)
                    keyControl?.sendKeyValue(keyName, null)
                }
            }
        } else if (action == DeviceEvent.CommandType.SEND_TEXT) {
            // Only Char values are typed, and a String is ignored, so text must be sent one
            // character at a time.
            if (value is Char) {
                val keyControl = device.getCapability(
                    KeyValueControl::class.java
                )

                // The character's code point becomes CODE in CODESET 0; for 'A', value.code is 65,
                // giving CODE 65.
                keyControl?.sendKeyValue(
                    "{\"KEYLIST\":[{\"ACTION\":\"KEYPRESS\",\"CODE\":${value.code},\"CODESET\":0}]}",
                    null
                )
            }
        } else if (action == DeviceEvent.CommandType.FETCH_CHANNEL) {
            if (value is Boolean) {
                // True asks the TV for a list, delivered later through the listener; false
                // publishes the channel control's channel value now, or null without channel
                // control.
                if (value) {
                    val channelControl = device.getCapability(ChannelControl::class.java)
                    channelControl?.setChannelListener(VizioChannelListListener())
                    channelControl?.requestChannel()
                } else {
                    val channelControl = device.getCapability(
                        ChannelControl::class.java
                    )
                    ConnectSdkControl.eventListener?.handleEvent(
                        DeviceEvent(
                            DeviceEvent.EventType.DEVICE_CUSTOM_EVENT,
                            DeviceEvent.PairingCommand.CHANNEL_LIST,
                            channelControl?.channel
                        )
                    )
                }
            }
        } else if (action == DeviceEvent.CommandType.LAUNCH_CHANNEL && value is ChannelInfo) {
            val channelControl = device.getCapability(
                ChannelControl::class.java
            )
            // The channel is handed to the forwarder so a failed launch reports which channel
            // failed.
            channelControl?.openChannel(value, VizioResponseForwarder(value))
        }
    }
}
