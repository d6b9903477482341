/*
 * Keeps the suspended state of SelectionGestures.awaitDown. The pointer scope and a resume label
 * sit in fields between suspensions. invokeSuspend stores the resumed result, then re-enters
 * awaitDown with this continuation so it can carry on from the label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cast.util

import app.pointer.PointerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "androidx.compose.foundation.text.selection.SelectionGesturesKt",
    sourceFile = "SelectionGestures.kt",
    lineNumbers = [340],
    methodName = "awaitDown",
    version = 1
)
class AwaitDownContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)

    @JvmField
    var scope: PointerScope? = null

    @JvmField
    var resumeLabel: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Only the sign bit is set here; the lower bits of the label stay as they were.
        this.resumeLabel = this.resumeLabel or Int.MIN_VALUE
        return SelectionGestures.awaitDown(null, this)
    }
}
