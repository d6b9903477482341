/*
 * Keeps the suspended state of SelectionGestures.touchSelectionSubsequentPress. The selection
 * state, the pointer scope, a shared position box and a raw position wait in fields across
 * suspensions. invokeSuspend records the resumed result, sets the label's sign bit and re-enters
 * the function with nulls, 0 for its Long argument and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cast.util

import app.pointer.PointerScope
import app.selection.TouchSelectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.jvm.internal.Ref

@DebugMetadata(
    className = "androidx.compose.foundation.text.selection.SelectionGesturesKt",
    sourceFile = "SelectionGestures.kt",
    lineNumbers = [193, 232],
    methodName = "touchSelectionSubsequentPress",
    version = 1
)
class TouchSubsequentPressContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var state: TouchSelectionState? = null

    @JvmField
    var scope: PointerScope? = null

    /**
     * A shared box, so a position written through it elsewhere is seen after resuming, unlike the
     * plain Long beside it.
     */
    @JvmField
    var positionRef: Ref.LongRef? = null

    @JvmField
    var position: Long = 0

    @JvmField
    var resumeLabel: Int = 0

    var result: Result<Any?> = Result.success(null)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return SelectionGestures.touchSelectionSubsequentPress(null, null, null, 0, this)
    }
}
