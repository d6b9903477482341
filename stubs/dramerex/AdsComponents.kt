// Stand-ins for the Google Mobile Ads SDK's globals (shrunk names) that ads/banner/BannerAdView2 loads through:
// the SDK's components with its coroutine scope, and the banner refresh, which loads no ad here.
package dramerex

import adscope.AdScope
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class AdsComponents {
    val coroutineScope: Supplier<CoroutineScope> = Supplier { scope }

    private val scope = MainScope()
}

object SdkGlobals {
    private val components = AdsComponents()

    @JvmStatic
    fun current(): Any = components
}

class RefreshBlock(val scope: AdScope) {
    suspend fun run() {}
}
