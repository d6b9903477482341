/*
 * fail always throws IllegalStateException with the message, hence its Nothing return type.
 */
package app.util4

object Errors {

    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
