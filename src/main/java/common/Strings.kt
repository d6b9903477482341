package common

/** Message text as the Connect SDK replies build it: the prefix, then the value. */
object Strings {
    @JvmStatic
    fun concatenate(value: Any?, prefix: String): String = prefix + value
}
