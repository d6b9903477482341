/*
 * Wraps a continuation as a reusable dispatched task: resumeCancellable sends the converted value
 * through the intercepted delegate, while resumeWith resumes the delegate directly.
 */
package app.coroutines

import app.continuation.Continuation
import app.continuation.CoroutineContext
import app.core.DispatchedTask
import app.core.StateResults
import app.debug.CoroutineStackFrame
import app.intrinsics.Interception

open class DirectContinuation<T>(
    @JvmField public val delegate: Continuation<T>,
    context: CoroutineContext
) : DispatchedTask<T>(context, true), CoroutineStackFrame {

    override fun resumeCancellable(value: Any?) {
        val intercepted = Interception.intercepted(delegate)
        DispatchedResumes.resumeCancellableWith(StateResults.toResult(value), intercepted)
    }

    override fun resumeWith(value: Any?) =
        delegate.resumeWith(StateResults.toResult(value))

    final override fun isReusable(): Boolean = true

    /**
     * Lets debug stack walking continue into the delegate when it is a stack frame; otherwise
     * null.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun onCancellation() {}
}
