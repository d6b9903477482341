/*
 * Reports an AD_REUSED error, with no cause attached, through the reporter each time this
 * suspending handler is invoked.
 */
package dramerex

import errors.AdError
import kotlinx.coroutines.CoroutineScope

internal class AlreadyShownHandler(private val reporter: Reporter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val error: AdError = AdError(
            AdError.ErrorCode.AD_REUSED,
            "This ad has already been shown.",
            null,
        )
        reporter.report(error)
    }
}
