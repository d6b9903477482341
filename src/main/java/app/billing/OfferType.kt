package app.billing

/** The plans and offers the Pro screens sell; SubscriptionManager maps each to a product id. */
enum class OfferType {
    WEEK,
    MONTH,
    YEAR,
    LIFE,
    LIFETIME,
    SOLO,
    DISCOUNT,
    GUIDE_1,
    GUIDE_DISCOUNT
}
