/*
 * Models the closed set of pointer outcomes: idle, a press change, an up time, or a release.
 */
package app.ui2

sealed class PointerResult {
    object Idle : PointerResult()
    class Change(val pointerId: Long, val pressed: Boolean) : PointerResult()
    class Up(val timeMillis: Long) : PointerResult()
    class Release(val pointerId: Long, val consumed: Boolean) : PointerResult()
}
