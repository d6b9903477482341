/*
 * Routes remote input by kind: kind 1 treats the two values as touch-move x and y and sends them
 * as an LG mouse command, while every other kind passes them to the view model as a nullable key
 * code and press flag.
 */
package app.callback2

import android.app.Activity
import android.content.Context
import app.activity.RemoteViewModel
import app.cast.init.DeviceControlManager
import model.DeviceEvent
import app.device.DeviceStatus
import androidx.activity.ComponentActivity
import app.features.Feature
import app.remote.DeviceType
import com.dalvevan.chromecast.utils.AppPrefsHolder
import devicelist.DeviceRegistry
import devicelist.Permission

class MouseTouchCallback(
    private val viewModel: RemoteViewModel,
    private val context: Context,
    private val kind: Int
) : (Any?, Any?) -> Unit {

    override fun invoke(code: Any?, action: Any?) {
        when (kind) {
            0 -> viewModel.onKeyPressed(context, code as Int?, action as Boolean?)
            1 -> {
                // Both values must be non-null Ints here, or the casts throw.
                val x = code as Int
                val y = action as Int
                // Only these two LG types accept the mouse command below.
                val isLg = setOf(DeviceType.LG_NetCAST, DeviceType.LG_WEBOS)
                val message = "touch move x:$x y:$y"
                // If the context is not a ComponentActivity or lacks the REMOTE permission,
                // the move is dropped silently.
                if (context !is ComponentActivity
                    || !AppPrefsHolder.hasPermission(context as Activity, Permission.REMOTE)) {
                    return
                } else {
                    // Mouse movement is only forwarded to connected LG TVs
                    val d = DeviceRegistry.currentDevice()?.remoteDevice
                    // Besides being LG, the device must be connected and the REMOTE feature must
                    // be available; otherwise the move is dropped without feedback.
                    if (d != null
                        && d.status == DeviceStatus.CONNECTED
                        && AppPrefsHolder.isFeatureAvailable(context, Feature.REMOTE)
                        && isLg.contains(d.type)) {
                        // The coordinates travel as a Pair(x, y) payload.
                        DeviceControlManager.sendRemoteAction(
                            d,
                            DeviceEvent.CommandType.LG_MOUSE,
                            Pair(x, y)
                        )
                    }
                }
            }
            else -> viewModel.onKeyPressed(context, code as Int?, action as Boolean?)
        }
    }
}
