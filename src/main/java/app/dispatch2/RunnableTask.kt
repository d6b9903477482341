package app.dispatch2

import ads.InterstitialAdState
import app.discovery.DnsSdController

/**
 * Runs one of the tasks posted for [target], picked by [kind]: 14 reports the devices a
 * DnsSdController found to its remote controller; any other kind (22) drops the listener of an
 * InterstitialAdState whose activity finished.
 */
class RunnableTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val controller = target as DnsSdController
                controller.remoteController?.onDevicesChanged(controller.discoveredDevices)
            }
            else -> (target as InterstitialAdState).setCallback(null)
        }
    }
}
