/*
 * Declares a single no-argument invalidate operation for implementers.
 */
package app.compose.state

interface Invalidatable {
    fun invalidate()
}
