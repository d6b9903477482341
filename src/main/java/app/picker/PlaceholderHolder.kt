/*
 * Exposes NO_OP, a unique anonymous object with no members beyond those of Any.
 */
package app.picker

object PlaceholderHolder {
    @JvmField
    val NO_OP: Any = object {}
}
