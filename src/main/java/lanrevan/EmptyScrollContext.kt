/*
 * Stateless DragSpec whose initial value is always zero.
 */
package lanrevan

import motion.DragSpec

internal object EmptyScrollContext : DragSpec {
    override fun getInitialValue(): Float = 0f
}
