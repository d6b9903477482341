/*
 * Logs an "offer_pop_show" event to two event loggers with the same empty Bundle. It then stores
 * the GUIDE_DISCOUNT plan price in the view model's discountPercent state.
 */
package app.ui.dialog

import android.os.Bundle
import app.activity.ProViewModel
import app.billing.OfferType
import app.eventlog.EventLogger
import remote.market.analytics.AnalyticsManager

class GuideDiscountLogLambda(private val viewModel: ProViewModel) {
    operator fun invoke() {
        val bundle = Bundle()
        AnalyticsManager.logEvent("offer_pop_show", bundle)
        EventLogger.logEvent(bundle, "offer_pop_show")
        viewModel.discountPercent.value = ProViewModel.Companion.getPlanPrice(OfferType.GUIDE_DISCOUNT)
    }
}
