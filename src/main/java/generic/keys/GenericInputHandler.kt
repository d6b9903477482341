/*
 * Turns remote-control commands into Connect SDK capability calls for a generic TV device.
 * handleAction checks the command, then checks the value's runtime type, then looks up the needed
 * capability on the device and calls it. A missing capability or a value of the wrong type makes
 * the call do nothing. Key presses go through the keyNames table built in init. Channel-list
 * requests hand their replies to GenericChannelListForwarder, which reports them through
 * ConnectSdkControl.eventListener.
 */
package generic.keys

import android.util.SparseArray
import android.view.KeyEvent
import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import app.connectsdk.ConnectSdkControl
import com.connectsdk.core.ExternalInputInfo
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.TextInputControl
import model.ChannelInfo
import model.DeviceEvent
import model.DeviceEvent.CommandType
import model.DeviceEvent.EventType
import model.DeviceEvent.PairingCommand

class GenericInputHandler : ActionHandler() {
    // Android key codes mapped to the key names sent to the TV
    val keyNames = SparseArray<String>()

    /**
     * SparseArray.append adds at the end when the code is larger than every stored key and
     * otherwise falls back to a sorted insert, so the out-of-order codes here still land in place;
     * a repeated code would overwrite its earlier name.
     */
    init {
        keyNames.append(KeyEvent.KEYCODE_CHANNEL_UP, "ChannelUp")
        keyNames.append(KeyEvent.KEYCODE_CHANNEL_DOWN, "ChannelDown")
        keyNames.append(KeyEvent.KEYCODE_VOLUME_MUTE, "Mute")
        keyNames.append(KeyEvent.KEYCODE_VOLUME_UP, "VolumeUp")
        keyNames.append(KeyEvent.KEYCODE_VOLUME_DOWN, "VolumeDown")
        keyNames.append(252, "Audio")
        keyNames.append(KeyEvent.KEYCODE_MEDIA_AUDIO_TRACK, "MediaAudioTrack")
        keyNames.append(KeyEvent.KEYCODE_MEDIA_STOP, "Stop")
        keyNames.append(KeyEvent.KEYCODE_MEDIA_REWIND, "Rewind")
        keyNames.append(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, "Forward")
        keyNames.append(KeyEvent.KEYCODE_MEDIA_RECORD, "Rec")
        keyNames.append(KeyEvent.KEYCODE_PROG_RED, "Red")
        keyNames.append(KeyEvent.KEYCODE_PROG_GREEN, "Green")
        keyNames.append(KeyEvent.KEYCODE_PROG_YELLOW, "Yellow")
        keyNames.append(KeyEvent.KEYCODE_PROG_BLUE, "Blue")
        keyNames.append(KeyEvent.KEYCODE_DPAD_UP, "Up")
        keyNames.append(KeyEvent.KEYCODE_DPAD_DOWN, "Down")
        keyNames.append(KeyEvent.KEYCODE_DPAD_LEFT, "Left")
        keyNames.append(KeyEvent.KEYCODE_DPAD_RIGHT, "Right")
        keyNames.append(KeyEvent.KEYCODE_ENTER, "Confirm")
        keyNames.append(KeyEvent.KEYCODE_0, "Num0")
        keyNames.append(KeyEvent.KEYCODE_1, "Num1")
        keyNames.append(KeyEvent.KEYCODE_2, "Num2")
        keyNames.append(KeyEvent.KEYCODE_3, "Num3")
        keyNames.append(KeyEvent.KEYCODE_4, "Num4")
        keyNames.append(KeyEvent.KEYCODE_5, "Num5")
        keyNames.append(KeyEvent.KEYCODE_6, "Num6")
        keyNames.append(KeyEvent.KEYCODE_7, "Num7")
        keyNames.append(KeyEvent.KEYCODE_8, "Num8")
        keyNames.append(KeyEvent.KEYCODE_9, "Num9")
        keyNames.append(227, "Num11")
        keyNames.append(228, "Num12")
        keyNames.append(KeyEvent.KEYCODE_NUMPAD_DOT, "DOT")
        keyNames.append(KeyEvent.KEYCODE_HOME, "Home")
        keyNames.append(KeyEvent.KEYCODE_BACK, "Return")
        keyNames.append(KeyEvent.KEYCODE_ESCAPE, "Exit")
        keyNames.append(KeyEvent.KEYCODE_TV, "Tv")
        keyNames.append(KeyEvent.KEYCODE_TV_ANTENNA_CABLE, "TvAntennaCable")
        keyNames.append(KeyEvent.KEYCODE_TV_INPUT, "TvInput")
        keyNames.append(KeyEvent.KEYCODE_POWER, "TvPower")
        keyNames.append(KeyEvent.KEYCODE_WAKEUP, "WakeUp")
        keyNames.append(KeyEvent.KEYCODE_SLEEP, "Sleep")
        keyNames.append(235, "TvAnalog")
        keyNames.append(94, "PictureMode")
        keyNames.append(KeyEvent.KEYCODE_CAPTIONS, "ClosedCaption")
        keyNames.append(KeyEvent.KEYCODE_INFO, "Display")
        keyNames.append(KeyEvent.KEYCODE_GUIDE, "GGuide")
        keyNames.append(63, "SyncMenu")
        keyNames.append(KeyEvent.KEYCODE_MENU, "ActionMenu")
        keyNames.append(KeyEvent.KEYCODE_HELP, "Help")
    }

    /**
     * Sent for the play/pause key in place of a keyNames lookup; no play state is kept, so every
     * press sends this same name.
     */
    val pauseKey = "Pause"

    /**
     * Commands are compared by identity, and each branch ignores a value of any other type, e.g.
     * KEY_EVENT with a String does nothing.
     */
    override fun handleAction(device: BrandDevice, command: Enum<*>?, value: Any?) {
        val connectable = device.device

        if (command === CommandType.SEND_PAIR_KEY) {
            if (value is String) {
                connectable.sendPairingKey(value)
            }
        } else if (command === CommandType.KEY_EVENT) {
            if (value is Int) {
                val keyCode = value.toInt()

                // Play/pause is not in keyNames, so it is caught here before the lookup.
                if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
                    val keyControl = connectable.getCapability(KeyValueControl::class.java)

                    if (keyControl != null) {
                        keyControl.sendKeyValue(pauseKey, null)
                    }
                } else {
                    // get returns null for any code not appended in init, e.g. KEYCODE_A, and the
                    // check below then sends nothing.
                    var keyName: String? = keyNames.get(keyCode)

                    // An empty mapped name is treated the same as no mapping.
                    if (keyName != null && keyName!!.length > 0) {
                        val keyControl = connectable.getCapability(KeyValueControl::class.java)
                        if (keyControl != null) {
                            keyControl.sendKeyValue(keyName, null)
                        }
                    }
                }
            }
        } else if (command === CommandType.SEND_TEXT) {
            if (value is String) {
                val textInput = connectable.getCapability(TextInputControl::class.java)
                if (textInput != null) {
                    textInput.sendText(value)
                }
            }
        } else if (command === CommandType.FETCH_CHANNEL) {
            if (value is Boolean) {
                val shouldContinue = value as Boolean

                // true asks the TV for its channels asynchronously; false reports right away with
                // the getChannel result, sent under the same CHANNEL_LIST tag, or null when there
                // is no ChannelControl.
                if (shouldContinue) {
                    val channelControl = connectable.getCapability(ChannelControl::class.java)
                    if (channelControl != null) {
                        // The listener is set before requestChannel so the reply is delivered to
                        // the forwarder.
                        channelControl.setChannelListener(GenericChannelListForwarder())
                        channelControl.requestChannel()
                    }
                } else {
                    val channelControl = connectable.getCapability(ChannelControl::class.java)
                    ConnectSdkControl.eventListener?.handleEvent(DeviceEvent(EventType.DEVICE_CUSTOM_EVENT, PairingCommand.CHANNEL_LIST, if (channelControl != null) channelControl.getChannel() else null))
                }
            }
        } else if (command === CommandType.LAUNCH_CHANNEL) {
            if (value is ChannelInfo) {
                val channelControl = connectable.getCapability(ChannelControl::class.java)
                if (channelControl != null) {
                    // No response listener is passed, so the outcome of opening the channel is not
                    // reported.
                    channelControl.openChannel(value, null)
                }
            }
        } else if (command === PairingCommand.INPUT_SOURCE_LIST) {
            // This branch ignores value and always emits an event, with a null payload when the
            // device lacks ExternalInputControl.
            val externalInputControl = connectable.getCapability(ExternalInputControl::class.java)
            ConnectSdkControl.eventListener?.handleEvent(DeviceEvent(EventType.DEVICE_CUSTOM_EVENT, PairingCommand.INPUT_SOURCE_LIST, if (externalInputControl != null) externalInputControl.getAllExternalInputList() else null))
        } else if (command === PairingCommand.SWITCH_INPUT_SOURCE) {
            if (value is ExternalInputInfo) {
                val externalInputControl = connectable.getCapability(ExternalInputControl::class.java)
                if (externalInputControl != null) {
                    // As with openChannel, the result of the switch is not reported back.
                    externalInputControl.setExternalInput(value, null)
                }
            }
        }
    }
}
