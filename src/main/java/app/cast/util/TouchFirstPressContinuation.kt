/*
 * Keeps the suspended state of SelectionGestures.touchSelectionFirstPress. The touch selection
 * state, the pointer scope and the current FocusState change wait in fields across suspensions.
 * invokeSuspend records the resumed result, sets the label's sign bit and calls
 * touchSelectionFirstPress again, with null for its three regular arguments and this continuation
 * last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cast.util

import app.pointer.FocusState
import app.pointer.PointerScope
import app.selection.TouchSelectionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "androidx.compose.foundation.text.selection.SelectionGesturesKt",
    sourceFile = "SelectionGestures.kt",
    lineNumbers = [141, 145],
    methodName = "touchSelectionFirstPress",
    version = 1
)
class TouchFirstPressContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    @JvmField
    var state: TouchSelectionState? = null

    @JvmField
    var scope: PointerScope? = null

    @JvmField
    var change: FocusState? = null

    var result: Result<Any?> = Result.success(null)

    /**
     * Label bits below the sign bit are kept when invokeSuspend flags a resume.
     */
    @JvmField
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return SelectionGestures.touchSelectionFirstPress(null, null, null, this)
    }
}
