/*
 * Handles a click on the guide button as a coroutine block. When the first argument is true and
 * the pager is on page 1, it leaves the guide through the view model if the rate page isn't due.
 * Otherwise it jumps without animation to the page given as pageSpacing. In every other case it
 * animates to the next page.
 */
package app.guide.scene

import android.app.Activity
import androidx.compose.foundation.pager.PagerState
import app.activity.GuideViewModel
import kotlinx.coroutines.CoroutineScope

class InterstitialAdCoroutine(
    private val captured: Boolean,
    private val pagerState: PagerState,
    private val guideVm: GuideViewModel,
    private val activity: Activity?,
    private val pageSpacing: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (captured) {
            val currentPage = pagerState.currentPage
            if (currentPage == 1) {
                if (!GuideViewModel.shouldShowRatePage()) {
                    guideVm.leaveGuide(activity, true)
                } else {
                    pagerState.scrollToPage(pageSpacing)
                }
            } else {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        } else {
            pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }
}
