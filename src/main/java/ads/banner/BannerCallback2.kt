/*
 * Joins full-screen content and name callbacks, and ignores name changes by default.
 */
package ads.banner

import ads.core.AdNameListener
import ads.core.FullScreenContentCallback

interface BannerCallback2 : FullScreenContentCallback, AdNameListener {

  override fun onNameChanged(name: String) {}
}
