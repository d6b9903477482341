/*
 * Collects survey answers in a shared string map and turns them into a prefilled form URL. Callers
 * set fields through putFormValue or addModelName. buildFormUrl then recomputes the premium field
 * from purchase state and reads every field back from the map.
 */
package app.frame2

import app.billing.SubscriptionManager
import remote.market.iap.IAPManager
import java.net.URLEncoder

object SurveyFormUrl {
    val formValues = HashMap<String, String>()
    val modelNames = mutableListOf<String>()

    fun putFormValue(key: String, value: String) {
        formValues[key] = value
    }

    /**
     * Matching is exact and case-sensitive, and the whole list is joined again each time, so
     * adding A, then B, then A again stores "A, B".
     */
    fun addModelName(modelName: String) {
        if (modelName !in modelNames) {
            modelNames.add(modelName)
        }
        putFormValue("tv_model_name", modelNames.joinToString(", "))
    }

    fun buildFormUrl(): String {
        // When subscriptions are unavailable the field is empty, and the URL later shows it as
        // None, the same as having no purchases.
        val premiumStatus = if (!SubscriptionManager.isSubscriptionAvailable()) {
            ""
        } else {
            val purchased = mutableListOf<String>()

            SubscriptionManager.skuConfigs.forEach { (key, skuInfo) ->
                val productId = skuInfo.productId

                if (IAPManager.isPurchased(productId)) {
                    // The first matching word wins, in the order week, month, year, lifetime. A
                    // key that matches none of them adds nothing.
                    when {
                        key.contains("week", ignoreCase = true) -> {
                            purchased.add("WeeklyPremium")
                        }
                        key.contains("month", ignoreCase = true) -> {
                            purchased.add("MonthlyPremium")
                        }
                        key.contains("year", ignoreCase = true) -> {
                            purchased.add("AunualPremium")
                        }
                        key.contains("lifetime", ignoreCase = true) -> {
                            purchased.add("lifetimePurchased")
                        }
                    }
                }
            }

            // The labels are joined with commas and no spaces. If no SKU is purchased, the result
            // is None.
            purchased.joinToString(",").ifEmpty { "None" }

        }
        putFormValue("premium_member", premiumStatus)

        val appVersion = formValues["app_version"]

        // Values are URL-encoded for the query string, so "Living Room, Den" becomes
        // "Living+Room%2C+Den".
        val tvModelName = if (formValues["tv_model_name"].isNullOrEmpty()) "None" else
            formValues["tv_model_name"]?.let { URLEncoder.encode(it, "UTF-8") }

        val premiumMember = if (formValues["premium_member"].isNullOrEmpty()) "None" else formValues["premium_member"]

        // The phone model is encoded like the TV model. The app version, the Android version and
        // the premium labels are inserted unchanged.
        val phoneModel = formValues["phone_model"]?.let { URLEncoder.encode(it, "UTF-8") }

        val androidVersion = formValues["android_version"]

        return "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=pp_url" +
                "&entry.915725018=$appVersion" +
                "&entry.316650151=$tvModelName" +
                "&entry.326955045=$premiumMember" +
                "&entry.1239504249=$phoneModel" +
                "&entry.1785250942=$androidVersion"
    }
}
