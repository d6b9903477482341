/*
 * Tracks loading per page name and runs the load work one task at a time on a single background
 * thread. Each page's LoadState lives in a concurrent map and is locked while its flags are read
 * or its callbacks are queued.
 */
package app.ui6

import app.ads.DefaultProvider
import app.converters.ValueMapper
import app.ui2.LambdaGroup
import com.applovin.impl.OooOOo0_2
import kotlin.jvm.internal.Ref
import app.func.OooOO0O_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object PageLoader {
    val loaders = ConcurrentHashMap<String, LoadState>()
    class LoadState {
        val callbacks = ArrayList<OooOO0O_2<Boolean, Unit>>()
        var loaded: Boolean = false
        var ready: Boolean = false
    }

    val executor: ExecutorService = Executors.newSingleThreadExecutor(NativeLoaderThreadFactory())

    @JvmStatic
    fun isLoaded(page: String): Boolean {
        val state = loaders[page]
        if (state == null) return false
        synchronized(state) {
            // A page counts as loaded only when both flags are set; an unknown page gives false.
            return state.loaded && state.ready
        }
    }

    @JvmStatic
    @JvmOverloads
    fun load(
        page: String,
        nativeAds: List<*>,
        interstitialAd: DefaultProvider?,
        onComplete: OooOO0O_2<Boolean, Unit> = ValueMapper(12)
    ) {
        val shouldStartLoad = Ref.BooleanRef()
        val loaderAction = LambdaGroup(11,shouldStartLoad)
        val loader = loaders.computeIfAbsent(page, com.hivemq.client.internal.mqtt.OooOOO0_2(3,loaderAction))
        synchronized(loader) {
            // The page has already finished, so this answers at once with ready instead of
            // queueing the callback.
            if (loader.loaded) {
                onComplete.invoke(loader.ready)
                return
            }
            loader.callbacks.add(onComplete)
        }
        // The load task is submitted only when shouldStartLoad was set during the computeIfAbsent
        // call. Otherwise the callback just waits in the queue.
        if (!shouldStartLoad.element) {
            return
        }
        executor.execute(OooOOo0_2(nativeAds, interstitialAd, page, loader, 1))
    }
}
