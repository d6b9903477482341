/*
 * Provides one shared function object whose every call returns false.
 */
package app.geometry

internal object ConstantFalseFunction : () -> Boolean {
    override fun invoke() = false
}
