/*
 * Decides whether a row of view nodes is spread more horizontally than vertically, and uses that
 * to add interval items for a node's capture data. updateNodeFlags adds up to two items. The
 * second item ranks the node among its enabled siblings, and checkDistances decides which argument
 * that rank fills.
 */
package app.geometry

import app.sort.CaptureKeys
import app.sort.CaptureLookup
import app.sort.ViewNode
import errors.ReduceGuard
import nodeinfo.IntervalList
import units.LongBox
import kotlin.math.abs

/** Returns true when the summed horizontal gap between neighbouring nodes exceeds the vertical one. */
fun checkDistances(list: ArrayList<ViewNode>): Boolean {
    // Fewer than two nodes have no gaps, so the answer defaults to true.
    if (list.size < 2) return true
    // Gaps between neighbouring node centres, each packed as two floats (x in the high bits, y in the low bits)
    val distances: List<LongBox> = if (list.size <= 1) {
        emptyList()
    } else {
        val result = ArrayList<LongBox>()
        var current = list[0]
        for (i in 0 until list.lastIndex) {
            val next = list[i + 1]
            // Centres are read the same way the result is packed: the high 32 bits hold x and the
            // low 32 bits hold y as float bits.
            val dx = abs(Float.fromBits((current.bounds().center() shr 32).toInt()) - Float.fromBits((next.bounds().center() shr 32).toInt()))
            val dy = abs(Float.fromBits((current.bounds().center() and 0xffffffffL).toInt()) - Float.fromBits((next.bounds().center() and 0xffffffffL).toInt()))
            result.add(LongBox((dx.toRawBits().toLong() shl 32) or (dy.toRawBits().toLong() and 0xffffffffL)))
            current = next
        }
        result
    }
    val total: Long
    // A single gap needs no combining. For centres (0,0) and (3,1) the gap is (3,1), and the
    // function returns 1 < 3, which is true.
    if (distances.size == 1) {
        total = distances.first().value
    } else {
        if (distances.isEmpty()) {
            ReduceGuard.fail("Empty collection can't be reduced.")
        }
        var sum = distances.first()
        for (i in 1..distances.lastIndex) {
            sum = LongBox(LongBox.plus(sum.value, distances[i].value))
        }
        total = sum.value
    }
    // x comes from the high half and y from the low half; equal totals return false.
    val x = Float.fromBits((total shr 32).toInt())
    return Float.fromBits((total and 0xffffffffL).toInt()) < x
}

fun updateNodeFlags(node: ViewNode, out: IntervalList) {
    val si = CaptureLookup.find(node.captureHolder(), CaptureKeys.CAPTURE_KEY_1)
    // The first item is added only when the node itself has the first capture key. Its enabled
    // value falls back to ConstantFalseFunction.
    if (si != null) {
        val enabled = node.captureHolder().getOrDefault(CaptureKeys.ENABLED, ConstantFalseFunction)
        out.add(IntervalList.Item.create(0, 0, 0, 0, enabled))
    }
    // The second item needs a parent with the second capture key, no negative size under the third
    // key, and ENABLED on the node.
    val parent = node.parent() ?: return
    CaptureLookup.find(parent.captureHolder(), CaptureKeys.CAPTURE_KEY_2) ?: return
    val sr = CaptureLookup.find(parent.captureHolder(), CaptureKeys.CAPTURE_KEY_3)
    if (sr != null && (sr.width < 0 || sr.height < 0)) return
    if (!node.captureHolder().props.containsKey(CaptureKeys.ENABLED)) return
    var index = 0
    // index counts enabled siblings of lower depth. Two shallower enabled siblings give index 2.
    val filtered = ViewNode.childrenOf(4, parent).filter {
        val enabled = it.captureHolder().props.containsKey(CaptureKeys.ENABLED)
        if (enabled) {
            if (it.depth.value() < node.depth.value()) index++
            return@filter true
        }
        false
    }
    if (filtered.isEmpty()) return
    val rtl = checkDistances(ArrayList(filtered))
    // When horizontal gaps dominate, index goes in the third argument and the first is 0;
    // otherwise the reverse.
    out.add(IntervalList.Item.create(if (rtl) 0 else index, 1, if (rtl) index else 0, 1, node.captureHolder().getOrDefault(CaptureKeys.ENABLED, ConstantFalseFunction)))
}
