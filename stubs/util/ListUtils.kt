/* Kotlin's listOf under the shrunk name the saved-state copy (app/state2/BundleTypes) calls. */
package util

object ListUtils {
    @JvmStatic
    fun <T> toList(vararg items: T): List<T> = items.asList()
}
