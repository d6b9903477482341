package remote.market.iap

import android.app.Activity
import android.content.Context
import app.billing.SubscriptionManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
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
    /** The store's details of the app's products, by product id: prices and what a purchase flow needs. */
    private val details = HashMap<String, ProductDetails>()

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
                    queryDetails(billingClient, SubscriptionManager.skuConfigs.values.map { it.productId }.distinct()) {
                        listener?.onProductDetailsStatus()
                    }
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
     * Asks the store for the product's details, then starts its purchase flow; the store's answer
     * comes to the purchases listener. No details or a flow that cannot start end as an error.
     */
    @JvmStatic
    fun purchase(activity: Activity?, productId: String) {
        val billingClient = client?.takeIf { it.isReady }
        if (activity == null || billingClient == null) {
            listener?.onPurchaseResult(BillingResult(productId, PurchaseResult.ERROR))
            return
        }
        queryDetails(billingClient, listOf(productId)) { found ->
            val product = found.firstOrNull { it.productId == productId }
            val offer = product?.subscriptionOfferDetails?.firstOrNull()
            val flow = product?.let {
                val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it)
                offer?.let { o -> params.setOfferToken(o.offerToken) }
                billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build())
            }
            if (flow?.responseCode != BillingClient.BillingResponseCode.OK) {
                listener?.onPurchaseResult(BillingResult(productId, PurchaseResult.ERROR))
            }
        }
    }

    /** Asks the store for the details of [ids], as in-app products and as subscriptions, and keeps them. */
    private fun queryDetails(billingClient: BillingClient, ids: List<String>, done: (List<ProductDetails>) -> Unit) {
        val found = ArrayList<ProductDetails>()
        val types = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)
        var left = types.size
        for (type in types) {
            val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build()) { result, list ->
                val all = synchronized(found) {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) found.addAll(list)
                    if (--left == 0) found.toList() else null
                }
                if (all != null) {
                    synchronized(details) { all.forEach { details[it.productId] = it } }
                    done(all)
                }
            }
        }
    }

    /** The store's price of a product: one-time, or a subscription's first phase; null before the store answered. */
    private fun price(productId: String): ProductDetails.OneTimePurchaseOfferDetails? = synchronized(details) { details[productId] }?.let {
        it.oneTimePurchaseOfferDetails ?: it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
    }

    /** The store's formatted price; "" until the store has answered. */
    @JvmStatic
    fun getPrice(productId: String): String = price(productId)?.formattedPrice ?: ""

    /** The price in micros; 0 until the store has answered. */
    @JvmStatic
    fun getPriceAmount(productId: String): Long = price(productId)?.priceAmountMicros ?: 0L

    @JvmStatic
    fun getSkuCurrency(productId: String): String = price(productId)?.priceCurrencyCode ?: ""

    private fun onPurchased(purchase: Purchase) {
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return
        synchronized(owned) { owned.addAll(purchase.products) }
        purchase.products.forEach { listener?.onPurchaseResult(BillingResult(it, PurchaseResult.SUCCESS)) }
        listener?.onPurchaseStatus()
    }
}
