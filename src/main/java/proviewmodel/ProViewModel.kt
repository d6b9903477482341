/*
 * Links the Pro page to the store. Prices come from IAPManager for the SKU that
 * SubscriptionManager resolves for each plan. The SubscriptionManager.PurchaseListener callbacks
 * post into state and error, which the page observes. The model registers with SubscriptionManager
 * when it is created and removes itself in onCleared.
 */
package proviewmodel

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.billing.SubscriptionManager
import billing.ProductPeriod
import remote.market.analytics.AnalyticsManager
import remote.market.iap.IAPManager
import remote.market.iap.PurchaseResult

/**
 * The Pro page's prices and purchases: prices and owned products come from the store (IAPManager);
 * the page hears of news through the state and error values.
 */
class ProViewModel : ViewModel(), SubscriptionManager.PurchaseListener {

    private val state = MutableLiveData<Int>()
    private val error = MutableLiveData<String>()

    init {
        // addIfAbsent keeps a second registration of this same instance out. The removal in
        // onCleared is what lets a cleared model go.
        SubscriptionManager.listeners.addIfAbsent(this)
    }

    fun sendEvent(source: String, event: String, withSource: Boolean) {
        val bundle = Bundle()
        if (withSource) bundle.putString("pro_source", source)
        AnalyticsManager.logEvent(event, bundle)
    }

    fun getPriceText(period: ProductPeriod): String = IAPManager.getPrice(SubscriptionManager.resolveSku(period))

    fun getPriceAmount(period: ProductPeriod): Long = IAPManager.getPriceAmount(SubscriptionManager.resolveSku(period))

    /** Starts the store's purchase flow for the plan, or reports that the store can't sell here. */
    fun purchase(activity: Activity, period: ProductPeriod) {
        if (SubscriptionManager.isSubscriptionAvailable()) {
            IAPManager.purchase(activity, SubscriptionManager.resolveSku(period))
        } else {
            // This is set directly, so purchase must run on the main thread. The callbacks use
            // postValue, which works from any thread.
            error.value = ERROR_UNAVAILABLE
        }
    }

    fun observeState(owner: LifecycleOwner, observer: Observer<Int>) = state.observe(owner, observer)

    fun observeError(owner: LifecycleOwner, observer: Observer<String>) = error.observe(owner, observer)

    override fun onProductDetailsStatus() = state.postValue(STATE_PRICES)

    override fun onPurchaseStatus() {
        // If no purchase is found, state keeps its last value.
        if (SubscriptionManager.hasAnyPurchase()) state.postValue(STATE_PURCHASED)
    }

    override fun onPurchaseResult(sku: String, result: PurchaseResult) {
        // Any result other than SUCCESS reaches error under its enum name.
        if (result == PurchaseResult.SUCCESS) state.postValue(STATE_PURCHASED) else error.postValue(result.name)
    }

    override fun onCleared() {
        SubscriptionManager.listeners.remove(this)
    }

    companion object {
        const val STATE_PRICES = 0
        const val STATE_PURCHASED = 1
        const val ERROR_UNAVAILABLE = "unavailable"
    }
}
