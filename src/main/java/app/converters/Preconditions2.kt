/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the caller's
 * message; neither returns normally.
 */
package app.converters

object Preconditions2 {

    @JvmStatic
    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun throwIllegalState(message: String) {
        throw IllegalStateException(message)
    }
}
