/*
 * Defines a suspend task that names a dispatcher and a body. The companion's await runs the body
 * inside a scope opened by ji3.a and closed by use on every exit. Before the body starts, await
 * stores a u73 built from the task's dispatcher in ji3.a().e().t. It then turns every failure into
 * a fixed set of exception types so callers see a uniform error surface.
 */
package app.core

import dramerex.cw0
import dramerex.du0
import dramerex.dv0
import dramerex.iu0
import dramerex.ji3
import dramerex.lw0
import dramerex.pu0
import dramerex.th3
import dramerex.u73
import dramerex.wv0
import dramerex.zi3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

@Suppress(
    "DEPRECATION",
    "ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR",
    "REDUNDANT_VISIBILITY_MODIFIER",
    "EmptyRange",
    "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_RECEIVER_TYPE",
    "REDUNDANT_MODALITY_MODIFIER",
    "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE",
    "LocalVariableName",
    "NoHungarianNotation",
    "PublicApiImplicitType"
)

interface SuspendAwaitable {
    fun getDispatcher(): cw0
    suspend fun startSuspend(): Any?

    suspend fun awaitInternal(): Any? {
        return await(this)
    }

    companion object {
        suspend fun await(cr: SuspendAwaitable): Any? {
            val isAOP = ji3.a(wv0.CUI_NAME_SIGNAL, emptyList(), true)
            return isAOP.use { it: th3 ->
                try {
                    val result: EmptyTag?
                    ji3.a().e().t = u73(cr.getDispatcher(), 6)
                    // A result that is neither null nor an EmptyTag fails this cast, and that
                    // failure is reported and wrapped in iu0 like any other error below.
                    result = cr.startSuspend() as EmptyTag?
                    if (result is pu0) {
                        zi3.a(result, false)
                    }
                    result
                } catch (e: Throwable) {
                    // Every failure is passed to the scope's b first, before any rethrow.
                    it.b(e)
                    // This type is rethrown unwrapped and never passed to a.
                    if (e is AdSdkRuntimeException) {
                        throw e
                    }
                    // Cancellations, timeouts included, are kept out of a, so only genuine
                    // failures reach it.
                    if (e !is TimeoutCancellationException) {
                        if (e !is CancellationException) {
                            it.a(e)
                        }
                    }
                    // TimeoutCancellationException is itself a CancellationException, so this
                    // check must come before the next one; otherwise a timeout would be wrapped in
                    // du0 instead of lw0.
                    if (e is TimeoutCancellationException) {
                        throw lw0(e)
                    }
                    if (e is CancellationException) {
                        throw du0(e)
                    }
                    if (e is dv0) {
                        throw e
                    }
                    // Anything not matched above, including a failed result cast, is wrapped in
                    // iu0.
                    throw iu0(e)
                }
            }
        }
    }
}
