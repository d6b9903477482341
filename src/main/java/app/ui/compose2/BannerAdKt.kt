/*
 * Shows a banner ad inside a Compose layout, loading it when the host lifecycle resumes and
 * dropping it on stop. The loaded ad lives in remembered state. A LaunchedEffect keyed on
 * lifecycle event, type, placement and width fills that state through a remembered loader. An
 * AndroidView renders whatever ad is in state, and its release callback destroys that ad when the
 * view leaves composition.
 */
package app.ui.compose2

import ads.banner.BannerAd
import adtype.AdType
import android.app.Activity
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.ads2.AdManager
import app.ads2.AdsGate
import com.dalvevan.chromecast.ui.view.BannerAdListener
import com.dalvevan.chromecast.ui.view.BannerAdView
import com.common.impl.amazon.https.FailureOrAdRevenueFunction2
import lifecycleutils.rememberLifecycleEvents
import locals.AdsLocals

@Composable
fun BannerAd(
    modifier: Modifier,
    type: AdType,
    placement: String = ""
) {
    // Without an Activity context the composable emits nothing at all.
    val activity = LocalContext.current as? Activity ?: return
    val hideAds = AdsLocals.LocalHideAds.current

    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnLifecycleEvent by lifecycleOwner.lifecycle.rememberLifecycleEvents()
    val authBundle = remember {
        BannerAdView.Factory.create(type)
    }
    // Computed once per entry into composition: for COLLAPSIBLE it is false only when all three
    // AdManager flags allow it, otherwise null; every other type gets null.
    val fixedSize = remember {
        when (type) {
            AdType.COLLAPSIBLE -> {
                val flag = AdManager.adsEnabled
                        && !AdManager.adsDisabledFlag
                        && AdManager.remoteColBannerEnabled
                if (flag) false else null
            }
            else -> null
        }
    }
    var ad by remember { mutableStateOf<BannerAd?>(null) }

    // The 40dp minimum height reserves space while no ad is shown.
    BoxWithConstraints(modifier = modifier.defaultMinSize(minHeight = 40.dp)) {
        // The bounded width's dp value is truncated to Int; an unbounded width gives 0, which
        // stops any load below.
        val maxWidthInPx = if (constraints.hasBoundedWidth) {
            maxWidth.value.toInt()
        } else {
            0
        }

        // Any change in these keys cancels a running load and starts the effect again.
        LaunchedEffect(currentOnLifecycleEvent, type, placement, maxWidthInPx) {
            when (currentOnLifecycleEvent) {
                Lifecycle.Event.ON_RESUME -> {
                    if (!hideAds && maxWidthInPx > 0) {
                        if (AdsGate.isBlocked) return@LaunchedEffect
                        if (activity.isDestroyed || activity.isFinishing) return@LaunchedEffect
                        // Clearing state first removes the old AndroidView, so its onRelease
                        // destroys the previous banner.
                        ad = null
                        BannerAdView.Factory.prepare(type)
                        var _ad: BannerAd? = null
                        try {
                            val _ad2 = FailureOrAdRevenueFunction2(placement, 1)
                            val _listener2 = BannerAdListener(type)
                            _ad = authBundle.loadCompose(
                                activity,
                                maxWidthInPx,
                                fixedSize,
                                _listener2,
                                _ad2,
                            )
                            // A null result leaves the state null and skips the completion call.
                            if (_ad == null) return@LaunchedEffect

                            BannerAdView.Factory.complete(type)

                            ad = _ad
                        } catch (e: Throwable) {
                            // A loaded ad that never reached the state is released before rethrowing
                            _ad?.destroy()
                            throw e
                        }
                    }
                }

                // Clearing state disposes the view and destroys the ad; the next ON_RESUME loads a
                // fresh one.
                Lifecycle.Event.ON_STOP -> {
                    ad = null
                }

                else -> Unit
            }
        }

        ad?.let { bannerAd ->
            AndroidView(
                factory = { bannerAd.createView(activity) },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onRelease = { _ -> bannerAd.destroy() }
            )
        }
    }
}
