/*
 * Holds one SKU offer: its id, its tags, and its lowest price as micros, currency code and billing
 * period.
 */
package remote.market.iap

data class SKUTagOfferInfo(
    val sku: String,
    val offerId: String,
    val skuTags: List<String>,
    val lowestPriceAmountMicros: Long,
    val lowestPriceCurrencyCode: String,
    val lowestPriceBillingPeriod: String
) {
    /**
     * Starts with the sku, then lists each other field as name= value.
     */
    override fun toString(): String =
        "$sku: offerId= $offerId, skuTags= $skuTags, lowestPriceAmountMicros= $lowestPriceAmountMicros" +
            ", lowestPriceCurrencyCode= $lowestPriceCurrencyCode, lowestPriceBillingPeriod= $lowestPriceBillingPeriod"
}
