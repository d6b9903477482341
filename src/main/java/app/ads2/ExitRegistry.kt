package app.ads2

import ads.model.ResourceHolder
import java.util.concurrent.ConcurrentHashMap

/** The native ads loaded for the app's events, waiting to be shown. */
object ExitRegistry {
    enum class Event { EXIT }

    @JvmField
    val pending = ConcurrentHashMap<Event, ResourceHolder>()

    /** Releases an ad the cache lets go of (replaced, rejected or left unshown). */
    @JvmStatic
    fun consume(event: Event, ad: ResourceHolder) {
        ad.destroy()
    }

    /** The exit dialog is not shown while no exit ad is loaded. */
    @JvmStatic
    fun isExitBlocked(): Boolean = !pending.containsKey(Event.EXIT)
}
