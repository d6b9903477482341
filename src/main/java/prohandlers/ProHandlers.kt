package prohandlers

import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.billing.SubscriptionManager
import billing.ProductPeriod
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.ProActivity
import proviewmodel.ProViewModel

/** Waits for the store's answer to a restore, then tells whether a purchase came back. */
class PriceCountDownTimer(private val activity: ProActivity) : CountDownTimer(3000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.updatePrices()
        val restored = SubscriptionManager.hasAnyPurchase()
        Toast.makeText(
            activity, if (restored) R.string.toast_restore_success else R.string.toast_restore_failed, Toast.LENGTH_SHORT
        ).show()
        if (restored) activity.finish()
    }
}

/** Starts the purchase of the chosen plan. */
class PurchaseHelper(private val activity: ProActivity) {
    fun buy(period: ProductPeriod, event: String) {
        activity.trackEvent(event)
        activity.viewModel.purchase(activity, period)
    }
}

/** Marks the tapped plan as chosen and buys it. */
open class PlanClickListener(
    private val activity: ProActivity, private val id: Int, private val period: ProductPeriod, private val event: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.flBuyYear.isSelected = v == activity.binding.flBuyYear
        activity.binding.flBuyMonthOrWeek.isSelected = v == activity.binding.flBuyMonthOrWeek
        activity.binding.flBuyLifetime.isSelected = v == activity.binding.flBuyLifetime
        activity.purchaseHelper?.buy(period, event)
    }
}

class YearPlanClickListener(activity: ProActivity, id: Int) :
    PlanClickListener(activity, id, ProductPeriod.YEAR, "pro_year_buy")

/** The week plan when the remote switch "pro_month_change_week" is on, else the month plan. */
class MonthOrWeekClickListener(activity: ProActivity, id: Int) : PlanClickListener(
    activity, id,
    if (remote.market.config.ConfigManager.getBoolean("pro_month_change_week")) ProductPeriod.WEEK else ProductPeriod.MONTH,
    "pro_month_or_week_buy"
)

class LifetimeClickListener(activity: ProActivity, id: Int) :
    PlanClickListener(activity, id, ProductPeriod.LIFE, "pro_lifetime_buy")

/** New prices fill the plans; a purchase closes the page. */
class StateObserver(private val activity: ProActivity, private val id: Int) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.state = value
        if (value == ProViewModel.STATE_PURCHASED) {
            activity.trackEvent("pro_buy_success")
            activity.finish()
        } else {
            activity.updatePrices()
        }
    }
}

/** A failed or unavailable purchase is reported and the page stays. */
class ErrorObserver(private val activity: ProActivity, private val id: Int) : Observer<String> {
    override fun onChanged(value: String) {
        activity.loadingDialog2.dismiss()
        activity.trackEvent("pro_buy_failed")
        Toast.makeText(activity, R.string.pro_purchase_failed, Toast.LENGTH_SHORT).show()
    }
}
