package app.core

import dramerex.ci3
import dramerex.r52
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface SafeInvoker {
    /**
     * An Exception other than cancellation is reported through ci3.a under tag and becomes null. The implementer must be
     * ci3.
     */
    suspend fun safeSuspendCall(tag: String, block: r52): Any? {
        try {
            return suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(continuation) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            (this as ci3).a(tag, e)
            return null
        }
    }

    fun safeCall(tag: String, block: () -> Any?): Any? {
        try {
            return block.invoke()
        } catch (e: Exception) {
            (this as ci3).a(tag, e)
            return null
        }
    }
}
