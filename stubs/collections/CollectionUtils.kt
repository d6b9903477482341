// Kotlin's collection functions and empty list under the shrunk names the ad SDK's copy calls (ads/model/NativeAdConfig).
package collections

object CollectionUtils {
    @JvmStatic
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}

object ItemState : List<Nothing> by emptyList()
