/*
 * Shared insertion-ordered map, not itself synchronized, plus a lock object for callers.
 */
package app.ui6

object ObjectRegistry {
    val registry: MutableMap<Any?, Any?> = LinkedHashMap()
    val lock = Any()
}
