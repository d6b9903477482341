/*
 * Records ops in order in a growable array, and keeps their int and object arguments packed in two
 * shared arrays. Each op's intCount and objectCount say how many slots it owns. execute replays
 * the ops through a Cursor whose bases advance by those counts, then resets the buffer. SlotWriter
 * fills the object slots of the op pushed last, so it must be called after push.
 */
package app.ops

import androidx.compose.runtime.OooO_2
import app.compose.state.Applier
import app.ui.compose.JsEvaluator

class OpBuffer {
    var ops: Array<FetchRequest?> = arrayOfNulls(16)
    var count: Int = 0
    var dataSize: Int = 0
    var objectSize: Int = 0
    var intData: IntArray = IntArray(16)
    var objectData: Array<Any?> = arrayOfNulls(16)

    fun clear() {
        count = 0
        dataSize = 0
        // Only the object slots in use are nulled, which drops references. intData needs no
        // clearing because push overwrites it.
        objectData.fill(null, 0, objectSize)
        objectSize = 0
    }

    fun isEmpty() = count == 0

    fun isNotEmpty() = count != 0

    fun push(op: FetchRequest) {
        // The array grows by its own size up to 1024 at a time: 16 becomes 32, and 2048 becomes
        // 3072.
        if (count == ops.size) ops = ops.copyOf(ops.size + (ops.size.coerceAtMost(1024)))
        if (dataSize + op.intCount > intData.size)
            // coerceAtLeast makes sure that one op with many ints still fits: with size 16,
            // dataSize 10 and intCount 30, the new size is 40, not 32.
            intData = intData.copyOf((intData.size + intData.size.coerceAtMost(1024)).coerceAtLeast(dataSize + op.intCount))
        if (objectSize + op.objectCount > objectData.size)
            objectData = objectData.copyOf((objectData.size + objectData.size.coerceAtMost(1024)).coerceAtLeast(objectSize + op.objectCount))
        ops[count++] = op
        dataSize += op.intCount
        objectSize += op.objectCount
    }

    inner class Cursor {
        var opIndex: Int = 0
        var intBase: Int = 0
        var objectBase: Int = 0

        /**
         * The index is relative to the current op's first int slot.
         */
        fun getInt(opIndexDelta: Int): Int = intData[intBase + opIndexDelta]

        fun <T> getObject(opIndexDelta: Int): T = objectData[objectBase + opIndexDelta] as T
    }

    /**
     * Runs the ops in order with a fresh cursor. It clears the buffer only if no op throws,
     * because a rethrown error skips clear.
     */
    fun execute(applier: Applier<Any?>, composer: OooO_2, jsEval: JsEvaluator, interval: KeyedItemSource?) {
        if (isNotEmpty()) {
            val cursor = Cursor()

            do {
                val op = ops[cursor.opIndex]!!
                // The location is taken before run, so it is still there for the error trace if
                // run throws.
                val location = op.locate(cursor)
                try {
                    op.run(cursor, applier, composer, jsEval, interval)
                } catch (e: Throwable) {
                    // Only when an interval is given is the error passed on, with a trace of the
                    // location, composer and interval, before it is rethrown.
                    if (interval != null) {
                        oO0O0OOo.OooO0o_2.Oooo00O(e, OpErrorTrace(location, composer, interval, 0))
                    }
                    throw e
                }
                // A run that moves opIndex past count ends the loop early.
                if (cursor.opIndex >= count) break
                // Skip past the data of the op that just ran
                val executedOp = ops[cursor.opIndex]!!
                cursor.intBase += executedOp.intCount
                cursor.objectBase += executedOp.objectCount
                cursor.opIndex++
            } while (cursor.opIndex < count)
        }
        clear()
    }

    object SlotWriter {
        fun <T> OpBuffer.setObject(i: Int, o: T) {
            // The last op's slots start at objectSize minus its objectCount: objectSize 5 and
            // objectCount 3 give base 2, so i = 1 writes index 3.
            objectData[this.objectSize - ops[this.count - 1]!!.objectCount + i] = o
        }

        @Suppress("NOTHING_TO_INLINE")
        inline fun <T, U> OpBuffer.setTwoObjects(i0: Int, o0: T, i1: Int, o1: U) {
            val base = this.objectSize - ops[this.count - 1]!!.objectCount
            objectData[base + i0] = o0
            objectData[base + i1] = o1
        }

        @Suppress("NOTHING_TO_INLINE")
        inline fun OpBuffer.setThreeObjects(o0: Any?, o1: Any?, o2: Any?) {
            val base = this.objectSize - ops[this.count - 1]!!.objectCount
            objectData[base] = o0
            objectData[base + 1] = o1
            objectData[base + 2] = o2
        }
    }
}
