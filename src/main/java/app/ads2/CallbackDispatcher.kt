/*
 * Adapts one-argument callbacks and chooses the behaviour by an integer kind. For kind 0, it
 * receives a fetched ad holder and asks the payload function whether to keep it. It then updates
 * ExitRegistry's pending map and forwards the holder to the wrapped callback only when the holder
 * is kept. Every other kind treats the argument as a Boolean and posts an o00ooo_2 task to the
 * main thread, built from the device key, the cast device type payload and the callback.
 */
package app.ads2

import ads.model.ResourceHolder
import app.ui6.MainThread
import com.applovin.impl.o00ooo_2
import devicelist.CastDeviceType
import devicelist.DeviceItem

class CallbackDispatcher(
    val key: Enum<*>,
    val payload: Any?,
    val callback: Function1<Any?, Any?>,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // For kind 0, the payload decides whether the fetched ad is kept in the native-ad cache (ExitRegistry).
            0 -> {
                val fetchedAdHolder = arg as ResourceHolder
                val shouldKeepAd = (payload as () -> Boolean).invoke()
                val cacheKey = key as ExitRegistry.Event
                var finalHolder: ResourceHolder? = fetchedAdHolder
                // When the payload rejects the ad, the fetched holder goes to ExitRegistry.consume
                // and finalHolder becomes null, so the wrapped callback is never called.
                if (!shouldKeepAd) {
                    ExitRegistry.consume(cacheKey, fetchedAdHolder)
                    finalHolder = null
                } else {
                    val cache = ExitRegistry.pending
                    val existing = cache[cacheKey]
                    if (existing != null) {
                        var toRelease: ResourceHolder? = null
                        // A different holder already cached under the key is consumed before it is
                        // replaced. The same instance is left alone, so it is not consumed while
                        // it stays cached.
                        if (existing !== fetchedAdHolder) {
                            toRelease = existing
                        }
                        if (toRelease != null) {
                            ExitRegistry.consume(cacheKey, toRelease)
                        }
                    }
                    cache[cacheKey] = fetchedAdHolder
                }
                if (finalHolder != null) {
                    callback(finalHolder)
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 takes this branch, not only 1. In that case key, payload
                // and arg must be a DeviceItem, a CastDeviceType and a Boolean, or the casts throw
                // ClassCastException.
                val isFree = arg as Boolean
                val deviceType = payload as CastDeviceType
                val listener = callback
                val device = key as DeviceItem
                MainThread.runOnMainThread(o00ooo_2(isFree, device, deviceType, listener, 2))
                return Unit
            }
        }
    }
}
