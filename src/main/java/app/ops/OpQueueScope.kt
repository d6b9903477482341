/*
 * Owns one OpBuffer and runs it by handing the applier, slots, node and item source to its
 * execute.
 */
package app.ops

import androidx.compose.runtime.OooO_2
import app.compose.state.Applier
import ui.compose.NodeHost

internal class OpQueueScope : ThemeAwareBase(0) {
    val buffer = OpBuffer()

    fun execute(
        applier: Applier<Any?>,
        slots: OooO_2,
        node: NodeHost,
        items: KeyedItemSource,
    ) {
        buffer.execute(applier, slots, node, items)
    }
}
