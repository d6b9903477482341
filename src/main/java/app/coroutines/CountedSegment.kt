/*
 * Base for linked segments that keep, in one atomically updated int, a count of cleaned slots and
 * a count of pointers to the segment. That int equals maxSlots only when no pointers remain and
 * the cleaned count has reached maxSlots. Together with a non-null segmentRemovedOrNull, this
 * decides whether the segment counts as removed and whether pointers may still be added.
 */
package app.coroutines

import app.continuation.CoroutineContext
import app.core.NotCompleted
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

abstract class CountedSegment<S : CountedSegment<S>>(
    @JvmField val id: Long,
    prev: S?,
    pointers: Int
) : LinkedNode<S>(prev), NotCompleted {
    // Low 16 bits count cleaned slots, the higher bits count pointers.
    @Volatile
    private var `cleanedAndPointers$volatile`: Int = pointers shl POINTERS_SHIFT

    fun incrementPointers() {
        // Adds one to the low cleaned count; reaching maxSlots with no pointers left calls
        // onSegmentFullyCleaned.
        if (pointersUpdater.incrementAndGet(this) == maxSlots)
            onSegmentFullyCleaned()
    }

    final override val isRemoved: Boolean
        get() = pointersUpdater.get(this) == maxSlots && segmentRemovedOrNull != null

    fun decrementPointers(): Boolean {
        // Subtracting 1 shl 16 drops one pointer; true means this was the last pointer of a fully
        // cleaned, removed segment.
        if (pointersUpdater.addAndGet(this, -1 shl POINTERS_SHIFT) == maxSlots) {
            if (segmentRemovedOrNull != null) return true
        }

        return false
    }

    /**
     * The compare-and-set loop retries under contention and refuses once the segment is fully
     * cleaned and removed.
     */
    fun tryIncrementPointers(): Boolean {
        while (true) {
            val current = pointersUpdater.get(this)
            if (current == maxSlots && segmentRemovedOrNull != null)
                return false
            if (pointersUpdater.compareAndSet(
                    this,
                    current,
                    current + (1 shl POINTERS_SHIFT)
                )
            ) return true
        }
    }

    abstract val maxSlots: Int

    abstract fun cleanSlot(index: Int, handle: CoroutineContext)

    companion object {
        private const val POINTERS_SHIFT = 16

        // Looks the field up by its literal name, so renaming it breaks class initialization, and
        // the field must stay a volatile Int.
        @JvmField
        val pointersUpdater: AtomicIntegerFieldUpdater<CountedSegment<*>> =
            AtomicIntegerFieldUpdater.newUpdater(
                CountedSegment::class.java,
                "cleanedAndPointers\$volatile"
            )
    }
}
