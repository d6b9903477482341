/*
 * Prepends a prefix to a value's string form; null becomes "null".
 */
package app.core

object StringUtil {
    @JvmStatic
    fun concat(value: Any?, prefix: String): String = prefix + value
}
