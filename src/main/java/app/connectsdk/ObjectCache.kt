/*
 * Process-wide concurrent map with any-type keys; get looks up a String key and returns null when
 * it is absent.
 */
package app.connectsdk

import java.util.concurrent.ConcurrentHashMap

object ObjectCache {

    val cache = ConcurrentHashMap<Any, Any>()

    fun get(key: String): Any? {
        return if (cache.containsKey(key)) {
            cache[key]
        } else {
            null
        }
    }
}
