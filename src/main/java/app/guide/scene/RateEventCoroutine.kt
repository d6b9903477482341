/*
 * Reports the guide page the user settled on, as an effect keyed on the settled page. It stores
 * that page in the view model. For pages 0 to 2 it logs a page-specific display event, and for
 * page 3 a rate page event, each sent to both AnalyticsManager and EventReporter. On page 3 it
 * also asks AppReviewUtil for a review.
 */
package app.guide.scene

import android.os.Bundle
import androidx.compose.foundation.pager.PagerState
import androidx.core.os.bundleOf
import com.dalvevan.chromecast.utils.AppGlobals
import com.dalvevan.chromecast.utils.AppReviewUtil
import app.activity.GuideViewModel
import kotlinx.coroutines.CoroutineScope
import remote.market.analytics.AnalyticsManager
import tracking.EventReporter

class RateEventCoroutine(
    private val captured: Boolean,
    private val pagerState: PagerState,
    private val guideVm: GuideViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pageValue = pagerState
        // When the first argument is true, settling on page 2 or 3 returns early, so nothing is
        // stored, logged or reviewed.
        if (captured) {
            val settledPage = pageValue.settledPage
            if (2 <= settledPage && settledPage < 4) {
                return
            }
        }
        val currentPage = pageValue.settledPage
        guideVm.currentPage = currentPage
        when (currentPage) {
            0,
            1,
            2 -> {
                /**
                 * 导航页面展示埋点
                 */
                val eventName = when (currentPage) {
                    0 -> {
                        "guide_page_display_mirror"
                    }
                    1 -> {
                        "guide_page_display_remote"
                    }
                    else -> {
                        "guide_page_display_webvideo"
                    }
                }
                // The source parameter separates users with the stored SP_IS_FLOW_USER flag from
                // normal users. It is false when the flag is unset.
                val isFlowUser = AppGlobals.spUtils.prefs.getBoolean("SP_IS_FLOW_USER", false)
                val eventParams = bundleOf(
                    "source" to if (isFlowUser) {
                        "rokureceiver"
                    } else {
                        "normal"
                    }
                )
                AnalyticsManager.logEvent(eventName, eventParams)
                EventReporter.report(eventParams, eventName)
            }
            // The rate page event carries an empty bundle.
            3 -> {
                val eventName = "guide_rate_page_show"
                val bundle = Bundle()
                AnalyticsManager.logEvent(eventName, bundle)
                EventReporter.report(bundle, eventName)
            }
        }
        // The review request is tied to page 3, the same page as the rate event.
        if (pageValue.settledPage == 3) {
            AppReviewUtil.requestReview()
        }
    }
}
