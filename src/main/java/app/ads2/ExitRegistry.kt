package app.ads2

import java.util.concurrent.ConcurrentHashMap

/** The native ads loaded for the app's events, waiting to be shown. */
object ExitRegistry {
    enum class Event { EXIT }

    @JvmField
    val pending = ConcurrentHashMap<Event, Any>()

    /** The exit dialog is not shown while no exit ad is loaded. */
    @JvmStatic
    fun isExitBlocked(): Boolean = !pending.containsKey(Event.EXIT)
}
