/*
 * Keeps keyed state values and pushes each write to the slot renderers registered for that key.
 */
package app.state2

import render.SlotRenderer
import util.HeaderMap

class StateStore(initialState: Map<String, Any?>) {
    private val values = HeaderMap.copyOf(initialState)
    private val mirrors = LinkedHashMap<String, Any>()
    private val observers = LinkedHashMap<String, Any>()
    private val boundObservers = LinkedHashMap<String, Any>()
    /**
     * Declared after the maps, so they are initialized before StateProvider receives this.
     */
    val handle = StateProvider(this)

    @Suppress("UNCHECKED_CAST")
    fun <T> putValue(key: String, value: T) {
        values.put(key, value)
        (observers[key] as SlotRenderer<T>?)?.setValue(value)
        (boundObservers[key] as SlotRenderer<T>?)?.setValue(value)
    }
}
