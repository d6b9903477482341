/* Stand-in for the Fire TV cast receiver's controller, of which only the members that
 * CacheClearRunnable's unused branch and CastController name are here; it has nothing pending to run. */
package com.dalvevan.chromecast.firetv

object FireReceiverController {
    @JvmStatic
    fun runPendingTask() {}

    /** Whether the receiver app runs on [device]: no Fire TV answers here, so never. */
    fun checkReceiverState(device: device.DeviceInfo, callback: (Boolean) -> Unit) = callback(false)
}
