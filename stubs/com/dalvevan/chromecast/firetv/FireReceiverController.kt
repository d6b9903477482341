/* Stand-in for the Fire TV cast receiver's controller, of which only the members that
 * CacheClearRunnable's unused branch, CastController, FireTvCastListener and the unused cases of the suppliers and
 * callbacks in com/dalvevan/chromecast/firetv name are here; it has nothing pending to run. */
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

    // The receiver's state and controller, made lazily, and its cast reply: no receiver here.
    @JvmStatic
    fun createState(): Any? = null

    @JvmStatic
    fun createInstance(): Any? = null

    @JvmStatic
    fun onCastResponse(response: remote.common.network.ResponseBean): Any? = null

    /** Whether the receiver app runs on [device]: no Fire TV answers here, so never. */
    fun checkReceiverState(device: device.DeviceInfo, callback: (Boolean) -> Unit) = callback(false)

    /** Hands a receiver check's result to its callback (named by CountdownState's unused case). */
    fun onResult(handle: receiver.ReceiverHandle, callback: (Any?) -> Any?, result: Boolean): Any? = callback(result)

    /** The same without a handle (named by app/converters/ChainFunction1's second case). */
    @JvmStatic
    fun onResult(callback: (Any?) -> Any?, result: Boolean): Any? = callback(result)

    // The receiver's own answers and timers, named by the Function1 classes in
    // com/dalvevan/chromecast/firetv (nothing hands them on): no receiver runs here, so nothing follows.
    @JvmStatic fun onConnectResult(connected: Boolean?): Any? = null
    @JvmStatic fun onParamsResult(params: Map<*, *>?): Any? = null
    @JvmStatic fun onIntervalTick(tick: Long?): Any? = null
    @JvmStatic fun onPollTick(tick: Long?): Any? = null
    @JvmStatic fun onRetryTick(tick: Long?): Any? = null
    @JvmStatic fun onTimerTick(tick: Long?): Any? = null
    @JvmStatic fun onDelayElapsed(tick: Long?): Any? = null
    @JvmStatic fun onDispatchResponse(response: remote.common.network.ResponseBean?): Any? = null
    @JvmStatic fun onStatusResponse(response: remote.common.network.ResponseBean?): Any? = null
    @JvmStatic fun onReceiverResponse(response: remote.common.network.ResponseBean?): Any? = null
    @JvmStatic fun onQueryResponse(response: remote.common.network.ResponseBean?): Any? = null
    @JvmStatic fun onPairResponse(response: remote.common.network.ResponseBean?): Any? = null
    @JvmStatic fun onPairVerifyResponse(response: remote.common.network.ResponseBean?): Any? = null
    @JvmStatic fun onLookupResponse(response: remote.common.network.ResponseBean?): Any? = null
}
