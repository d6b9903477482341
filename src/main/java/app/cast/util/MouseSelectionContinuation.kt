/*
 * Keeps the suspended state of SelectionGestures.mouseSelection. A FloatBits observer, the pointer
 * scope and a shared hit flag are parked in fields across suspensions. invokeSuspend records the
 * resumed result, sets the label's sign bit and calls mouseSelection again, with null for all four
 * regular arguments and this continuation last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cast.util

import app.pointer.PointerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.internal.Ref

@DebugMetadata(
    className = "androidx.compose.foundation.text.selection.SelectionGesturesKt",
    sourceFile = "SelectionGestures.kt",
    lineNumbers = [267, 294],
    methodName = "mouseSelection",
    version = 1
)
class MouseSelectionContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var observer: FloatBits? = null

    @JvmField
    var scope: PointerScope? = null

    /**
     * A mutable box, so a flag set through it elsewhere stays visible here across suspensions.
     */
    @JvmField
    var hitFound: Ref.BooleanRef? = null

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return SelectionGestures.mouseSelection(null, null, null, null, this)
    }
}
