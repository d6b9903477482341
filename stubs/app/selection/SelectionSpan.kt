/* Stand-in for Compose's TextRange under a renamed name: start in the high 32 bits, end in the low. */
package app.selection

object SelectionSpan {
    fun start(packed: Long): Int = (packed shr 32).toInt()
    fun end(packed: Long): Int = (packed and 0xffffffffL).toInt()
}
