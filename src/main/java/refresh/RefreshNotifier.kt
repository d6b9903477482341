package refresh

import java.util.concurrent.CopyOnWriteArrayList

/** The media screens' view models register here to be asked to refresh their lists. */
object RefreshNotifier {
    interface Listener {
        fun onRefresh()
    }

    private val listeners = CopyOnWriteArrayList<Listener>()

    fun addListener(listener: Listener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }
}
