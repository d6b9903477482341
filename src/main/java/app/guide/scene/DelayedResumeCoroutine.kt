/*
 * Advances the pager one page with animation when run as a coroutine block, ignoring the scope it
 * receives.
 */
package app.guide.scene

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class DelayedResumeCoroutine(
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
