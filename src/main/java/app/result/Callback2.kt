package app.result

/**
 * Being a fun interface, it accepts a Kotlin lambda directly.
 */
fun interface Callback<O> {
    fun accept(o: O)
}
