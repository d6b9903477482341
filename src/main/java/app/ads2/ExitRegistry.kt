package app.ads2

import ads.NativeAdLoader
import ads.model.ResourceHolder
import java.util.concurrent.ConcurrentHashMap

/** The native ads loaded for the app's events, waiting to be shown. */
object ExitRegistry {
    enum class Event {
        EXIT, MIRROR, SEARCH;

        /** The event logged when this event's native ad has loaded. */
        val eventName: String get() = name.lowercase() + "_native_request_success"
    }

    /** One event's load bookkeeping: a load in flight, failures in a row, a reload waiting. */
    class LoadState {
        var loading = false
        var failCount = 0
        var reloadScheduled = false
    }

    @JvmField
    val cacheStates = ConcurrentHashMap<Event, LoadState>()

    /** Rounds of failed loads since an ad last loaded. */
    @JvmField
    var generation = 0

    @JvmField
    val pending = ConcurrentHashMap<Event, ResourceHolder>()

    /** Releases an ad the cache lets go of (replaced, rejected or left unshown). */
    @JvmStatic
    fun consume(event: Event, ad: ResourceHolder) {
        ad.destroy()
    }

    /** A screen that shows the native ad of [event]: while its slot is on, the ad is asked for unless one waits or loads. */
    @JvmStatic
    fun register(owner: Any, event: Event) {
        val (slotOn, loader) = when (event) {
            Event.EXIT -> AdManager.exitNativeAdEnabled to AdHelpers.ad5Helper
            Event.MIRROR -> AdManager.mirrorNativeAdEnabled to AdHelpers.ad4Helper
            Event.SEARCH -> AdManager.searchNativeAdEnabled to AdHelpers.ad3Helper
        }
        val state = cacheStates.getOrPut(event) { LoadState() }
        if (!AdManager.adsEnabled || AdManager.adsDisabledFlag || !slotOn || state.loading || pending.containsKey(event)) return
        state.loading = true
        val adLoader = loader.value as NativeAdLoader
        NativeAdLoader.loadAd(adLoader, NativeAdLoadCallback(event.ordinal, CallbackDispatcher(event, { true }, { }, 0), event, adLoader))
    }

    /** Runs [action], then hands [callback] the ad loaded for [event], if one waits. */
    @JvmStatic
    fun registerWithCallback(event: Event, action: () -> Unit, callback: (ResourceHolder) -> Unit) {
        action()
        pending.remove(event)?.let(callback)
    }

    /** The exit dialog is not shown while no exit ad is loaded. */
    @JvmStatic
    fun isExitBlocked(): Boolean = !pending.containsKey(Event.EXIT)
}
