/*
 * Paywall screen that shows lifetime, yearly and monthly or weekly prices with a lifetime discount
 * badge, and hands clicks and view-model updates to separate listener and observer objects.
 * onCreate reads the source extra, styles the system bars, creates the countdown timer and
 * purchase helper, then draws prices once with updatePrices. After that it wires the listeners and
 * observes view-model state and errors. updatePrices builds every price view from ProViewModel's
 * current texts and amounts, and source tags each event sent through trackEvent.
 */
package com.dalvevan.chromecast.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.OooO0Oo_2
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.databinding.ActivityProBinding
import com.dalvevan.chromecast.ui.view.DiscountDialog
import clickhandlers.CloseClickListener
import clickhandlers.PrivacyClickListener
import clickhandlers.RestoreClickListener
import clickhandlers.TermOfUseClickListener
import prohandlers.ErrorObserver
import prohandlers.LifetimeClickListener
import prohandlers.MonthOrWeekClickListener
import prohandlers.PriceCountDownTimer
import prohandlers.PurchaseHelper
import prohandlers.StateObserver
import prohandlers.YearPlanClickListener
import billing.ProHelper
import billing.ProductPeriod
import proviewmodel.ProViewModel
import remote.market.config.ConfigManager

class ProActivity : TransparentStatusBarBindingActivity<ActivityProBinding>() {

    var countDownTimer: PriceCountDownTimer? = null
    var purchaseHelper: PurchaseHelper? = null
    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so it survives
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this).get(ProViewModel::class.java) }
    /**
     * LoadingDialogFactory is the lazy initializer, so one LoadingDialog2 is built on first
     * access; the dismiss in updatePrices is such an access.
     */
    val loadingDialog2 by lazy(LoadingDialogFactory)

    /**
     * Plain public fields without accessors; source comes from the intent extra and defaults to
     * empty, and state starts at -1.
     */
    @JvmField
    var source: String = ""
    @JvmField
    var state: Int = -1

    /**
     * Every event is tagged with source; the third argument is always true here.
     */
    fun trackEvent(event: String) {
        viewModel.sendEvent(source, event, true)
    }

    /**
     * Back from a paywall whose source is mirror shows the discount dialog instead of leaving,
     * unless the remote offer UI switch is "none". In that case the screen closes and pro_skip is
     * tracked only from the dialog's skip callback. Any other source closes at once and tracks
     * pro_skip.
     */
    override fun onBackPressed() {
        val offerUi = ConfigManager.getString("cast_pro_offer_ui_switch")
        val isNone = offerUi.equals("none", ignoreCase = true)
        if (source == "mirror" && !isNone) {
            val dialog = DiscountDialog.Builder()
                .setOfferUi(offerUi)
                .setOnSkip {
                    super.onBackPressed()
                    trackEvent("pro_skip")
                }
                .build()
            dialog.showDialog(supportFragmentManager)
        } else {
            super.onBackPressed()
            trackEvent("pro_skip")
        }
    }

    /**
     * startIfAllowed opens the paywall only when the user is not pro and ProHelper.shouldShowPro()
     * allows it, and does nothing for a null context. createIntent stores source under the extra
     * that onCreate reads.
     */
    object Launcher {
        @JvmStatic
        fun startIfAllowed(context: Context?, source: String) {
            with(ProHelper) { if (!isPro && shouldShowPro()) context?.startActivity(createIntent(context, source)) }
        }

        @JvmStatic
        fun createIntent(context: Context, source: String) = Intent(context, ProActivity::class.java)
            .also { it.putExtra("source", source) }
    }

    /**
     * Redraws every plan from ProViewModel; while a price text is empty, its price views are
     * hidden and a loading image is shown instead.
     */
    fun updatePrices() {
        // Stops the countdown and re-enables restore before redrawing.
        countDownTimer?.cancel()
        binding.tvRestore?.isClickable = true
        loadingDialog2.dismiss()

        //订阅
        if (viewModel.getPriceText(ProductPeriod.YEAR).isEmpty()) {
            binding.tvStartTrialText.visibility = View.GONE
            binding.ivPriceFreeLoading.visibility = View.VISIBLE
        } else {
            binding.tvStartTrialText.visibility = View.VISIBLE
            binding.ivPriceFreeLoading.visibility = View.GONE
            if (ConfigManager.getBoolean("cast_enable_pro_free_trial_text")) {
                binding.tvStartTrialText.text = getString(R.string.oos)
            } else {
                binding.tvStartTrialText.text = getString(R.string.oos2)
            }
        }
        // The lifetime label stays visible on both paths; only its text is replaced while the
        // price is missing.
        if (viewModel.getPriceText(ProductPeriod.LIFE).isEmpty()) {
            binding.tvPriceLifetime.visibility = View.GONE
            binding.tvLifetimeText.visibility = View.VISIBLE
            binding.tvLifetimeText.text = getString(R.string.oos_)
            binding.ivPriceLifeLoading.visibility = View.VISIBLE
        } else {
            binding.tvPriceLifetime.visibility = View.VISIBLE
            binding.tvLifetimeText.visibility = View.VISIBLE
            binding.ivPriceLifeLoading.visibility = View.GONE
            binding.tvPriceLifetime.text = viewModel.getPriceText(ProductPeriod.LIFE)
        }
        val priceLife = viewModel.getPriceAmount(ProductPeriod.LIFE).toDouble()
        val priceYear = viewModel.getPriceAmount(ProductPeriod.YEAR).toDouble()

        // Percent by which the lifetime amount lies below the year amount, truncated toward zero,
        // and 0 when the year amount is 0. For example, lifetime 20 and year 30 give 100 * (1 -
        // 0.667) = 33.
        val rate: Int = if (priceYear != 0.0) (100 * (1 - priceLife / priceYear)).toInt() else 0
        // Round the discount up to the next 5 or 10
        val discountRate = if (rate % 10 == 0) rate else {
            if (rate % 10 < 5) {
                OooO0Oo_2.OooO00o(rate, 10, 10, 5)
            } else {
                if (rate % 10 > 5) OooO0Oo_2.OooO00o(rate, 10, 10, 10) else rate
            }
        }
        //终生
        if (discountRate > 0 && binding.tvPriceLifetime.visibility == View.VISIBLE && binding.tvLifetimeText.visibility == View.VISIBLE) {
            // Reached only with a positive rate and a shown lifetime price; because tvLifetimeText
            // is visible on both paths above, the shown price decides.
            binding.llDiscountRate.visibility = View.VISIBLE
            binding.tvDiscount.text = "-$discountRate"
        } else {
            binding.llDiscountRate.visibility = View.GONE
        }
        //月/周  切换
        if(ConfigManager.getBoolean("pro_month_change_week")) {
            // The remote pro_month_change_week flag makes the middle plan show the weekly price
            // and label; otherwise the same views show the monthly ones.
            if (viewModel.getPriceText(ProductPeriod.WEEK).isEmpty()) {
                binding.tvMonthOrWeekText.visibility = View.GONE
                binding.tvPriceMonth.visibility = View.GONE
                binding.ivPriceWeekOrMonthLoading.visibility = View.VISIBLE
            } else {
                binding.tvMonthOrWeekText.visibility = View.VISIBLE
                binding.tvPriceMonth.visibility = View.VISIBLE
                binding.ivPriceWeekOrMonthLoading.visibility = View.GONE
                binding.tvPriceMonth.text = viewModel.getPriceText(ProductPeriod.WEEK)
                binding.tvMonthOrWeekText.text = this@ProActivity.getString(R.string.orkswuekk)
            }
        } else {
            if (viewModel.getPriceText(ProductPeriod.MONTH).isEmpty()) {
                binding.tvMonthOrWeekText.visibility = View.GONE
                binding.tvPriceMonth.visibility = View.GONE
                binding.ivPriceWeekOrMonthLoading.visibility = View.VISIBLE
            } else {
                binding.tvMonthOrWeekText.visibility = View.VISIBLE
                binding.tvPriceMonth.visibility = View.VISIBLE
                binding.ivPriceWeekOrMonthLoading.visibility = View.GONE
                binding.tvPriceMonth.text = viewModel.getPriceText(ProductPeriod.MONTH)
                binding.tvMonthOrWeekText.text = this@ProActivity.getString(R.string.per_month_)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setTransitionAnimations(R.anim.slide_x_1_0, R.anim.slide_x_0_0, R.anim.slide_x_0_0, R.anim.slide_x_0_1)
        // Read before super.onCreate, so source is already set while the base class's onCreate
        // runs; a missing extra leaves it empty.
        source = intent.getStringExtra("source") ?: ""
        super.onCreate(savedInstanceState)
        // Only the navigation bar is painted white here, and both bars get dark icons.
        window.navigationBarColor = Color.WHITE
        WindowCompat.getInsetsController(window, window.decorView).run {
            isAppearanceLightStatusBars = true
            isAppearanceLightNavigationBars = true
        }
        // Created before the first updatePrices, whose countDownTimer?.cancel() therefore acts on
        // this new timer.
        countDownTimer = PriceCountDownTimer(this)
        purchaseHelper = PurchaseHelper(this)

        updatePrices()
        // The lifetime plan starts selected.
        binding.flBuyLifetime.isSelected = true
        // Each listener gets this activity and a number whose meaning lies in the listener class.
        binding.flBuyYear.setOnClickListener(YearPlanClickListener(this, 0))
        binding.flBuyMonthOrWeek.setOnClickListener(MonthOrWeekClickListener(this, 2))
        binding.flBuyLifetime.setOnClickListener(LifetimeClickListener(this, 2))
        binding.ivClose.setOnClickListener(CloseClickListener(this, 1))
        binding.tvRestore.setOnClickListener(RestoreClickListener(this, 1))
        binding.tvTermOfUse.setOnClickListener(TermOfUseClickListener(this, 1))
        binding.tvPrivacyPolicy.setOnClickListener(PrivacyClickListener(this, 3))

        // A remote flag picks which of two info lines shows the year-price text. In the changed
        // layout, the year card's top margin grows by 27 pixels, since setMargins takes pixels,
        // and its other margins become 0.
        if (ConfigManager.getBoolean("cast_enable_free_trial_text_interface_change")) {
            binding.tvInfoTryChangePlan2.visibility = View.VISIBLE
            binding.tvInfoTryChangePlan1.visibility = View.GONE
            val params = binding.flBuyYear.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(0, params.topMargin + 27, 0, 0)
            binding.flBuyYear.layoutParams = params
            // Uses the year price text as it is at this moment; updatePrices never touches these
            // views, so an empty price stays empty here.
            binding.tvInfoTryChangePlan2.text = this.getString(R.string.ioe, viewModel.getPriceText(ProductPeriod.YEAR))
        } else {
            binding.tvInfoTryChangePlan2.visibility = View.GONE
            binding.tvInfoTryChangePlan1.visibility = View.VISIBLE
            binding.tvInfoTryChangePlan1.text = this.getString(R.string.ioe, viewModel.getPriceText(ProductPeriod.YEAR))
        }

        // Both observers are bound to this activity's lifecycle, and the pro event is tracked only
        // after the screen is set up.
        viewModel.observeState(this, StateObserver(this, 1))
        viewModel.observeError(this, ErrorObserver(this, 2))
        trackEvent("pro")
    }
}
