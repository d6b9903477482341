package remote.market.iap

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.Purchase
import remote.market.google.iap.BillingResult

/**
 * The app's link to Google Play billing: it keeps the product ids the account owns and tells its
 * listener when they change. Until the store has answered, nothing counts as purchased.
 */
object IAPManager {

    private var client: BillingClient? = null
    /** Hears product, purchase and status news; the app sets it at start. */
    @JvmStatic
    var listener: IAPListener? = null
    private val owned = HashSet<String>()

    @JvmStatic
    fun init(context: Context) {
        val billingClient = BillingClient.newBuilder(context)
            .setListener { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    purchases.forEach { onPurchased(it) }
                } else {
                    val outcome = if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED)
                        PurchaseResult.USER_CANCELLED else PurchaseResult.ERROR
                    listener?.onPurchaseResult(BillingResult("", outcome))
                }
            }
            .enablePendingPurchases()
            .build()
        client = billingClient
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: com.android.billingclient.api.BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    refreshStatus()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /** Asks the store again for the owned in-app products and subscriptions. */
    @JvmStatic
    fun refreshStatus() {
        val billingClient = client?.takeIf { it.isReady } ?: return
        val found = HashSet<String>()
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP) { inappResult, inapp ->
            if (inappResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            inapp.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { found.addAll(it.products) }
            billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS) { subsResult, subs ->
                if (subsResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
                subs.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { found.addAll(it.products) }
                synchronized(owned) {
                    owned.clear()
                    owned.addAll(found)
                }
                listener?.onPurchaseStatus()
            }
        }
    }

    @JvmStatic
    fun isPurchased(productId: String): Boolean = synchronized(owned) { productId in owned }

    /**
     * The store's purchase flow needs the product's details, and this build asks the store for
     * none, so a purchase ends at once as an error.
     */
    @JvmStatic
    fun purchase(activity: Activity?, productId: String) {
        listener?.onPurchaseResult(BillingResult(productId, PurchaseResult.ERROR))
    }

    /** The store's formatted price; "" as no product details are asked for. */
    @JvmStatic
    fun getPrice(productId: String): String = ""

    /** The price in micros; 0 as no product details are asked for. */
    @JvmStatic
    fun getPriceAmount(productId: String): Long = 0L

    @JvmStatic
    fun getSkuCurrency(productId: String): String = ""

    private fun onPurchased(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        synchronized(owned) { owned.addAll(purchase.products) }
        purchase.products.forEach { listener?.onPurchaseResult(BillingResult(it, PurchaseResult.SUCCESS)) }
        listener?.onPurchaseStatus()
    }
}
