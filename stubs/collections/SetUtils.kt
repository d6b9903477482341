// Kotlin's setOf under the shrunk name the window-size-class copies (windowsize/) call.
package collections

object SetUtils {
    @JvmStatic
    fun <T> setOf(elements: Array<T>): Set<T> = elements.toSet()
}
