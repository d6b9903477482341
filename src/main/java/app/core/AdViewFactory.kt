/*
 * AdViewFactory passes every constructor argument straight through to dq2 unchanged, in the same
 * order, and adds one behavior of its own: the a factory method, which builds a vw2 for the given
 * context and ad size.
 */
package app.core

import ads.banner.AdSize
import ads.banner.BannerAdRequest
import dramerex.b41
import dramerex.b71
import dramerex.dj0
import dramerex.dq2
import dramerex.jr0
import dramerex.kz2
import dramerex.lu2
import dramerex.mi3
import dramerex.n80
import dramerex.qw2
import dramerex.vw2
import dramerex.xj
import android.content.Context
import app.config.ClientSettings
import app.continuation.TaskScope
import app.suspend.ExecutionContext

class AdViewFactory(
    context: Context,
    uiDispatcher: ExecutionContext,
    appDispatcher: ExecutionContext,
    appScope: TaskScope,
    adScope: TaskScope,
    adRequestInfo: n80,
    viewabilityChecker: lu2,
    adView: dj0,
    requestHandler: BannerAdRequest,
    signalsGenerator: mi3,
    sdkConfiguration: jr0,
    baseAdView: kz2,
    adRequestData: String,
    adErrorHandler: qw2,
    validationComponent: b41,
    isAdSkippable: Boolean,
    showAdError: b71,
    clientConfiguration: ClientSettings,
    timeWrapper: xj,
) : dq2(
    context,
    uiDispatcher,
    appDispatcher,
    appScope,
    adScope,
    adRequestInfo,
    viewabilityChecker,
    adView,
    requestHandler,
    signalsGenerator,
    sdkConfiguration,
    baseAdView,
    adRequestData,
    adErrorHandler,
    validationComponent,
    isAdSkippable,
    showAdError,
    clientConfiguration,
    timeWrapper,
) {
    /**
     * Builds a new vw2 from exactly the context and AdSize passed in on each call; nothing is
     * cached or reused here.
     */
    override fun a(context: Context, adSize: AdSize): vw2 {
        return vw2(context, adSize)
    }
}
