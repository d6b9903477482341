/*
 * Holds two separate op buffers, a primary and a secondary one.
 */
package app.ops

internal class DualOpBufferScope : ThemeAwareBase(0) {
    val primaryBuffer = OpBuffer()
    val secondaryBuffer = OpBuffer()
}
