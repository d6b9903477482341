/*
 * Maps offer types to store product IDs, and reports purchase state and whether the subscription
 * offer is shown. skuConfigs is the one table from SKU keys to product IDs. The standard and flow
 * lists, skuBuffer and selectedSku all hold keys into it, and each lookup ends in
 * getProductIdForSku. loadNewProdSkus fills skuBuffer from remote config, then applyFlowPreference
 * swaps in the flow set when the SP_IS_FLOW_USER preference is true. Purchase state comes from
 * IAPManager, one product at a time.
 */
package app.billing

import android.content.Context
import android.util.Log
import com.dalvevan.chromecast.ChromecastApp
import com.dalvevan.chromecast.utils.AppPrefsHolder
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONException
import remote.market.config.ConfigManager
import remote.market.iap.IAPManager
import remote.market.iap.PurchaseResult

object SubscriptionManager {

    /**
     * A CopyOnWriteArrayList lets listeners be added or removed while another thread iterates over
     * it, without a ConcurrentModificationException.
     */
    val listeners = CopyOnWriteArrayList<PurchaseListener>()

    val cachedList = ArrayList<Any?>()

    /**
     * Ordered SKU keys that resolveSku searches by prefix. Only loadNewProdSkus and
     * applyFlowPreference rewrite it.
     */
    val skuBuffer = ArrayList<String>()

    fun checkInAppPurchases() {
        IAPManager.refreshStatus()
    }

    /**
     * Acts only for flow users. Lists compare by content, so a second call finds skuBuffer already
     * equal to flowSkus and selectedSku already "week_12", and changes nothing.
     */
    fun applyFlowPreference() {
        val flowModel = AppPrefsHolder.spUtils.sharedPreferences.getBoolean("SP_IS_FLOW_USER", false)

        if (!flowModel) {
            return
        }

        if (skuBuffer != flowSkus || selectedSku != "week_12") {
            skuBuffer.clear()
            skuBuffer.addAll(flowSkus)

            selectedSku = "week_12"
        }
    }

    /**
     * Reverse lookup that returns the first key in map declaration order whose product ID matches,
     * or null. For example, "com.dalvevan.chromecast.lifetime2" gives "lifetime_discount".
     */
    fun findSkuByProduct(productId: String?): String? {
        return skuConfigs.entries.firstOrNull { it.value.productId == productId }?.key
    }

    /**
     * Three offer types use fixed keys. Every other type uses a prefix match on the flow or
     * standard list. For example, YEAR for a flow user matches "year_5", which gives
     * "com.dalvevan.chromecast.sub.annual5". A null selectedSku, or no prefix match, returns ""
     * through the elvis.
     */
    fun getProductIdForPremium(premiumType: OfferType): String {
        val sku = when (premiumType) {
            OfferType.GUIDE_DISCOUNT -> "lifetime_discount"
            OfferType.GUIDE_1 -> selectedSku
            OfferType.MONTH -> "month_0"
            else -> {
                val standardModel = AppPrefsHolder.spUtils.sharedPreferences.getBoolean("SP_IS_FLOW_USER", false)

                val skuList = if (standardModel) flowSkus else standardSkus
                // The SKU key whose name starts with the enum constant's name, ignoring case (YEAR: year_4).
                skuList.firstOrNull { it.startsWith(premiumType.name, true) }
            }
        } ?: return ""
        // A key that is not in skuConfigs also comes out as "".
        return getProductIdForSku(sku)

    }

    /**
     * Returns the product ID, not the key, of the first purchased entry in skuConfigs order, or ""
     * when none is purchased.
     */
    val boughtSku: String
        get() {
            for (item in skuConfigs.values) {
                if (IAPManager.isPurchased(item.productId)) {
                    return item.productId
                }
            }
            return ""
        }

    /**
     * True as soon as any product in skuConfigs is purchased. All five purchase aliases below
     * return this.
     */
    val hasPurchased: Boolean
        get() {
            for (item in skuConfigs.values) {
                if (IAPManager.isPurchased(item.productId)) {
                    return true
                }
            }
            return false
        }

    /**
     * Returns false whenever cast_enable_subscription is off. Otherwise it returns true if the
     * uppercased country list holds "WW" or the first locale's country, or if the flow preference
     * is set. With ["us","de"] and a de_DE locale, "DE" matches. Malformed JSON leaves the list
     * empty, so only the flow preference can enable the offer.
     */
    @JvmStatic
    fun isSubscriptionAvailable(): Boolean {
        val config = ConfigManager
        val subscriptionEnabled = config.getBoolean("cast_enable_subscription")
        if (subscriptionEnabled) {
            val countriesConfig = config.getString("cast_enable_subscription_countries")
            val itemList: MutableList<String?> = ArrayList()
            try {
                val jsonArray = JSONArray(countriesConfig)
                for (i in 0 until jsonArray.length()) {
                    itemList.add((jsonArray[i] as String).uppercase(Locale.ROOT))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // "WW" enables the subscription in every country
            val available = if (itemList.contains("WW")) {
                true
            } else {
                val context: Context = ChromecastApp.getAppContext()
                // An empty country, from the fallback, matches only if the list itself holds an
                // empty string.
                val country: String = try {
                    context.resources.configuration.locales.get(0).country
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                itemList.contains(country.uppercase(Locale.ROOT))
            }

            if (available) {
                return true
            }

            if (AppPrefsHolder.spUtils.sharedPreferences.getBoolean("SP_IS_FLOW_USER", false)) {
                return true
            }
        }
        return false
    }

    /**
     * Null until loadNewProdSkus or applyFlowPreference runs. While it is null, GUIDE_1 resolves
     * to "".
     */
    var selectedSku: String? = null

    /**
     * Clears skuBuffer first, so an invalid or blank config never leaves old keys behind.
     */
    fun loadNewProdSkus() {
        val config = ConfigManager.getString("new_pro_button_sku_switch")
        skuBuffer.clear()
        if (!config.isBlank()) {
            try {
                val array = JSONArray(config)
                for (i in 0 until array.length()) {
                    skuBuffer.add(array.optString(i))
                }
            } catch (e: JSONException) {
                Log.w("SubscribeManager", "invalid new_pro_button_sku_switch: $config")
            }
        }
        // Standard keys are appended, not substituted, so ["year_9",""] becomes
        // ["year_9","","year_4","week_11","lifetime_5"].
        val empty = skuBuffer.isEmpty() || skuBuffer.any { it.isEmpty() }
        if (empty) {
            skuBuffer.addAll(standardSkus)
        }
        // The flow check runs last, so flow users always end with flowSkus and "week_12", whatever
        // the remote config holds.
        selectedSku = "week_10"
        applyFlowPreference()
    }

    /**
     * Tries the remote-driven skuBuffer first, then falls back to getProductIdForPremium when
     * there is no prefix match or the key maps to "". For example, WEEK with the default buffer
     * matches "week_11" and gives "com.dalvevan.chromecast.sub.weekly11".
     */
    fun resolveSku(premiumType: OfferType): String {
        val sku: String?
        if (premiumType == OfferType.GUIDE_DISCOUNT) {
            sku = getProductIdForPremium(OfferType.GUIDE_DISCOUNT)
        } else {
            sku = skuBuffer.firstOrNull { it.startsWith(premiumType.name, true) }
                ?.let { getProductIdForSku(it) }
        }
        return sku?.takeIf { it.isNotEmpty() } ?: getProductIdForPremium(premiumType)
    }


    data class SkuConfig(
        val productId: String,
        val adjustClickToken: String?,
        val adjustSuccessToken: String?
    )

    /**
     * A null or unknown key gives "", never null.
     */
    fun getProductIdForSku(sku: String?): String {
        val config = skuConfigs[sku]
        val productId = config?.productId.orEmpty()
        return productId
    }

    /**
     * Each list has one key per prefix (year, week, lifetime), so a prefix match finds at most one
     * entry per type.
     */
    val standardSkus = listOf("year_4", "week_11", "lifetime_5")
    val flowSkus = listOf("year_5", "week_13", "lifetime_6")

    /**
     * Every key that the lists and the fixed branches name has an entry here. mapOf keeps
     * declaration order, and that order decides boughtSku and findSkuByProduct.
     */
    val skuConfigs: Map<String, SkuConfig> = mapOf(
        "week_0" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly",
            adjustClickToken = "2ix3bc",
            adjustSuccessToken = "14lbln"
        ),

        "week_1" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly1",
            adjustClickToken = "40et6c",
            adjustSuccessToken = "qrl5ws"
        ),
        "week_2" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly2",
            adjustClickToken = "1q57tw",
            adjustSuccessToken = "ggkjyu"
        ),
        "week_3" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly3",
            adjustClickToken = "ntxer5",
            adjustSuccessToken = "ton0od"
        ),
        "week_4" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly4",
            adjustClickToken = "58xyyt",
            adjustSuccessToken = "9yq3dv"
        ),
        "week_5" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly5",
            adjustClickToken = "kqbivv",
            adjustSuccessToken = "mar5z6"
        ),
        "week_6" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly6",
            adjustClickToken = "qblgju",
            adjustSuccessToken = "rie58a"
        ),
        "week_7" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly7",
            adjustClickToken = "1620qy",
            adjustSuccessToken = "nncqzs"
        ),
        "week_8" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly8",
            adjustClickToken = "64nlyg",
            adjustSuccessToken = "dz9wt7"
        ),
        "week_9" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly9",
            adjustClickToken = "gs813s",
            adjustSuccessToken = "mgso5i"
        ),
        "week_10" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly10",
            adjustClickToken = "2ee302",
            adjustSuccessToken = "75xcld"
        ),
        "week_11" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly11",
            adjustClickToken = "qap214",
            adjustSuccessToken = "3979ty"
        ),
        "week_12" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly12",
            adjustClickToken = "kv0el4",
            adjustSuccessToken = "9rlrhn"
        ),
        "week_13" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.weekly13",
            adjustClickToken = "g27o8m",
            adjustSuccessToken = "hgx63z"
        ),
        "month_0" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.monthly",
            adjustClickToken = "hx1m10",
            adjustSuccessToken = "w2lwww"
        ),
        "year_0" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.annual",
            adjustClickToken = "p4uxyi",
            adjustSuccessToken = "jh4c2u"
        ),
        "year_1" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.annual1",
            adjustClickToken = "81kof8",
            adjustSuccessToken = "li8isu"
        ),
        "year_2" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.annual2",
            adjustClickToken = "o7gc1f",
            adjustSuccessToken = "kekz5u"
        ),
        "year_3" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.annual3",
            adjustClickToken = "apgv8m",
            adjustSuccessToken = "bb4zcy"
        ),
        "year_4" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.annual4",
            adjustClickToken = "6swmvy",
            adjustSuccessToken = "lytfto"
        ),
        "year_5" to SkuConfig(
            productId = "com.dalvevan.chromecast.sub.annual5",
            adjustClickToken = "all6w5",
            adjustSuccessToken = "em7f1a"
        ),
        "lifetime_0" to SkuConfig(
            productId = "com.dalvevan.chromecast.lifetime",
            adjustClickToken = "132uxw",
            adjustSuccessToken = "mhrnlo"
        ),
        "lifetime_1" to SkuConfig(
            productId = "com.dalvevan.chromecast.lifetime1",
            adjustClickToken = "xbbznk",
            adjustSuccessToken = "88lngw"
        ),
        "lifetime_discount" to SkuConfig(
            productId = "com.dalvevan.chromecast.lifetime2",
            adjustClickToken = "fjsol9",
            adjustSuccessToken = "gw52tz"
        ),
        "lifetime_3" to SkuConfig(
            productId = "com.dalvevan.chromecast.lifetime3",
            adjustClickToken = "ld9sz6",
            adjustSuccessToken = "jbkmy1"
        ),
        "lifetime_4" to SkuConfig(
            productId = "com.dalvevan.chromecast.lifetime4",
            adjustClickToken = "ba8p0j",
            adjustSuccessToken = "ost8wj"
        ),
        "lifetime_5" to SkuConfig(
            productId = "com.dalvevan.chromecast.lifetime5",
            adjustClickToken = "f0wlzo",
            adjustSuccessToken = "hc9csr"
        ),
        "lifetime_6" to SkuConfig(
            productId = "com.dalvevan.chromecast.lifetime6",
            adjustClickToken = "anntll",
            adjustSuccessToken = "70icou"
        ),

        )

    // The names callers use for the members above.
    @JvmStatic fun hasAnyPurchase(): Boolean = hasPurchased
    @JvmStatic fun isUnLocked(): Boolean = hasPurchased
    @JvmStatic fun isPremium(): Boolean = hasPurchased
    @JvmStatic fun isPro(): Boolean = hasPurchased
    @JvmStatic fun isSubscribed(): Boolean = hasPurchased
    /**
     * Both visibility aliases depend on remote config, locale and the flow preference, not on
     * purchase state.
     */
    @JvmStatic fun isProFeatureVisible(): Boolean = isSubscriptionAvailable()
    @JvmStatic fun isSubscriptionEnabled(): Boolean = isSubscriptionAvailable()
    @JvmStatic fun refreshPurchases() = checkInAppPurchases()
    @JvmStatic fun restorePurchases() = checkInAppPurchases()
    @JvmStatic fun skuForProductId(productId: String?): String? = findSkuByProduct(productId)
    @JvmStatic fun findPurchasedSku(): String = boughtSku
    @JvmStatic fun loadNewProSkus() = loadNewProdSkus()
    @JvmStatic fun applyFlowSkus() = applyFlowPreference()

    /**
     * Each callback has an empty default body, so implementers override only the ones they need.
     */
    interface PurchaseListener {

        fun onProductDetailsStatus() {}

        fun onPurchaseStatus() {}

        fun onPurchaseResult(sku: String, result: PurchaseResult) {}
    }

}
