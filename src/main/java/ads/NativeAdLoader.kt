/*
 * Builds and issues native ad requests for one ad unit. loadAd first replays cachedAd if one is
 * held. Otherwise it builds a NativeAdConfig with any selected mediation targeting and validates
 * its ad types and sizes. An invalid request is reported through NativeAdErrorHandler. Only a
 * valid one gets an ad loader wired from the SDK component graph and handed, with the error
 * handler, to the ad scope. NativeAdCallback and NativeAdErrorHandler read adUnitId and logTag
 * back from this loader.
 */
package ads

import ads.core.AdError
import ads.core.Corner
import ads.model.LoadAdSuspendLambda
import ads.model.NativeAdConfig
import ads.model.NativeAdSettings
import ads.model.ResourceHolder
import dramerex.bu1
import dramerex.c10
import dramerex.db0
import dramerex.gj0
import dramerex.gu0
import dramerex.hb1
import dramerex.io3
import dramerex.j12
import dramerex.mu0
import dramerex.nl
import dramerex.of1
import dramerex.pu0
import dramerex.q80
import dramerex.qw2
import dramerex.tu0
import dramerex.wd1
import dramerex.wo2
import dramerex.xu0
import dramerex.z2
import androidx.room.OooOOo_2
import ads.MediationConfig as AdMediation
import app.ads2.NativeAdLoadCallback
import app.core.AbsentFactory
import app.core.SdkProviders
import app.core.TaskRunnable
import app.error.ErrorConverter
import app.measurement.tasks.ExceptionUtils.checkIdentityMessage as logAdLifecycleEvent
import app.ui6.MainThread

class NativeAdLoader(
    val adUnitId: String,
    key: String,
) {
    /**
     * Ad returned by loadAd instead of a new request; loadAd reads it but never sets or clears it.
     */
    @JvmField
    var cachedAd: bu1? = null
    val logTag: String

    /**
     * Key is trimmed before use: key " home " gives "home|" plus adUnitId, while a blank key gives
     * adUnitId alone.
     */
    init {
        val value = key.trim()
        logTag = if (value.isEmpty()) {
            adUnitId
        } else {
            "$value|$adUnitId"
        }
    }

    /**
     * Does nothing directly; it hands this loader to a task run through MainThread.runOnMain.
     */
    fun release() {
        MainThread.runOnMain(
            TaskRunnable(
                17,
                this,
            )
        )
    }

    /**
     * Exposes cachedAd typed as ResourceHolder; null when nothing is held.
     */
    fun getCachedAd(): ResourceHolder? = cachedAd

    companion object {
        @JvmStatic
        fun loadAd(
            loader: NativeAdLoader,
            listener: NativeAdLoadCallback,
        ) {
            // Fixed request options: any media aspect ratio and the ad choices icon in the
            // top-right corner.
            val mediaAspectRatio = NativeAdSettings.MediaAspectRatio.ANY
            val adChoicesPlacement = Corner.TOP_RIGHT
            val identity: String = loader.logTag
            logAdLifecycleEvent(
                "Ad_Native",
                identity,
                "load",
                null,
            )
            // A held ad short-circuits the request: the listener gets that same ad on the main
            // thread, and no config, validation or SDK work happens. Repeated calls replay it for
            // as long as the field stays set.
            val cached = loader.cachedAd
            if (cached != null) {
                logAdLifecycleEvent(
                    "Ad_Native",
                    identity,
                    "load skip cached",
                    null,
                )
                MainThread.runOnMain(
                    OooOOo_2(
                        16,
                        listener,
                        cached,
                    )
                )
                return
            }
            // The pair's first value is a targeting key; when it is empty no custom targeting is
            // added, otherwise the second value is attached under it.
            val mediation = AdMediation.getSelectedPair(loader.adUnitId)
            val extraKey = mediation.first
            val config = NativeAdConfig.Builder(
                loader.adUnitId,
                listOf(NativeAdSettings.AdType.NATIVE),
            ).apply {
                if (extraKey.isNotEmpty()) {
                    addCustomTargeting(extraKey, mediation.second)
                }
                this.adChoices = adChoicesPlacement
                this.mediaAspectRatio = mediaAspectRatio
            }.build()

            val errorHandler = NativeAdErrorHandler(loader, listener)

            // Validate the native request before handing it to the SDK
            val nativeAdTypes = config.images
            val customFormatIds = config.templateIds
            val validation: Any
            // Checks run in order and the first failure wins. For example, a type list of only
            // BANNER fails the banner-only check, while BANNER with NATIVE but no adSize fails the
            // next one.
            if (nativeAdTypes.isEmpty()) {
                validation = tu0("Native ad types cannot be empty.", wd1.INVALID_REQUEST)
            } else {
                val customNative = NativeAdSettings.AdType.CUSTOM_NATIVE
                if (nativeAdTypes.contains(customNative) && customFormatIds.isEmpty()) {
                    validation = tu0(
                        "When requesting custom native ads, you must set at least one custom format ID.",
                        wd1.INVALID_REQUEST,
                    )
                } else {
                    val banner = NativeAdSettings.AdType.BANNER
                    if (nativeAdTypes.contains(banner) && nativeAdTypes.size == 1) {
                        validation = tu0(
                            "A native ad request for banner ads only is not allowed. Suggested action: Use BannerAd to request banner ads.",
                            wd1.INVALID_REQUEST,
                        )
                    } else {
                        val requestsBanner = nativeAdTypes.contains(banner)
                        val adSize = config.adSize
                        if (requestsBanner && adSize == null) {
                            validation = tu0(
                                "When requesting a banner ad, you must set at least one AdSize. Suggested action: Call NativeRequest.setAdSizes() with at least one ad size.",
                                wd1.INVALID_REQUEST,
                            )
                        } else {
                            // These two mismatches do not block the request; after them the result
                            // is set to success whatever they found.
                            if (customFormatIds.isNotEmpty() && !nativeAdTypes.contains(customNative)) {
                                mu0.c(
                                    "Custom native ad format IDs were provided, but custom native ads were not requested.",
                                    null,
                                )
                            }
                            if (adSize != null && !nativeAdTypes.contains(banner)) {
                                mu0.c(
                                    "AdSize was provided, but banner ads were not requested. Suggested action: Update NativeRequest.nativeAdTypes to add NativeAdType.BANNER.",
                                    null,
                                )
                            }
                            validation = xu0(Unit)
                        }
                    }
                }
            }

            // A pu0 result ends the load here: it becomes an INVALID_REQUEST AdError sent through
            // the error handler, which passes it to the listener on the main thread.
            if (validation is pu0) {
                errorHandler.reportLoadError(
                    AdError(
                        AdError.Code.INVALID_REQUEST,
                        ErrorConverter.convert(validation),
                        null,
                    )
                )
                return
            }

            // Assemble the native ad loader from the SDK component graph
            val adScope = (gu0.a() as db0).h3.get() as of1
            val sdkComponent = gu0.a() as db0
            val adFormat = qw2.NATIVE
            val disabled = false
            val adCount = 1
            // The config is wrapped three times: directly for the loader, and through
            // configFactory and q80 for the request pipeline.
            val requestFactory = hb1.a(config)
            val absentFactory = AbsentFactory.instance
            val tripleProvider = gj0(z2(absentFactory, absentFactory, absentFactory))
            val graph = sdkComponent.c
            // One cache provider instance is passed to both the request pipeline and the loader,
            // so they share it.
            val cacheProvider = gj0(c10(graph.u0, 10))
            val adFormatFactory = hb1.a(adFormat)
            val disabledFactory = hb1.a(disabled)
            val configFactory = hb1.a(config)
            val requestConfig = q80(configFactory)
            // The same false flag is wrapped again for the pipeline; disabledFactory goes to the
            // loader.
            val secondDisabledFactory = hb1.a(disabled)
            val requestPipeline = gj0(
                nl(
                    adFormatFactory,
                    requestConfig,
                    cacheProvider,
                    graph.h,
                    graph.t,
                    secondDisabledFactory,
                    absentFactory,
                    graph.M0,
                )
            )
            // Requests a single ad.
            val adCountFactory = hb1.a(adCount)
            val sharedProvider = gj0(SdkProviders.sharedProvider)
            val u = graph.u
            val ioProvider = gj0(io3(u, sharedProvider, 1))
            val loaderFactory = j12(
                graph.S3,
                u,
                requestFactory,
                tripleProvider,
                graph.t,
                graph.G,
                cacheProvider,
                adFormatFactory,
                graph.d,
                disabledFactory,
                requestPipeline,
                graph.z0,
                adCountFactory,
                ioProvider,
                graph.b0,
            )
            // The provider wrapping the loader factory is read at once and cast to wo2; any other
            // type throws ClassCastException here.
            val adLoader = gj0(loaderFactory).get() as wo2
            // The task carries the loader and the same error handler used for validation failures;
            // loadAd returns after handing it over.
            adScope.a(LoadAdSuspendLambda(adLoader, errorHandler, null))
        }
    }
}
