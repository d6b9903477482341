/*
 * Turns a stream of slot edits into ops appended to the OpBuffer of scope, batching what it can
 * before writing. Skips and values wait in pendingSkips and pendingValues, and removals wait in
 * removeIndex and removeCount, until a flush writes them. flushRemoves flushes pending values
 * first, so earlier skips and values land in the buffer ahead of the removal. Seeks are written as
 * AdvanceSlots deltas from seekPosition, which only moves forward. Each op is pushed first, and
 * its arguments are then written into the tail of the int or object data that the push reserved.
 */
package app.ops

import androidx.compose.runtime.OooO0O0_2
import androidx.compose.runtime.OooO0OO_2
import app.compose.state.IntStack
import app.compose.state.SlotKey
import app.compose.state.SlotRef
import app.compose.state.SlotValue

internal class PendingOpsWriter(
    val composer: OooO0O0_2,
    var scope: OpQueueScope,
) {
    /**
     * Set once a BeginSeek or SeekToAnchor has been written; while it stays true, BeginSeek is not
     * written again.
     */
    var seekRecorded = false
    /**
     * Slot position the buffer has already advanced to; recordSeek writes only the gap from here.
     */
    var seekPosition = 0
    /**
     * Skips not yet written; flushPendingValues turns them into one SkipNodes op.
     */
    var pendingSkips = 0
    var removeCount = 0
    var canSeek = true
    /**
     * Holds slots that ensureSeek has already sought to, so the same slot is not sought twice in a
     * row.
     */
    val intStack = IntStack(0)
    /**
     * Values waiting to be written as one AppendValues op; recordSkip pops the last one instead of
     * counting a skip.
     */
    val pendingValues = ArrayList<Any?>()
    /**
     * -1 means no pending removal index; flushRemoves then writes the batched count as a move from
     * moveFrom to moveTo.
     */
    var removeIndex = -1
    var moveFrom = -1
    var moveTo = -1

    /**
     * Writes the four arguments into the object slots just reserved by push, in key, value,
     * anchor, parent order.
     */
    fun recordInsertSlots(key: SlotKey, value: SlotValue, anchor: SlotRef, parent: SlotRef) {
        with(scope.buffer) {
            push(FetchRequest.InsertSlots)
            val os = objectData
            // Object arguments of the op just pushed start here.
            var idx = objectSize - ops[this.count - 1]!!.objectCount
            os[idx++] = key
            os[idx++] = value
            os[idx++] = anchor
            os[idx++] = parent
        }
    }

    fun recordSkip() {
        flushRemoves()
        // A skip cancels the most recent pending value if there is one, and counts toward
        // SkipNodes only when none are left. Example: values [a, b] and then three skips leave no
        // values and pendingSkips at 1.
        if (pendingValues.isNotEmpty()) {
            pendingValues.removeAt(pendingValues.size - 1)
        } else {
            pendingSkips++
        }
    }

    /**
     * Writes skips before values and then resets both, so a second call with nothing pending
     * writes nothing.
     */
    fun flushPendingValues() {
        val pending = pendingSkips
        if (pending > 0) {
            with(scope.buffer) {
                push(FetchRequest.SkipNodes)
                intData[dataSize - ops[this.count - 1]!!.intCount] = pending
            }
            pendingSkips = 0
        }
        if (pendingValues.isNotEmpty()) {
            val values = pendingValues.toTypedArray()
            if (values.isNotEmpty()) {
                with(scope.buffer) {
                    push(FetchRequest.AppendValues)
                    with(OpBuffer.SlotWriter) { setObject(0, values) }
                }
            }
            pendingValues.clear()
        }
    }

    fun flushRemoves() {
        val count = removeCount
        // A count of 0 or less means nothing is batched.
        if (count <= 0) return
        val index = removeIndex
        if (index >= 0) {
            // Pending skips and values go out first so they precede the removal in the buffer.
            flushPendingValues()
            with(scope.buffer) {
                push(FetchRequest.RemoveNodes)
                // Writes index and then count into the int arguments reserved by the push.
                val base = dataSize - ops[this.count - 1]!!.intCount
                intData[base] = index
                intData[base + 1] = count
            }
            removeIndex = -1
        } else {
            val index = moveTo
            val from = moveFrom
            flushPendingValues()
            with(scope.buffer) {
                push(FetchRequest.MoveNodes)
                val base = dataSize - ops[this.count - 1]!!.intCount
                intData[base] = from
                intData[base + 1] = index
                intData[base + 2] = count
            }
            moveFrom = -1
            moveTo = -1
        }
        removeCount = 0
    }

    /**
     * Acts only when slots.OooO0OO_4 is positive. The first call writes any pending advance and
     * one BeginSeek, unless canSeek is false. If the current slot is above 0 and not already on
     * top of intStack, it is pushed and a SeekToAnchor carrying its anchor follows, so a repeat
     * call for the same slot writes nothing.
     */
    fun ensureSeek() {
        val slots = composer.Oooo00O
        if (slots.OooO0OO_4 > 0) {
            val currentSlot = slots.OooO
            // An empty stack yields -2 here, which differs from any non-negative slot.
            if (intStack.peekOr(-2) != currentSlot) {
                if (!seekRecorded && canSeek) {
                    recordSeek(false)
                    scope.buffer.push(FetchRequest.BeginSeek)
                    seekRecorded = true
                }
                if (currentSlot > 0) {
                    val anchor = slots.OooO00o(currentSlot)
                    intStack.push(currentSlot)
                    recordSeek(false)
                    with(scope.buffer) {
                        push(FetchRequest.SeekToAnchor)
                        with(OpBuffer.SlotWriter) { setObject(0, anchor) }
                    }
                    seekRecorded = true
                }
            }
        }
    }

    /**
     * Uses slots.OooO when inGroup is true and slots.OooO0oO otherwise, and writes the forward
     * distance from seekPosition. Example: seekPosition 3 and position 7 write AdvanceSlots with 4
     * and set seekPosition to 7; equal positions write nothing.
     */
    fun recordSeek(inGroup: Boolean) {
        val slots = composer.Oooo00O
        val position = if (inGroup) slots.OooO else slots.OooO0oO
        val delta = position - seekPosition
        // A backward move is reported through OooO0OO_2.OooO00o.
        if (delta < 0) {
            OooO0OO_2.OooO00o("Tried to seek backward")
        }
        if (delta > 0) {
            with(scope.buffer) {
                push(FetchRequest.AdvanceSlots)
                intData[dataSize - ops[this.count - 1]!!.intCount] = delta
            }
            seekPosition = position
        }
    }

    /**
     * Removals at the same index merge: recordRemove(5, 1) followed by recordRemove(5, 2) leaves
     * one pending removal of 3 at index 5. A different index flushes the current batch first, and
     * a count of 0 or less is ignored.
     */
    fun recordRemove(index: Int, count: Int) {
        if (count <= 0) return
        if (index < 0) OooO0OO_2.OooO00o("Invalid remove index $index")
        if (removeIndex == index) {
            removeCount += count
            return
        }
        flushRemoves()
        removeIndex = index
        removeCount = count
    }
}
