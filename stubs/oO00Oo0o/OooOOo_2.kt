/* Stand-in for Kotlin's text functions (kotlin.text.StringsKt) under the names the shrunk code calls them by; each calls the real function. */
package oO00Oo0o

object OooOOo_2 {

    /** substringAfterLast: the text after the last delimiter, or all of it when there is none. */
    @JvmStatic
    fun OoooOo0(text: String, delimiter: String): String = text.substringAfterLast(delimiter)

    /** substringAfter: the text after the first delimiter, or all of it when there is none. */
    @JvmStatic
    fun OoooOoO(text: String, delimiter: String): String = text.substringAfter(delimiter)
}
