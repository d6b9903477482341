/*
 * Runs one of three deferred jobs picked by kind, casting payload to the type that job needs. Kind
 * 0 hides a mini player, kind 1 polls a Roku player and reposts the service's fetch runnable, and
 * any other kind applies a cast request to DeviceControlManager. A payload of the wrong type
 * throws ClassCastException.
 */
package app.ui.handlers

import androidx.mediarouter.media.MediaRouter
import app.cast.init.DeviceControlManager
import app.cast3.CastEvent
import app.cast3.CastRequestSpec
import app.roku.RokuService
import app.ui6.animateTranslation
import com.dalvevan.chromecast.ui.view.MiniPlayerHideCallback
import com.dalvevan.chromecast.ui.view.MiniPlayerView
import device.DeviceConnectError
import device.DeviceStatus
import kotlin.NoWhenBranchMatchedException

// Runs one of several deferred actions, selected by kind.
class DeferredActionRunnable(
    private val kind: Int,
    private val payload: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Slide the mini player down out of view
                val view = payload as MiniPlayerView
                val startX = view.translationX
                val startY = view.translationY
                // Keeps X and moves Y to 1000 over 200 ms, sliding the view down from where it is.
                animateTranslation(view, startX, startY, startX, 1000f, 200L, false, MiniPlayerHideCallback(view))
            }
            1 -> {
                // Query the player state and schedule the next poll
                val service = payload as RokuService
                // With no handler there is no query and polling stops; with no fetch runnable the
                // query still runs once but nothing is rescheduled.
                service.handler?.let { handler ->
                    service.queryMediaPlayer(app.roku.PlayStateListener(service))
                    service.fetchRunnable?.let { runnable ->
                        handler.postDelayed(runnable, 800L)
                    }
                }
            }
            else -> {
                val r = payload as CastRequestSpec
                // Request kind 0 syncs a media route, kind 1 updates a device status and kind 2
                // reports a connection error.
                when (r.kind.ordinal) {
                    0 -> {
                        val route = r.extra as MediaRouter.RouteInfo
                        val rid = route.id
                        // Action ordinal 1 removes the route's devices; ordinals 0 and 2 update
                        // the device from the route.
                        when ((r.control as CastEvent.Action).ordinal) {
                            1 -> {
                                DeviceControlManager.removeDevicesById(rid)
                            }
                            0, 2 -> {
                                DeviceControlManager.updateDevice(route, rid)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    1 -> {
                        // A null extra becomes an empty id before the cast.
                        val deviceId = (r.extra ?: "") as String
                        DeviceControlManager.updateDeviceStatus(deviceId, r.control as DeviceStatus)
                    }
                    2 -> {
                        val tag = (r.extra ?: "") as String
                        // If several devices share the name, the last one gets the error; if none
                        // match, nothing is posted.
                        val match = DeviceControlManager.devices.lastOrNull { it.name == tag }
                        if (match != null) {
                            DeviceControlManager.postError(r.control as DeviceConnectError, match)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
