package com.dalvevan.chromecast.utils

import app.ui6.Preferences
import com.dalvevan.chromecast.ChromecastApp

/** What the guide reads of the app: whether ads are on, and the app's preferences. */
object AppGlobals {
    val adsEnabled: Boolean get() = !app.billing.SubscriptionManager.hasAnyPurchase()

    val spUtils: Preferences get() = checkNotNull(ChromecastApp.getInstance().prefs)
}
