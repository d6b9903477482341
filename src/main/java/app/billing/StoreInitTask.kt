/*
 * Runs one of two startup jobs, chosen by type. Type 0 configures Purchases in observer mode with
 * the key from string resources, then requests the Firebase Analytics app instance ID. Any other
 * type queues an OooOo0_2 on the StreamSession's taskQueue. The payload must match the type, or
 * the cast throws ClassCastException.
 */
package app.billing

import android.content.Context
import com.applovin.impl.OooOo0_2
import com.dalvevan.chromecast.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.LogLevel
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesConfiguration
import app.core.CompositeCallback
import stream.StreamSession

class StoreInitTask(val type: Int, val payload: Any) : Runnable {

    override fun run() {

        when(type) {
            0 -> {
                val context = payload as Context
                val _instance = Purchases.Companion
                _instance.logLevel = LogLevel.INFO

                val apiKey = context.getString(R.string.revenuecat_api_key)

                // With observer mode on, Purchases is set to observe purchases that the app itself
                // runs.
                Purchases.configure(
                    PurchasesConfiguration.Builder(context, apiKey)
                        .observerMode(true)
                        .build()
                )
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.getAppInstanceId().addOnCompleteListener(CompositeCallback(21))
            }
            else -> {
                val stream = payload as StreamSession
                stream.taskQueue.enqueue(OooOo0_2(9, stream))
            }
        }
    }
}
