/*
 * Builds a concrete ad request. The nested builder collects fields through the shared builder
 * methods, and build checks the ad unit ID, then passes every collected value to the base request,
 * which stores them as given.
 */
package ads.core

import android.os.Bundle

public open class AdManagerAdRequest(
  adUnitId: String,
  categoryExclusions: LinkedHashSet<String>,
  contentUrl: String?,
  customTargeting: LinkedHashMap<String, String>,
  googleExtrasBundle: Bundle,
  keywords: HashSet<String>,
  neighboringContentUrls: HashSet<String>,
  adSourceExtrasBundles: LinkedHashMap<String, Bundle>,
  requestAgent: String?,
) :
  BaseAdRequest(
    adUnitId,
    categoryExclusions,
    contentUrl,
    customTargeting,
    googleExtrasBundle,
    keywords,
    neighboringContentUrls,
    adSourceExtrasBundles,
    requestAgent,
  ) {
  /**
   * Narrows the base class's nullable ad unit ID to non-null, which build guarantees.
   */
  final override public val adUnitId: String = adUnitId

  public class Builder(adUnitId: String?) : RequestBuilder<Builder>(adUnitId) {
    override fun self(): Builder {
      return this
    }

    public fun build(): AdManagerAdRequest {
      // Throws IllegalArgumentException with this message when the builder got a null ID; after
      // it, adUnitId is smart-cast to String.
      requireNotNull(adUnitId) { "Ad unit ID cannot be null." }
      return AdManagerAdRequest(
        adUnitId,
        categoryExclusions,
        contentUrl,
        customTargeting,
        googleExtras,
        keywords,
        neighboringContentUrls,
        adSourceExtras,
        requestAgent,
      )
    }
  }
}
