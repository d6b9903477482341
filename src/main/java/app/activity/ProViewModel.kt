/*
 * Drives the pro screen: it exposes prices, loading flags and one-shot close and purchase events
 * as flows, starts store purchases and logs analytics around them. launchBilling records the
 * chosen plan, maps it to a store SKU and hands it to IAPManager, or emits on purchaseEventsFlow
 * when subscriptions are unavailable. SubscriptionManager calls back through onPurchaseResult and
 * onProductDetailsStatus, because the view model adds itself to its listeners when created. A
 * successful purchase starts a five-second waiting timer that polls for the purchase and then
 * emits on closeEventsFlow, which the screen collects to leave. Prices and the discount label are
 * recomputed by refreshPrices whenever product details change.
 */
package app.activity

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.Toast
import androidx.activity.OnBackPressedDispatcher
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlin.math.ceil
import app.billing.OfferType
import app.billing.SubscriptionManager
import app.dispatch.HomeViewModel
import app.eventlog.EventLogger
import app.frame2.AnalyticsUtils
import app.profile.ui.CastPlayerType
import remote.market.analytics.AnalyticsManager
import remote.market.config.ConfigManager
import remote.market.iap.IAPManager
import remote.market.iap.PurchaseResult

/**
 * Held in SubscriptionManager.listeners from init; it stays there, and keeps receiving purchase
 * results, until removeListener is called.
 */
class ProViewModel : ViewModel(), SubscriptionManager.PurchaseListener {

    /**
     * Starts true and is set false by closeActivity; also exposed as isNotTutorial.
     */
    private val _isWaiting = MutableStateFlow(true)
    val isWaitingState = _isWaiting.asStateFlow()

    /**
     * Also exposed as freeTrialTextInterfaceChange; when true, analytics report plan_source
     * "plan_2", otherwise "plan_1".
     */
    private val _isPurchasing = MutableStateFlow(false)
    val isPurchasingState = _isPurchasing.asStateFlow()

    private val _isOfferShown = MutableStateFlow(false)
    val isOfferShownState = _isOfferShown.asStateFlow()

    /**
     * Also exposed as monthChangeWeek; when true, refreshPrices fills the month price from the
     * WEEK plan instead of MONTH.
     */
    private val _isClosing = MutableStateFlow(false)
    val isClosingState = _isClosing.asStateFlow()

    private val _weekPrice = MutableStateFlow("")
    val weekPriceState = _weekPrice.asStateFlow()

    private val _monthPrice = MutableStateFlow("")
    val monthPriceState = _monthPrice.asStateFlow()

    private val _yearPrice = MutableStateFlow("")
    val yearPriceState = _yearPrice.asStateFlow()

    private val _lifetimePrice = MutableStateFlow("")
    val lifetimePriceState = _lifetimePrice.asStateFlow()

    private val _discountPercent = MutableStateFlow("")
    val discountPercentState = _discountPercent.asStateFlow()

    /**
     * Set true by a successful purchase result and cleared by resetBillingLoading; also exposed as
     * restoreState.
     */
    private val _isLoadingBilling = MutableStateFlow(false)
    val isLoadingBillingState = _isLoadingBilling.asStateFlow()

    /**
     * Only dismissOfferPopup writes this flag here.
     */
    private val _isOfferPopup = MutableStateFlow(false)
    val isOfferPopupState = _isOfferPopup.asStateFlow()

    /**
     * Unlike the other flags this one is public and mutable, so callers set it directly;
     * isBillingVisibleState is its read-only view.
     */
    val isBillingVisible = MutableStateFlow(false)
    val isBillingVisibleState = isBillingVisible.asStateFlow()

    /**
     * Emits a timestamp when launchBilling finds subscriptions unavailable; with no replay, an
     * emission made while nothing collects is dropped.
     */
    private val _purchaseEvents = MutableSharedFlow<Long>()
    val purchaseEventsFlow = _purchaseEvents.asSharedFlow()

    /**
     * Emitted by closePage(); the screen collecting it leaves the page, and the same no-replay
     * rule applies.
     */
    private val _closeEvents = MutableSharedFlow<Long>()
    val closeEventsFlow = _closeEvents.asSharedFlow()

    // The flags under the names the pro screen (ProScene) and the restore button set them by.
    val freeTrialTextInterfaceChange get() = _isPurchasing
    val hideFreeTrialText get() = _isOfferShown
    val monthChangeWeek get() = _isClosing
    val isNotTutorial get() = _isWaiting
    val discountPercent get() = _discountPercent
    val restoreState get() = _isLoadingBilling

    /**
     * Where the pro screen was opened from; its source string is sent as pro_source, or an empty
     * string when null.
     */
    var currentSource: CastPlayerType? = null
    /**
     * Plan of the last launchBilling call; onPurchaseResult picks its event names from it and logs
     * nothing while it is null or of another type.
     */
    private var currentPlan: OfferType? = null

    /**
     * Runs for five seconds after a successful purchase, ticking about once a second;
     * CountDownTimer delivers its first tick right after start.
     */
    val waitingTimer = object : CountDownTimer(5000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            SubscriptionManager.refreshPurchases()

            // As soon as the refreshed purchases contain one, the wait ends early: the timer stops
            // so onFinish won't log a timeout, loading clears and the page closes.
            if (SubscriptionManager.hasAnyPurchase()) {
                cancel()
                resetBillingLoading()
                closePage()
            }
        }

        // No purchase seen within five seconds: the timeout is logged and the page closes anyway.
        override fun onFinish() {
            val bundle = Bundle()
            AnalyticsManager.logEvent("pro_waiting_timeout", bundle)
            EventLogger.instance.logEvent(bundle, "pro_waiting_timeout")

            closePage()
        }
    }

    // After one second, stops the loading state and reports whether a purchase was restored
    val restoreTimer = object : CountDownTimer(1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {}
        override fun onFinish() {
            resetBillingLoading()

            // Launched on the main dispatcher because a Toast needs the main thread; a found
            // purchase also closes the page before the success toast.
            viewModelScope.launch(Dispatchers.Main) {
                val context = ChromecastApp.context
                val msg =
                    if (SubscriptionManager.hasAnyPurchase()) {
                        closePage()
                        context.getString(R.string.toast_restore_success)
                    } else {
                        context.getString(R.string.toast_restore_failed)
                    }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * With a null activity nothing happens, not even recording the plan.
     */
    fun launchBilling(activity: Activity?, sku: OfferType) {
        if (activity == null) return

        currentPlan = sku

        // Logs the click for the chosen plan: the four regular plans go through logProEvent with
        // source and plan_source, while SOLO logs a bare event and LIFETIME adds the remote-config
        // UI switch as pro_source.
        when (sku) {
            OfferType.WEEK -> logProEvent("pro_week_buy")
            OfferType.MONTH -> logProEvent("pro_month_buy")
            OfferType.YEAR -> logProEvent("pro_year_buy")
            OfferType.LIFE -> logProEvent("pro_lifetime_buy")
            OfferType.SOLO -> {
                val bundle = Bundle()
                AnalyticsManager.logEvent(
                    "click_offer_pop_sub",
                    bundle
                )
                EventLogger.instance.logEvent(
                    bundle,
                    "click_offer_pop_sub"
                )
            }
            OfferType.LIFETIME -> {
                val bundle = Bundle().apply {
                    putString("pro_source", getOfferUiSwitch())
                }
                val eventNameLifetimeBuy = "pro_offer_lifetime_buy"
                AnalyticsManager.logEvent(
                    eventNameLifetimeBuy,
                    bundle
                )
                EventLogger.instance.logEvent(
                    bundle,
                    eventNameLifetimeBuy
                )
            }
            else -> {}
        }

        // The plan type is mapped to its store SKU, which is queued in skuBuffer before the
        // purchase starts.
        val realSku = SubscriptionManager.resolveSku(sku)

        SubscriptionManager.skuBuffer.add(realSku)

        val pid = SubscriptionManager.skuForProductId(realSku)
        // An Adjust event is tracked only when the SKU maps to a product ID whose config carries a
        // click token.
        val clickToken = pid?.let { SubscriptionManager.skuConfigs[it]?.adjustClickToken }
        if (clickToken != null) {
            Adjust.trackEvent(AdjustEvent(clickToken))
        }

        val isAvailable = SubscriptionManager.isSubscriptionAvailable()

        // When subscriptions are unavailable no purchase starts; the screen learns of it only
        // through purchaseEventsFlow.
        if (isAvailable) {
            EventLogger.instance.logEvent(
                Bundle().apply { putString("sku", realSku) },
                "Launch Billing",
            )
            IAPManager.purchase(activity, realSku)
        } else {
            viewModelScope.launch {
                _purchaseEvents.emit(System.currentTimeMillis())
            }
        }
    }

    /**
     * The event names come from currentPlan, the plan of the last launchBilling call, not from the
     * sku argument.
     */
    override fun onPurchaseResult(sku: String, result: PurchaseResult) {
        if (result == PurchaseResult.SUCCESS) {
            // Started before the plan check below, so a success with no known plan still starts
            // the wait and the loading state although nothing is logged.
            waitingTimer.start()
            _isLoadingBilling.value = true

            val eventName = when (currentPlan) {
                OfferType.WEEK -> "pro_week_buy_success"
                OfferType.MONTH -> "pro_month_buy_success"
                OfferType.YEAR -> "pro_year_buy_success"
                OfferType.LIFE -> "pro_lifetime_buy_success"
                OfferType.SOLO -> "offer_pop_sub_success"
                OfferType.LIFETIME -> "pro_offer_success"
                else -> return
            }

            when (currentPlan) {
                OfferType.WEEK, OfferType.MONTH, OfferType.YEAR, OfferType.LIFE -> {
                    // Read when the result arrives, so a flag changed after the purchase was
                    // launched changes plan_source.
                    val planSource = if (isPurchasingState.value) "plan_2" else "plan_1"
                    AnalyticsUtils.logEvent(
                        eventName,
                        bundleOf(
                            "pro_source" to (currentSource?.source ?: ""),
                            "plan_source" to planSource,
                            "cast_count" to AnalyticsUtils.spUtils.prefs.getInt(
                                "SP_REMOTE_COUNT",
                                0
                            ),
                            "open_app_count" to AnalyticsUtils.getOpenCount(),
                            "regist_app_days" to let {
                                // Days since registration are whole days since the Unix epoch
                                // minus the stored first-open day: with today at day 20010 and a
                                // stored 20000 this gives 10, and a missing value (-1) gives 0.
                                val firstDay =
                                    AnalyticsUtils.spUtils.prefs.getInt(
                                        "SP_FIRST_OPEN_DAY",
                                        -1
                                    )
                                if (firstDay < 0) 0
                                else {
                                    (System.currentTimeMillis() / 86400000L).toInt() - firstDay
                                }
                            }
                        )
                    )
                }

                OfferType.LIFETIME -> {
                    val bundle = Bundle().apply {
                        val ui = getOfferUiSwitch()
                        putString("pro_source", ui)
                    }
                    AnalyticsManager.logEvent(eventName, bundle)
                    EventLogger.instance.logEvent(bundle, eventName)
                }

                OfferType.SOLO -> {
                    val bundle = Bundle()
                    AnalyticsManager.logEvent(eventName, bundle)
                    EventLogger.instance.logEvent(bundle, eventName)
                }
                else -> {}
            }

        } else {
            // Any non-success result stops the wait and the loading state before logging.
            waitingTimer.cancel()

            resetBillingLoading()

            // Only USER_CANCELLED counts as "cancel"; every other failure result is reported as
            // "google".
            val reason = if (result == PurchaseResult.USER_CANCELLED) {
                "cancel"
            } else {
                "google"
            }

            val eventName = when (currentPlan) {
                OfferType.WEEK -> "pro_week_buy_cancel"
                OfferType.MONTH -> "pro_month_buy_cancel"
                OfferType.YEAR -> "pro_year_buy_cancel"
                OfferType.LIFE -> "pro_lifetime_buy_cancel"
                OfferType.SOLO -> "cancel_offer_pop_sub"
                OfferType.LIFETIME -> "pro_offer_cancel"
                else -> return
            }

            when (currentPlan) {
                OfferType.WEEK, OfferType.MONTH, OfferType.YEAR, OfferType.LIFE -> {
                    val planSource = if (!isPurchasingState.value) "plan_1" else "plan_2"
                    AnalyticsUtils.logEvent(
                        eventName,
                        bundleOf(
                            "pro_source" to (currentSource?.source ?: ""),
                            "plan_source" to planSource,
                            "subscribe_failed_reason" to reason,
                            "cast_count" to AnalyticsUtils.spUtils.prefs.getInt(
                                "SP_REMOTE_COUNT",
                                0
                            ),
                            "open_app_count" to AnalyticsUtils.getOpenCount(),
                            "regist_app_days" to let {
                                val firstDay =
                                    AnalyticsUtils.spUtils.prefs.getInt(
                                        "SP_FIRST_OPEN_DAY",
                                        -1
                                    )
                                if (firstDay < 0) 0
                                else {
                                    (System.currentTimeMillis() / 86400000L).toInt() - firstDay
                                }
                            }
                        )
                    )
                }
                OfferType.LIFETIME -> {
                    val bundle = Bundle().apply {
                        val ui = getOfferUiSwitch()
                        putString("pro_source", ui)
                    }
                    AnalyticsManager.logEvent(eventName, bundle)
                    EventLogger.instance.logEvent(bundle, eventName)
                }

                // SOLO failures carry only the failure reason, while LIFETIME failures carry the
                // UI switch instead.
                OfferType.SOLO -> {
                    val bundle = Bundle().apply {
                        putString("subscribe_failed_reason", reason)
                    }
                    AnalyticsManager.logEvent(eventName, bundle)
                    EventLogger.instance.logEvent(bundle, eventName)
                }

                else -> {}
            }
        }
    }

    companion object {
        /**
         * Price string the store reports for the SKU this plan type resolves to.
         */
        fun getPlanPrice(sku: OfferType): String {
            return IAPManager.getPrice((SubscriptionManager.resolveSku(sku)))
        }

        /**
         * Remote-config value sent as pro_source in the LIFETIME offer events.
         */
        private fun getOfferUiSwitch() =
            ConfigManager.getString("cast_pro_offer_ui_switch")
    }

    /**
     * The contains check keeps one instance from being registered twice.
     */
    init {
        if (!SubscriptionManager.listeners.contains(this)) {
            SubscriptionManager.listeners.add(this)
        }
    }

    fun removeListener() {
        if (SubscriptionManager.listeners.contains(this)) {
            SubscriptionManager.listeners.remove(this)
        }
    }

    /**
     * Logs pro_skip only while no purchase exists, then after 100 ms asks the given HomeViewModel
     * to close; with null, only the flag change and the log happen.
     */
    fun closeActivity(viewModel: HomeViewModel?) {
        if (!SubscriptionManager.hasAnyPurchase()) {
            val eventName = "pro_skip"
            logProEvent(eventName)
        }

        _isWaiting.value = false
        viewModelScope.launch {
            delay(100L)
            viewModel?.onClose()
        }
    }

    /**
     * Emission runs in viewModelScope because emit suspends, which lets the timers and other
     * non-suspending callers request a close.
     */
    fun closePage() {
        viewModelScope.launch {
            _closeEvents.emit(System.currentTimeMillis())
        }
    }

    /**
     * Leaves the pro screen: the tutorial's page hands on to [onClose]; elsewhere back is pressed,
     * or the activity finishes when there is no dispatcher.
     */
    fun closePage(dispatcher: OnBackPressedDispatcher?, activity: Activity?, type: CastPlayerType, onClose: () -> Unit) {
        if (type == CastPlayerType.TUTORIAL) onClose()
        else if (dispatcher != null) dispatcher.onBackPressed()
        else activity?.finish()
    }

    /** Back while the screen waits: logs the skip, stops intercepting back and closes the page. */
    fun onBackPressed() {
        closeActivity(null)
        closePage()
    }

    /**
     * Closing the preview dialog only clears the loading flag.
     */
    fun dismissPreviewDialog() = resetBillingLoading()

    fun dismissOfferPopup() {
        _isOfferPopup.value = false
    }

    fun resetBillingLoading() {
        _isLoadingBilling.value = false
    }

    /**
     * Shared by the click and skip events: sends the screen source and plan_source with the event
     * to both AnalyticsManager and EventLogger.
     */
    fun logProEvent(eventName: String) {
        val planSource = if (isPurchasingState.value) "plan_2" else "plan_1"
        val bundle = bundleOf(
            "pro_source" to (currentSource?.source ?: ""),
            "plan_source" to planSource
        )
        AnalyticsManager.logEvent(eventName, bundle)
        EventLogger.instance.logEvent(bundle, eventName)
    }

    fun refreshPrices() {
        _monthPrice.value = getPlanPrice(
            if (isClosingState.value) OfferType.WEEK
            else OfferType.MONTH
        )
        // The week and year price flows hold the YEAR and LIFE plan prices, and the lifetime price
        // flow holds the discount label rather than a price.
        _weekPrice.value = getPlanPrice(OfferType.YEAR)
        _yearPrice.value = getPlanPrice(OfferType.LIFE)
        val lifetimePriceVal = IAPManager.getPriceAmount(
            SubscriptionManager.resolveSku(OfferType.LIFE)
        ).toDouble()

        val yearPriceVal = IAPManager.getPriceAmount(
            SubscriptionManager.resolveSku(OfferType.YEAR)
        ).toDouble()

        // Skipped when the yearly amount is zero or negative, which leaves the previous discount
        // label in place.
        if (yearPriceVal > 0) {
            // Savings of the lifetime plan against the yearly plan, rounded up to a multiple of 5
            val discount = (1 - lifetimePriceVal / yearPriceVal) * 100
            // Whole multiples of 10 are kept as they are; anything else rounds up to the next
            // multiple of 5. With LIFE at 20 and YEAR at 40 the discount is 50 and stays 50; with
            // 30 and 45 it is about 33.3, and ceil(6.67)*5 gives 35.
            val finalDiscount =
                if (discount % 10 == 0.0 && discount.toInt().toDouble() == discount) {
                    discount.toInt()
                } else {
                    (ceil(discount / 5.0) * 5).toInt()
                }
            // A label such as "-35" appears only for a positive discount; a lifetime price at or
            // above the yearly one gives an empty label.
            _lifetimePrice.value = if (finalDiscount > 0) {
                "-$finalDiscount"
            } else {
                ""
            }
        }
    }

    /**
     * SubscriptionManager's product-details callback; prices are read again each time it fires.
     */
    override fun onProductDetailsStatus() {
        refreshPrices()
    }
}
