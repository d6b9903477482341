package billing

/** The Pro page's plans are the store offers. */
typealias ProductPeriod = app.billing.OfferType
