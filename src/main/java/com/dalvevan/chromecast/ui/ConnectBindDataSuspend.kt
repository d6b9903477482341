/*
 * Each time ad data arrives, the connect activity's countdown timer restarts, and any non-null
 * holder is bound into its native ad view.
 */
package com.dalvevan.chromecast.ui

import ads.model.ResourceHolder

class ConnectBindDataSuspend(private val activity: ConnectActivity) : suspend (ResourceHolder?) -> Unit {

    override suspend fun invoke(data: ResourceHolder?) {
        activity.apply {
            countdownTimer.cancel()
            countdownTimer.start()
            data?.let { res ->
                binding.nativeAd.setNativeAdData(res)
            }
        }
    }
}
