/*
 * Holds the shared state for a Roku receiver channel connection and starts that connection.
 * connectDevice opens the receiver channel on the device. On success, it runs a task built with
 * the device's IP address and the caller's callback on the shared executor. On failure, it reports
 * false, opens the channel's store page and shows an install tip dialog. SocketWriter uses the
 * companion's socket, futures, send queue and pendingRequests, and resets them when a write fails.
 */
package app.socket

import app.ads.ServiceFactory
import app.velnotec.LazyFactory
import app.ui.QueueFactory
import app.ui.SwitchLambda
import app.ui7.ActivityTracker
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.adjust.sdk.OooOoo0_2
import com.dalvevan.chromecast.ui.view.RokuReceiverInstallTipsDialog
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.ChannelControl
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingDeque
import app.channel.ChannelInfo as OooO00o_2
import org.json.JSONObject

class RokuConnector {
    companion object {
        /**
         * Created on first .value access; both connectDevice and SocketWriter run tasks on it.
         */
        val executor: Lazy<ExecutorService> =
            LazyFactory.create(ServiceFactory(2) as () -> ExecutorService)
        /**
         * Also created lazily; SocketWriter blocks on take() from this deque, and commandQueue
         * exposes the same instance.
         */
        val sendQueue: Lazy<LinkedBlockingDeque<JSONObject>> =
            LazyFactory.create(
                QueueFactory(5) as () -> LinkedBlockingDeque<JSONObject>
            )
        val commandQueue: LinkedBlockingDeque<JSONObject> get() = sendQueue.value
        /**
         * SocketWriter cancels both futures and nulls socket after a failed write.
         */
        var pingFuture: Future<*>? = null
        var writerFuture: Future<*>? = null
        var socket: Socket? = null
        /**
         * Maps a request's requestId to the callback that SocketWriter invokes with false when
         * sending that request fails.
         */
        val pendingRequests: MutableMap<String, Function1<Boolean, Unit>> = LinkedHashMap()

        fun connectDevice(device: ConnectableDevice, connectionCallback: Function1<Boolean, Unit>) {
            val channelControl = device.getCapability(
                ChannelControl::class.java
            )

            // The same channel id is used later to open the store page when opening the channel
            // fails.
            val roku800809 = OooO00o_2(
                device.uuid,
                "800809",
                "Roku Receiver",
                "",
            )
            channelControl.openChannel(roku800809, object : ResponseListener<Any?> {
                override fun onSuccess(response: Any?) {
                    // Connecting runs on the executor instead of the caller's thread, with
                    // connectionCallback passed inside SwitchLambda.
                    executor.value.execute(
                        OooOoo0_2(
                            12,
                            device.ipAddress,
                            SwitchLambda(4, connectionCallback)
                        )
                    )
                }
                // Reports failure before sending the device to the store page and showing tips.
                override fun onError(er: ServiceCommandError?) {
                    connectionCallback.invoke(false)
                    val launcher = device.getCapability(
                        Launcher::class.java
                    )
                    launcher.launchAppStore("800809", null)
                    val act = ActivityTracker.startedActivity
                    if (act != null) {
                        // The cast throws ClassCastException if the tracked activity is not a
                        // FragmentActivity.
                        val fm: FragmentManager = (act as FragmentActivity).supportFragmentManager
                        val dialog = RokuReceiverInstallTipsDialog()
                        val tag = "RokuReceiverInstallTipsDialog"
                        // Skips a duplicate dialog with the same tag, and skips showing after
                        // state is saved because show() then throws IllegalStateException.
                        if (fm.findFragmentByTag(tag) == null && !fm.isStateSaved()) {
                            dialog.show(fm, tag)
                        }
                    }
                }
            })
        }
    }
}
