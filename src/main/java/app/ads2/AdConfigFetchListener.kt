/*
 * After a successful config fetch, reloads ad flags and keeps ads disabled while casts used are
 * below the free limit.
 */
package app.ads2

import remote.market.config.OnFetchResultListener

class AdConfigFetchListener : OnFetchResultListener {
    override fun onFetchResult(success: Boolean) {
        if (success) {
            AdManager.loadConfigValues()
            AdManager.adsDisabledFlag = AdManager.castCountUsed < AdManager.adFreeCastingLimit;
        }
    }
}
