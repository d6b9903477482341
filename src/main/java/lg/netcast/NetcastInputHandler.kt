/*
 * Turns remote-control commands into Connect SDK calls for LG NetCast TVs. handleAction checks the
 * command and the value's type, then gets the needed capability from the device, and skips
 * silently when it is missing. Key codes are named through RemoteKeyMap for LG_NetCAST, except the
 * play/pause code, which alternates using the paused field. Mouse moves and clicks go through
 * MouseControl, and channel-list replies reach ChannelListForwarder.
 */
package lg.netcast

import app.connectsdk.ActionHandler
import app.connectsdk.BrandDevice
import app.connectsdk.ConnectSdkControl
import app.connectsdk.RemoteKeyMap
import app.remote.DeviceType
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.KeyValueControl
import com.connectsdk.service.capability.MouseControl
import com.connectsdk.service.capability.TextInputControl
import com.connectsdk.service.netcast.NetcastVirtualKeycodes
import model.ChannelInfo
import model.DeviceEvent
import model.DeviceEvent.CommandType
import model.DeviceEvent.EventType
import model.DeviceEvent.PairingCommand

class NetcastInputHandler : ActionHandler() {
    /**
     * Starts false, so the first play/pause press sends PAUSE and the second sends PLAY; the state
     * belongs to each handler instance.
     */
    var paused = false

    override fun handleAction(device: BrandDevice, command: Enum<*>?, value: Any?) {
        val connectable = device.device
        if (command === CommandType.SEND_PAIR_KEY) {
            if (value is String) {
                connectable.sendPairingKey(value)
            }
        } else if (command === CommandType.KEY_EVENT) {
            if (value is Int) {
                val keyCode = value.toInt()
                val keyControl = connectable.getCapability(KeyValueControl::class.java)
                // The toggle below sits inside this check, so paused does not flip when the device
                // has no KeyValueControl.
                if (keyControl != null) {
                    var cmd: String
                    if (keyCode == 85) {
                        // Play/pause key alternates between the two commands
                        paused = !paused
                        if (paused) cmd = NetcastVirtualKeycodes.PAUSE.getCode().toString() else cmd = NetcastVirtualKeycodes.PLAY.getCode().toString()
                    } else {
                        // A code with no NetCast name gives null, which becomes an empty string
                        // and is still sent.
                        cmd = RemoteKeyMap.getKeyName(keyCode, DeviceType.LG_NetCAST) ?: ""
                    }
                    keyControl.sendKeyValue(cmd, null)
                }
            }
        } else if (command === CommandType.LG_MOUSE) {
            // A Pair value is a pointer move, while an Int value is a key that may click.
            if (value is Pair<*, *>) {
                val x = value.first
                // Moves only when x and y are Ints and at least one of them is non-zero.
                if (x is Int) {
                    val y = value.second
                    // E.g. (0, 0) is dropped, while (5, 0) moves the pointer by 5 in x and 0 in y.
                    if (y is Int && (x != 0 || y != 0)) {
                        val mouseControl = connectable.getCapability(MouseControl::class.java)
                        if (mouseControl != null) {
                            mouseControl.move(x.toInt(), y.toInt())
                        }
                    }
                }
            } else if (value is Int) {
                val keyCode = value.toInt()
                // Only code 66 clicks; any other Int is ignored.
                if (keyCode == 66) {
                    val mouseControl = connectable.getCapability(MouseControl::class.java)
                    if (mouseControl != null) {
                        mouseControl.click()
                    }
                }
            }
        } else if (command === CommandType.FETCH_CHANNEL) {
            if (value is Boolean) {
                val shouldContinue = value as Boolean
                // Same flow as the generic handler: true requests the list asynchronously, while
                // false emits getChannel's result, or null, as CHANNEL_LIST right away.
                if (shouldContinue) {
                    val channelControl = connectable.getCapability(ChannelControl::class.java)
                    if (channelControl != null) {
                        channelControl.setChannelListener(ChannelListForwarder())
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
                    // No listener is passed, so the success or failure of openChannel is not
                    // reported.
                    channelControl.openChannel(value, null)
                }
            }
        } else if (command === CommandType.SEND_TEXT) {
            if (value is String) {
                val textInputControl = connectable.getCapability(TextInputControl::class.java)
                if (textInputControl != null) textInputControl.sendText(value)
            }
        }
    }
}
