/*
 * Shared base for request builders. It collects targeting, extras and content fields in public
 * mutable members, and the self-typed parameter lets each chained setter return the concrete
 * builder through self(). build hands these same collection instances to the request, so changing
 * the builder afterwards changes that request.
 */
package ads.core

import dramerex.mu0
import android.os.Build
import android.os.Bundle
import com.google.android.gms.common.annotation.KeepForSdk

@KeepForSdk
public abstract class RequestBuilder<T : RequestBuilder<T>>(
  @JvmField public val adUnitId: String?
) {
  @JvmField public var contentUrl: String? = null
  @JvmField public val categoryExclusions: LinkedHashSet<String> = LinkedHashSet()
  @JvmField public val customTargeting: LinkedHashMap<String, String> = LinkedHashMap()
  @JvmField public var googleExtras: Bundle = Bundle()
  @JvmField public val keywords: HashSet<String> = HashSet()
  @JvmField public val neighboringContentUrls: HashSet<String> = HashSet()
  @JvmField public val adSourceExtras: LinkedHashMap<String, Bundle> = LinkedHashMap()
  @JvmField public var requestAgent: String? = null

  public abstract fun self(): T

  public fun addCustomTargeting(key: String, value: String): T {
    customTargeting[key] = value
    return self()
  }

  public fun setGoogleExtras(extraBundle: Bundle): T {
    // deepCopy exists only from API 26 (O); on older versions the caller's Bundle itself is kept,
    // so later changes to it show through.
    googleExtras = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) extraBundle.deepCopy() else extraBundle
    return self()
  }

  public fun setNeighboringContentUrls(neighboringContentUrls: Set<String>): T {
    // Replaces rather than merges. Empty strings are skipped, with a message passed to mu0.c, so
    // the set of "a" and "" leaves just "a".
    this.neighboringContentUrls.clear()
    neighboringContentUrls.forEach { url ->
      if (url.isEmpty()) {
        mu0.c("Neighboring content URL should not be empty.", null)
      } else {
        this.neighboringContentUrls.add(url)
      }
    }
    return self()
  }
}
