/*
 * Builds the onboarding guide screen: a pager of GuideContainer pages whose count comes from
 * GuideViewModel, a gradient next button, and either a native ad card or a bottom banner. User
 * swiping is off, so pages move only through DelayedResumeCoroutine, launched from a page's
 * onNext, and InterstitialAdCoroutine, launched from the button. Both run on one remembered
 * coroutine scope. An effect keyed on adRefreshTime writes the ad visibility flows in the view
 * model, and the screen reads them back as state to choose what to draw and how far the button
 * sits from the bottom. RateEventCoroutine runs on every settled page change. The button and both
 * ads appear only on pages before the last two.
 */
package app.guide.scene

import adplace.AdPlaceEnum
import ads.AdSettings
import ads.InterstitialPreloader
import ads.GuideNativeAds as NativeAdLoader
import app.ui.compose2.BannerAd
import adviews.NativeAdCard
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import billing.SubscriptionState
import com.dalvevan.chromecast.R
import com.dalvevan.chromecast.ui.compose.activity.GuideActivity
import com.dalvevan.chromecast.utils.AppGlobals
import consent.AdConsent
import app.activity.GuideViewModel
import kotlinx.coroutines.launch
import remote.market.config.ConfigManager

/**
 * An ellipse filling the whole bounds, used as the shape of the blurred shadow under the next
 * button.
 */
private val defaultStyle = GenericShape { size, _ ->
    addOval(Rect(Offset.Zero, size))
}

/**
 * Draws a shadow under the next button: a blurred, translucent dark oval on API 31 and above, and
 * a cropped drawable on older versions.
 */
@Composable
fun GuideBackdrop(
    modifier: Modifier,
) {
    // Pushes the shadow down so it shows below the 48 dp button. With the oval, 21 dp plus its 35
    // dp height ends at 56 dp, the height of the enclosing box.
    val offsetModifier = modifier.offset(
        y = if (Build.VERSION.SDK_INT >= 31) 21.dp else 25.dp,
    )
    if (Build.VERSION.SDK_INT >= 31) {
        /**
         * android12开始的背景模糊特性
         */
        Box(
            offsetModifier
                .blur(
                    radius = 10.dp,
                    edgeTreatment = BlurredEdgeTreatment.Unbounded,
                )
                .background(
                    color = Color(0xFF102034).copy(alpha = 0.4f),
                    shape = defaultStyle,
                )
        )
    } else {
        Image(
            painter = painterResource(R.drawable.chromecast_bg_img1),
            contentDescription = null,
            modifier = offsetModifier,
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * 引导页入口
 */
@Composable
fun GuideScene(
    innerPadding: PaddingValues,
) {
    val activity = LocalActivity.current
    val windowInfo = LocalWindowInfo.current
    // The window height in dp, which later sets the height of the page images.
    val screenHeight = with(LocalDensity.current) { windowInfo.containerSize.height.toDp() }
    // Ratio of the longer window side to the shorter one, computed once
    val fontSizeCoefficient = remember {
        // Integer division, so a 1080 by 2400 window gives 2 and a 1600 by 2000 window gives 1.
        // The later checks against 1 therefore separate windows less than twice as long as they
        // are wide from longer ones.
        val height = windowInfo.containerSize.height
        val width = windowInfo.containerSize.width
        (if (height < width) width else height) / (if (height > width) width else height)
    }
    // This is true only when the screen is hosted in GuideActivity and its intent carries
    // extra_referral_user set to true. It is keyed on the activity, so it is recomputed if the
    // activity changes.
    val isAppFlowUser = remember(activity) {
        val guideActiticity = activity as? GuideActivity
        guideActiticity != null && guideActiticity.intent?.getBooleanExtra(
            "extra_referral_user",
            false
        ) == true
    }
    val scope = rememberCoroutineScope()
    val viewModel: GuideViewModel = viewModel()
    // The pager reads the page count from the view model through this lambda.
    val pagerState = rememberPagerState { viewModel.pageCount }
    // The index of the final page. InterstitialAdCoroutine receives it as the page to jump to.
    val lastPage = pagerState.pageCount - 1
    val isBannerAdVisible = viewModel.showBannerAd.collectAsState()
    val isNativeAdVisible = viewModel.showNativeAd.collectAsState()
    val nativeAd = viewModel.nativeAd.collectAsState()
    val bottomPadding = innerPadding.calculateBottomPadding()
    val topPadding = innerPadding.calculateTopPadding()
    val adRefreshTime = viewModel.adRefreshTime.collectAsState()
    // Pages below this index count as pass-time pages. For example, with 5 pages, pages 0 to 2
    // show the button and ads, and pages 3 and 4 do not.
    val passTimeSecondsLimit = pagerState.pageCount - 2
    val currentPage = pagerState.currentPage
    val isPassTime = currentPage >= 0 && currentPage < passTimeSecondsLimit
    // The banner is shown only when no native card is visible.
    val showBottomBanner = !isNativeAdVisible.value && isBannerAdVisible.value
    // Image height is two fifths of the window height when the ratio is 1 and half of it
    // otherwise. For example, an 800 dp window gives 320 dp or 400 dp.
    val highFrequency = if (fontSizeCoefficient <= 1) screenHeight / 5 * 2 else screenHeight / 2
    // Back presses are consumed while the guide is shown
    BackHandler { }
    // Runs once, on first composition. It stamps when the guide was shown, and it preloads an
    // interstitial only if ads are on, the remote plan equals more_interstitial_ad ignoring case,
    // and the rate page is due.
    LaunchedEffect(Unit) {
        viewModel.guideShowTime = System.currentTimeMillis()
        if (AppGlobals.adsEnabled &&
            ConfigManager.getString("aro_three_dot_zero_plan")
                .equals("more_interstitial_ad", ignoreCase = true) &&
            GuideViewModel.shouldShowRatePage()
        ) {
            InterstitialPreloader.preload(0L)
        }
    }
    // Re-runs each time adRefreshTime changes, but does nothing once the pager reaches the last
    // two pages. It recomputes both ad flags and requests a fresh native ad, whose success or
    // failure is reported back to the view model.
    LaunchedEffect(adRefreshTime.value) {
        if (pagerState.currentPage < pagerState.pageCount - 2) {
            // The native card is wanted when the guide native setting is on, the user isn't
            // subscribed, consent is granted and NativeAdLoader.isLoading() is false.
            viewModel.showNativeAdFlow.value = AdSettings.isGuideNativeEnabled() &&
                !SubscriptionState.isSubscribed() &&
                AdConsent.isGranted() &&
                !NativeAdLoader.isLoading()
            // The banner needs the guide native setting off, which is the opposite of the native
            // condition. It also needs the banner enabled, not blocked and ready, plus no
            // subscription and granted consent.
            viewModel.showBannerAdFlow.value = !AdSettings.isGuideNativeEnabled() &&
                (if (AdSettings.guideBannerEnabled && !AdSettings.guideBannerBlocked) {
                    AdSettings.guideBannerReady
                } else {
                    false
                }) &&
                !SubscriptionState.isSubscribed() &&
                AdConsent.isGranted()
            // This checks the view model's page, which RateEventCoroutine copies from the settled
            // page. It can therefore differ from the pager's current page while a scroll is in
            // progress.
            if (viewModel.currentPage < viewModel.pageCount - 2) {
                NativeAdLoader.load(
                    NativeAdLoader.Scene.GUIDE,
                    { viewModel.onNativeAdLoaded() },
                    { viewModel.onNativeAdFailed() },
                )
            }
        }
    }
    // Restarts whenever the settled page or the flow-user flag changes, to log the page view and
    // possibly request a review.
    LaunchedEffect(
        pagerState.settledPage,
        isAppFlowUser,
        block = RateEventCoroutine(isAppFlowUser, pagerState, viewModel),
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.chromecast_theme_primary)),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Each page is a GuideContainer. Its onNext launches the scroll on the remembered
            // scope, because the scroll suspends and the callback does not.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f),
                // Pages are changed by the button and the page content only
                userScrollEnabled = false,
            ) { position ->
                GuideContainer(
                    position = position,
                    viewModel = viewModel,
                    activity = activity,
                    topPadding = topPadding,
                    imageHeight = highFrequency,
                    onNext = {
                        scope.launch(block = DelayedResumeCoroutine(pagerState))
                    },
                )
            }
            // The native card sits between the pager and the button, and only on pages before the
            // last two.
            if (isNativeAdVisible.value && isPassTime) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .wrapContentHeight(),
                ) {
                    NativeAdCard(nativeAd.value)
                }
            }
            if (isPassTime) {
                // With a banner, the button only clears the bottom inset, and the banner below it
                // takes the same inset. With a native card, it adds 20 dp on near-square windows
                // and 40 dp otherwise. With neither, it adds 20 dp or 114 dp. For example, a 24 dp
                // inset with no ads on a tall phone gives 138 dp.
                val buttonBottomPadding = if (showBottomBanner) {
                    bottomPadding
                } else if (isNativeAdVisible.value) {
                    if (fontSizeCoefficient <= 1) {
                        bottomPadding + 20.dp
                    } else {
                        40.dp + bottomPadding
                    }
                } else {
                    (if (fontSizeCoefficient <= 1) 20.dp else 114.dp) + bottomPadding
                }
                Box(
                    modifier = Modifier
                        .padding(horizontal = 34.dp)
                        .padding(top = 20.dp, bottom = buttonBottomPadding)
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // A fixed 56 dp box stacks the offset shadow and the 48 dp button, so the
                    // shadow's lower part shows beneath the button.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(56.dp),
                    ) {
                        GuideBackdrop(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 33.dp)
                                .height(35.dp)
                        )
                        // A click launches InterstitialAdCoroutine, which advances, jumps to the
                        // last page or leaves the guide.
                        Button(
                            onClick = {
                                scope.launch(
                                    block = InterstitialAdCoroutine(
                                        isAppFlowUser,
                                        pagerState,
                                        viewModel,
                                        activity,
                                        lastPage,
                                    )
                                )
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(48.dp)
                                .background(
                                    brush = Brush.horizontalGradient(
                                        listOf(
                                            colorResource(R.color.guide_button_gradient_start),
                                            colorResource(R.color.guide_button_gradient_end),
                                        )
                                    ),
                                    shape = CircleShape,
                                ),
                        ) {
                            GuideButtonLabel(pagerState)
                        }
                    }
                }
            }
            // The banner needs the banner flag, no visible native card and a page before the last
            // two. It takes the bottom inset as its own padding.
            if (showBottomBanner && isPassTime) {
                BannerAd(
                    Modifier
                        .padding(bottom = bottomPadding)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    AdPlaceEnum.GUIDE,
                    "guide-banner",
                )
            }
        }
    }
}
