package stringutil

/** Kotlin's text functions as the shrunk code calls them (the last argument is the defaults mask). */
object StringUtils {

    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        text.contains(other, ignoreCase)

    fun containsIgnoreCase(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean =
        contains(text, other, ignoreCase)

    fun split(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, limit = limit)

    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    fun isEqual(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
