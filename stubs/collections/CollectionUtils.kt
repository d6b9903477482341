// Kotlin's empty list under the shrunk name the ad SDK's copy uses (ads/model/NativeAdConfig).
package collections

object ItemState : List<Nothing> by emptyList()
