/*
 * Carries every targeting and extras field of an ad request as set by a builder. @JvmField exposes
 * each as a plain Java field, and adUnitId stays open and nullable so subclasses can narrow it.
 */
package ads.core

import android.os.Bundle
import com.google.android.gms.common.annotation.KeepForSdk

@KeepForSdk
public abstract class BaseAdRequest(
  public open val adUnitId: String?,
  @JvmField public val categoryExclusions: LinkedHashSet<String>,
  @JvmField public val contentUrl: String?,
  @JvmField public val customTargeting: LinkedHashMap<String, String>,
  @JvmField public val googleExtrasBundle: Bundle,
  @JvmField public val keywords: HashSet<String>,
  @JvmField public val neighboringContentUrls: HashSet<String>,
  @JvmField public val adSourceExtrasBundles: LinkedHashMap<String, Bundle>,
  @JvmField public val requestAgent: String?,
)
