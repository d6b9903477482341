/*
 * Holds one banner ad request. The shared request fields go to AdManagerAdRequest, and the banner
 * size, size list, flags and fluid flag are exposed through the BannerAdData overrides. Requests
 * come from Builder, which gathers the shared fields through RequestBuilder and then calls the
 * internal constructor.
 */
package ads.banner

import ads.core.AdFlags
import ads.core.AdManagerAdRequest
import ads.core.RequestBuilder
import android.os.Bundle

class BannerAdRequest internal constructor(
  adUnitId: String,
  categoryExclusions: LinkedHashSet<String>,
  contentUrl: String?,
  customTargeting: LinkedHashMap<String, String>,
  googleExtras: Bundle,
  keywords: HashSet<String>,
  neighboringContentUrls: HashSet<String>,
  adSourceExtras: LinkedHashMap<String, Bundle>,
  requestAgent: String?,

  private val adSize: AdSize,
  private val adSizes: List<AdSize>,
  private val mediationConfig: AdFlags?,
  private val isFluid: Boolean
) : AdManagerAdRequest(adUnitId, categoryExclusions, contentUrl, customTargeting, googleExtras, keywords, neighboringContentUrls, adSourceExtras, requestAgent), BannerAdData {


  override fun getFlags(): AdFlags? {
    return mediationConfig
  }

  override fun getAssets(): List<AdSize> {
    return adSizes
  }

  /**
   * Reports the isFluid constructor flag, and Builder.build always passes false for it.
   */
  override fun isReady(): Boolean {
    return isFluid
  }

  override fun getAdSize(): AdSize {
    return adSize
  }

  class Builder(adUnitId: String?, private val adSize: AdSize) : RequestBuilder<Builder>(adUnitId) {
    /**
     * This is always a one-element list of the builder's adSize, so getAssets returns only that
     * size.
     */
    private val adSizes = listOf(adSize)
    var mediationConfig: AdFlags? = null

    override fun self() = this

    /**
     * Throws IllegalArgumentException when no ad unit ID was set.
     */
    fun build(): BannerAdRequest {
      return BannerAdRequest(requireNotNull(adUnitId) { "Ad unit ID cannot be null." }, categoryExclusions, contentUrl, customTargeting, googleExtras, keywords, neighboringContentUrls, adSourceExtras, requestAgent, adSize, adSizes, mediationConfig, false)
    }
  }
}
