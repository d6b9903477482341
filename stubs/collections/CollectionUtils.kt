// Kotlin's collection functions and empty list under the shrunk names the ad SDK's copy calls (ads/model/NativeAdConfig) and the window-size-class copies (windowsize/).
package collections

object CollectionUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()

    @JvmStatic
    fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
}

object ItemState : List<Nothing> by emptyList()
