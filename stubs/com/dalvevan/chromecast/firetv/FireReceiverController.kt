/* Stand-in for the Fire TV cast receiver's controller, of which only the members that
 * CacheClearRunnable's unused branch, CastController and FireTvCastListener name are here; it has nothing pending to run. */
package com.dalvevan.chromecast.firetv

object FireReceiverController {
    @JvmStatic
    fun runPendingTask() {}

    // No Fire TV receiver is reachable here: the player commands go nowhere.
    fun stopCast() {}
    fun play() {}
    fun pause() {}
    fun seekTo(time: Long) {}
    fun playMedia(url: String?, type: com.dalvevan.chromecast.firetv.cast.CastType, userId: String?, onStart: (Any?, Any?) -> Unit) {}

    /** Whether the receiver app runs on [device]: no Fire TV answers here, so never. */
    fun checkReceiverState(device: device.DeviceInfo, callback: (Boolean) -> Unit) = callback(false)

    /** Hands a receiver check's result to its callback (named by CountdownState's unused case). */
    fun onResult(handle: receiver.ReceiverHandle, callback: (Any?) -> Any?, result: Boolean): Any? = callback(result)
}
