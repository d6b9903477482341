/*
 * Throwing helpers; only illegalState returns Nothing, which lets callers use it where a value is
 * expected.
 */
package preconditions

object Preconditions2 {

    @JvmStatic
    fun failIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun failIllegalState(message: String) {
        throw IllegalStateException(message)
    }

    @JvmStatic
    fun illegalState(message: String): Nothing =
        throw IllegalStateException(message)
}
