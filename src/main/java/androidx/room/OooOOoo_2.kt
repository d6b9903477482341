/*
 * Each submitted command is wrapped in an OooOOo_2 with selector 0 and queued. OooO00o passes the
 * head of the queue to the delegate, and the wrapper calls OooO00o again once its command ends.
 */
package androidx.room

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Executes commands one at a time, in submission order, on the delegate executor. */
class OooOOoo_2(executor: Executor) : Executor {

    @JvmField
    var Oooo0O0: Runnable? = null

    @JvmField
    val Oooo00o: Executor = executor

    @JvmField
    val Oooo0 = ArrayDeque<Runnable>()

    @JvmField
    val Oooo0OO = Any()

    fun OooO00o() {
        synchronized(Oooo0OO) {
            val next = Oooo0.poll()
            // Oooo0O0 becomes null when the queue is empty, which lets the next execute call
            // restart the chain.
            Oooo0O0 = next
            next?.let { Oooo00o.execute(next) }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(Oooo0OO) {
            Oooo0.offer(OooOOo_2(0, command, this))
            if (Oooo0O0 == null) {
                OooO00o()
            }
        }
    }
}
