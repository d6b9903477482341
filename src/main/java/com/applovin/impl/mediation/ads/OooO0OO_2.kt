/*
 * Holds an index and two untyped arguments. When run, it casts the arguments to the types the
 * chosen case expects and hands them to the matching call. Cases 4, 6 and 10 forward an error or
 * counters object to the outer instance behind a dispatcher's listener. Case 5 reposts audio-sink
 * info to the dispatcher's handler, and case 9 picks and fills a horizontal or vertical native ad
 * layout from the media's aspect ratio. Cases 0–3, 8 and 11–14 each make a single call, and any
 * index outside 0–14 falls to the last branch.
 */
package com.applovin.impl.mediation.ads

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.media3.exoplayer.OooO0o0_2
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.session.OooOOo_2
import androidx.media3.session.OooOo0o_2
import androidx.media3.ui.PlayerView
import com.adjust.sdk.OooOooO_2
import com.applovin.impl.g3
import com.dalvevan.chromecast.ui.view.BigNativeAdView
import com.common.impl.amazon.https.HttpsRemoteController
import com.google.android.libraries.ads.mobile.sdk.internal.nativead.InternalNativeAd
import com.hivemq.client.internal.mqtt.handler.auth.MqttReAuthHandler
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAudio
import com.inmobi.media.Ej
import com.inmobi.media.Pm
import com.inmobi.media.kb
import com.inmobi.media.p2
import com.inmobi.media.sm
import com.vungle.ads.internal.load.k
import com.vungle.ads.internal.load.l
import legacyevents.LegacyEventDispatcher
import legacyutil.LegacyUtil
import mediautil.MediaUtil
import nativeads.LoadedNativeAd
import playercore.EventCounters
import rendererevents.RendererEventDispatcher
import tasks.IndexedTask

// Runs one of several deferred calls, chosen by index, with its two captured arguments.
class OooO0OO_2(
    @JvmField val Oooo00o: Int,
    @JvmField val Oooo0: Any?,
    @JvmField val Oooo0O0: Any?
) : Runnable {

    override fun run() {
        // The index decides both the call and how Oooo0 and Oooo0O0 are cast, so whoever builds
        // this object must pair them; a mismatch throws ClassCastException only when run()
        // executes.
        when (Oooo00o) {
            0 -> MaxFullscreenAdImpl.OooO0O0(Oooo0 as MaxFullscreenAdImpl, Oooo0O0 as g3)
            1 -> HttpsRemoteController.sendRequest(Oooo0 as String, Oooo0O0 as String)
            2 -> MqttReAuthHandler.OooOOo(Oooo0 as MqttReAuthHandler, Oooo0O0 as Throwable)
            3 -> com.mbridge.msdk.config.component.info.provider.subprovider.a.OooO00o(
                Oooo0 as com.mbridge.msdk.config.component.info.provider.subprovider.a,
                Oooo0O0 as com.mbridge.msdk.config.component.info.provider.listener.a
            )
            4 -> {
                val dispatcher = Oooo0 as androidx.media3.exoplayer.audio.OooO00o_2
                val staticValue = MediaUtil.STATIC_VALUE
                val listener = dispatcher.OooO0O0
                val error = Oooo0O0 as Exception
                // Reports the exception to the object that owns the listener, reached through its
                // outer-instance reference.
                listener.`this$0`.OooOOo.OooO(error)
            }
            5 -> {
                val sinkInfo = Oooo0O0 as AudioSink.OooO00o_2
                val eventDispatcher =
                    (Oooo0 as androidx.media3.exoplayer.audio.OooO0OO_2.OooO0O0_2).`this$0`.o0000ooO
                // Without a handler the sink info is dropped; with one, it is delivered later on
                // the handler's thread by a new deferred call with index 9 carrying the dispatcher
                // and the info.
                val handler: Handler? = eventDispatcher.OooO00o
                if (handler != null) {
                    handler.post(OooOooO_2(9, eventDispatcher, sinkInfo))
                }
            }
            6 -> {
                val dispatcher = Oooo0 as RendererEventDispatcher
                val staticValue = MediaUtil.STATIC_VALUE
                val listener = dispatcher.listener
                val playerValue = OooO0o0_2.o00O0O
                val player = listener.`this$0`
                // Passes the counters object to the player that owns the listener, through its
                // outer-instance reference.
                player.OooOOo.OooOOOO(Oooo0O0 as EventCounters)
            }
            7 -> {
                val stub = (Oooo0 as OooOOo_2).OooO0oO
                val controller = Oooo0O0 as androidx.media3.session.OooOOo0_2.OooO0Oo_2
                // Calls the stub with the controller, Int.MIN_VALUE and 1, plus a wrapped
                // IndexedTask with index 5 that captures the same stub and controller.
                stub.oo0oOO0(controller, Int.MIN_VALUE, 1, OooOo0o_2.o00O0OoO(IndexedTask(5, stub, controller)))
            }
            8 -> PlayerView.OooO00o(Oooo0 as PlayerView, Oooo0O0 as Bitmap)
            9 -> {
                val viewFlag = BigNativeAdView.DEFAULT_FLAG
                val ad = Oooo0 as LoadedNativeAd
                val mediaContent = ad.mediaContent
                // Aspect ratio of the ad media; stays 0 when it cannot be determined
                var aspectRatio = 0.0f
                // The ratio comes from the first available source: the declared ratio, else a
                // locked holder value, else the video size, else the image size, else the drawable
                // size. Example: no declared ratio, no holder and a 1280x720 video give 1.78, and
                // the labelled return skips the image checks.
                run computeRatio@{
                    if (mediaContent != null) {
                        val adState = (mediaContent.nativeAd as InternalNativeAd).OooO0o
                        val assets = adState.a
                        val declaredRatio = assets.s
                        if (declaredRatio == 0.0f) {
                            val ratioHolder = assets.l
                            if (ratioHolder != null) {
                                // The holder's value is read under its lock f; once a holder
                                // exists, its value is used as is, even 0, and no video or image
                                // fallback runs.
                                synchronized(ratioHolder.f) {
                                    aspectRatio = ratioHolder.h
                                }
                            } else {
                                val videoSource = assets.j
                                if (videoSource != null) {
                                    val videoSize = videoSource.e()
                                    val videoHeight = videoSize.c
                                    // A zero or negative height is skipped so nothing is divided
                                    // by it, and the image sizes are tried next.
                                    if (videoHeight > 0) {
                                        aspectRatio = videoSize.b.toFloat() / videoHeight
                                        return@computeRatio
                                    }
                                }
                                val imageAssets = adState.a
                                val image = imageAssets.f
                                val imageRatio: Float? = if (image != null) {
                                    val imageWidth = image.d
                                    // -1 marks an unknown dimension; a 600x900 image gives 0.67,
                                    // while an unknown size yields 0 and moves on to the drawable.
                                    if (imageWidth != -1 && image.e != -1) {
                                        imageWidth.toFloat() / image.e
                                    } else {
                                        0.0f
                                    }
                                } else {
                                    null
                                }
                                if (imageRatio != null && imageRatio != 0.0f) {
                                    aspectRatio = imageRatio
                                } else {
                                    val fallbackImage = imageAssets.f
                                    if (fallbackImage != null) {
                                        val drawable = fallbackImage.a
                                        // Intrinsic sizes of -1 mean the drawable has none;
                                        // aspectRatio then stays 0 and the vertical layout is
                                        // used.
                                        if (drawable != null && drawable.intrinsicWidth != -1
                                            && drawable.intrinsicHeight != -1
                                        ) {
                                            aspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
                                        }
                                    }
                                }
                            }
                        } else {
                            aspectRatio = declaredRatio
                        }
                    }
                }
                val view = Oooo0O0 as BigNativeAdView
                // Wide media uses the horizontal layout, everything else the vertical one
                if (aspectRatio >= 1.0f) {
                    val binding = view.binding
                    // Clearing the background to 0, which is transparent, leaves only the icon
                    // drawable visible; a missing icon leaves the view empty.
                    binding.ivAdHorizontalIcon.setBackgroundColor(0)
                    val icon = ad.icon
                    binding.ivAdHorizontalIcon.setImageDrawable(if (icon != null) icon.drawable as Drawable? else null)
                    binding.tvAdHorizontalDownload.setText(view.context.getString(2131951974))
                    binding.tvAdHorizontalDownload.setBackgroundResource(2131230927)
                    binding.tvAdHorizontalTitle.setText(ad.headline)
                    binding.tvAdHorizontalDesc.setText(ad.body)
                    val nativeAdView = binding.nativeAd
                    nativeAdView.setIconView(binding.ivAdHorizontalIcon)
                    nativeAdView.setCallToActionView(binding.tvAdHorizontalDownload)
                    nativeAdView.setHeadlineView(binding.tvAdHorizontalTitle)
                    nativeAdView.setBodyView(binding.tvAdHorizontalDesc)
                    // Registers the ad with the native ad view together with the horizontal media
                    // container, after all asset views are bound.
                    nativeAdView.OooO00o(ad, binding.flAdHorizontalMedia)
                } else {
                    val binding = view.binding
                    binding.ivAdVerticalIcon.setBackgroundColor(0)
                    val icon = ad.icon
                    binding.ivAdVerticalIcon.setImageDrawable(if (icon != null) icon.drawable as Drawable? else null)
                    binding.tvAdVerticalDownload.setText(view.context.getString(2131951974))
                    binding.tvAdVerticalDownload.setBackgroundResource(2131230927)
                    binding.tvAdVerticalTitle.setText(ad.headline)
                    binding.tvAdVerticalDesc.setText(ad.body)
                    val nativeAdView = binding.nativeAd
                    nativeAdView.setIconView(binding.ivAdVerticalIcon)
                    nativeAdView.setCallToActionView(binding.tvAdVerticalDownload)
                    nativeAdView.setHeadlineView(binding.tvAdVerticalTitle)
                    nativeAdView.setBodyView(binding.tvAdVerticalDesc)
                    nativeAdView.OooO00o(ad, binding.flAdVerticalMedia)
                }
                // The same 1.0 threshold shows the filled container (0 is visible) and removes the
                // other (8 is gone), so only one layout takes space.
                val horizontal = aspectRatio >= 1.0f
                view.binding.clAdHorizontalContainer.visibility = if (horizontal) 0 else 8
                val binding = view.binding
                binding.clAdVerticalContainer.visibility = if (horizontal) 8 else 0
                // The loading state ends only after the chosen layout is bound and shown.
                binding.nativeLoadingWrapper.finishLoading()
            }
            10 -> {
                val dispatcher = Oooo0 as LegacyEventDispatcher
                val staticValue = LegacyUtil.STATIC_VALUE
                val listener = dispatcher.listener
                val error = Oooo0O0 as Exception
                // Works like case 4 but for the legacy dispatcher, reporting the exception through
                // a different method on the owner.
                listener.`this$0`.OooOOo0.OooO0o(error)
            }
            11 -> Ej.d(Oooo0 as Ej, Oooo0O0 as String)
            12 -> Pm.a(Oooo0 as Pm, Oooo0O0 as sm)
            13 -> kb.a(Oooo0 as kb, Oooo0O0 as AdMetaInfo)
            14 -> p2.a(Oooo0 as p2, Oooo0O0 as InMobiAudio)
            else -> k.a(Oooo0 as l, Oooo0O0 as Throwable)
        }
    }
}
