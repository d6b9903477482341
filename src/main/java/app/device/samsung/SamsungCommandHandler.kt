/*
 * Translates generic remote actions into Samsung Tizen commands on the wrapped Connect SDK device.
 * Key codes pass through the Tizen key map, text goes to text input, and channel actions go to
 * channel control. A true FETCH_CHANNEL registers SamsungChannelListListener before requesting, so
 * the list arrives later as an event, while false publishes the channel control's channel value at
 * once. A failed channel launch is reported through SamsungResponseForwarder.
 */
package app.device.samsung

import android.view.KeyEvent
import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import app.connectsdk.ConnectSdkControl
import app.connectsdk.RemoteKeyMap
import app.device.model.ChannelInfo
import model.DeviceEvent
import app.remote.DeviceType
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.TextInputControl

internal class SamsungCommandHandler : ActionHandler() {
    /**
     * Chooses which of play and pause goes out next, since one key code stands for both; it starts
     * false, so the first press sends KEY_PLAY.
     */
    var toggleState = false

    override fun handleAction(device: BrandDevice, action: Enum<*>?, value: Any?) {

        val device = device.device

        if (action == DeviceEvent.CommandType.KEY_EVENT) {
            if (value is Int) {
                val keyCode = value
                val deviceType = DeviceType.SAMSUNG_TIZEN

                // A negative index means the code is not in the Tizen map, so unmapped keys are
                // dropped before any branch below runs.
                if (RemoteKeyMap.getKeyMap(deviceType).indexOfKey(keyCode) < 0) {
                    return
                }

                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                    val keyControl = device.getCapability(
                        KeyValueControl::class.java
                    )
                    keyControl?.sendKeyValue(
                        if (toggleState) "KEY_PAUSE" else "KEY_PLAY", null
                    )
                    // Flipped even when the capability is missing, so presses keep alternating
                    // whether or not anything was sent.
                    toggleState = !toggleState

                } else if (keyCode == KeyEvent.KEYCODE_HELP) {
                    val channelControl = device.getCapability(
                        ChannelControl::class.java
                    )
                    // Help opens the TV's e-manual instead of sending a key value.
                    channelControl?.openEManual()

                } else {
                    val keyControl = device.getCapability(
                        KeyValueControl::class.java
                    )
                    val keyName = RemoteKeyMap.getKeyName(keyCode, deviceType)
                    // A null key name is sent as an empty string.
                    keyControl?.sendKeyValue(keyName ?: "", null)
                }
            }
        } else if (action == DeviceEvent.CommandType.SEND_TEXT) {
            if (value is String) {
                val inputControl = device.getCapability(
                    TextInputControl::class.java
                )
                inputControl?.sendText(value)
            }
        } else if (action == DeviceEvent.CommandType.FETCH_CHANNEL) {
            if (value is Boolean) {
                // True asks the TV for a list, delivered later through the listener; false
                // publishes the channel control's channel value now, or null when the device lacks
                // channel control.
                if (value) {
                    val channelControl = device.getCapability(
                        ChannelControl::class.java
                    )
                    channelControl?.setChannelListener(SamsungChannelListListener())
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
            // The channel is handed to the forwarder so a failed launch can report which channel
            // failed.
            channelControl?.openChannel(value, SamsungResponseForwarder(value))
        }
    }
}
