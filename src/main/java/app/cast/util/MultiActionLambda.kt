/*
 * Routes one function type to fifteen unrelated actions chosen by kind. They range from pointer
 * hit handling, shadow drawing and snapshot bookkeeping to ad error logging, view toggling, remote
 * mode changes and calls into ad SDK helpers. Most branches cast o and target to fixed types, so
 * pairing a kind with the wrong objects throws ClassCastException. Any kind above 13 or below 0
 * falls to the last branch.
 */
package app.cast.util

import android.os.Bundle
import app.activity.RemoteViewModel
import app.ads.AdShowError
import app.bundle.BundleFactory
import app.callback.ResultCallback
import app.ads2.AdManager
import app.core.ChromecastHelper
import app.draw.DrawCacheScope
import app.eventlog.EventLogger
import app.factory.Definition
import app.factory.DefinitionFactory
import app.geometry.Offset
import app.geometry.Rect
import app.graphics.PathBuilder
import app.graphics.PathFactory
import app.graphics.ShapeOutline
import app.ui.IndexedFunction0
import app.lambdas.DrawContentLambda
import app.markup.TagNode
import app.model.ItemSource
import app.node.NodeLocals
import app.params.Parameters
import app.parser.TagTracker
import app.pointer.FocusState
import app.remote.DeviceType
import app.shadow.ShadowNode
import app.shadow.ShapeLookup
import app.shadow.ShapeScheme
import app.state.IdSet
import app.state.SnapshotRegistry
import app.state.StateSnapshot
import app.tokens.ShapeKeys
import app.ui.compose2.RemoteSliderType
import com.dalvevan.chromecast.databinding.ActivityScreenMirrorTipBinding
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.chartboost.sdk.impl.xa
import com.chartboost.sdk.internal.interruption.InterruptionController
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ff
import com.inmobi.media.Hd
import com.inmobi.media.X
import com.inmobi.media.hc
import com.inmobi.media.ic
import java.lang.ref.WeakReference
import remote.market.analytics.AnalyticsManager

// Runs one of several callbacks, chosen by [kind], against [target].
class MultiActionLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val focusState = o as FocusState
                val position = focusState.position
                // Unlike kind 0 of AirplaySenderLambda, this hit test uses only the position, and
                // no shared flag is set.
                if ((target as FloatBits).hitTest(position)) {
                    focusState.consume()
                }
                return Unit
            }

            1 -> {
                val scope = o as DrawCacheScope
                val container = target as ShadowNode
                // Elevation in dp; multiplied by density it becomes the strip height in pixels,
                // e.g. 4 dp at density 2.5 gives 10 px.
                val dpLevel = container.elevation.current().value
                val newHeight = scope.getDensity() * dpLevel
                val path = PathFactory.create()
                val shape = container.shape
                // An explicit shape on the node wins; otherwise the default shape token is looked
                // up in the ShapeScheme read from the node's locals. Either one is turned into an
                // outline at the cache's size and layout direction.
                val imageOutline = (shape ?: ShapeLookup.fromToken(
                    NodeLocals.currentValueOf(container, ShapeLookup.LocalShapeScheme) as ShapeScheme,
                    ShapeKeys.defaultShape
                )).createOutline(
                    scope.cacheParams.getSize(),
                    scope.cacheParams.getLayoutDirection(),
                    scope
                )
                // The outline is copied into path according to its variant: rectangle, rounded
                // rectangle or arbitrary path; a variant outside these three throws
                // NoWhenBranchMatchedException.
                if (imageOutline is ShapeOutline.Rectangle) {
                    PathBuilder.addRect(path, imageOutline.rect)
                } else if (imageOutline is ShapeOutline.Rounded) {
                    PathBuilder.addRoundRect(path, imageOutline.roundRect)
                } else {
                    if (imageOutline !is ShapeOutline.Generic) {
                        throw NoWhenBranchMatchedException()
                    }
                    PathBuilder.addPath(path, imageOutline.path)
                }
                // Strip along the bottom edge, as tall as the elevation in pixels.
                val bottomPath = PathFactory.create()
                PathBuilder.addRect(
                    bottomPath,
                    Rect(
                        0.0f,
                        Float.fromBits((scope.cacheParams.getSize() and 0xffffffffL).toInt()) - newHeight,
                        Float.fromBits((scope.cacheParams.getSize() shr 32).toInt()),
                        Float.fromBits((scope.cacheParams.getSize() and 0xffffffffL).toInt())
                    )
                )
                val shadowPath = PathFactory.create()
                // The strip and the shape path are combined with operation 1 into a new path,
                // which the draw lambda receives together with the node.
                shadowPath.op(bottomPath, path, 1)
                return scope.onDrawWithContent(DrawContentLambda(3, shadowPath, container))
            }

            2 -> {
                o as Offset
                val lambda = target as Function0<*>
                lambda.invoke()
                return Unit
            }

            3 -> {
                return InterruptionController.a(target as xa, o as WeakReference<*>)
            }

            4 -> {
                o as Parameters
                return DefinitionFactory(target as Definition)
            }

            5 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = target as (IdSet) -> Any?
                val scope = o as IdSet
                val lambdaResult = lambda.invoke(scope) as StateSnapshot
                // Reading and reassigning openIds inside one lock keeps two threads that create
                // snapshots at once from overwriting each other's added ids.
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.openIds = SnapshotRegistry.openIds.set(lambdaResult.getId())
                }
                return lambdaResult
            }

            6 -> {
                if (o is AdShowError) {
                    val msg = o.message
                    // Matching ignores case: a message such as "The ad has already been shown"
                    // gives user_status has_been_shown, while an unmatched message is logged as
                    // status, cut to its first 100 characters.
                    val bundle: Bundle = if (msg.contains("ad has already been shown", ignoreCase = true)) {
                        BundleFactory.create("user_status" to "has_been_shown")
                    } else if (msg.contains("ad can not be shown when app is not in foreground", ignoreCase = true)) {
                        BundleFactory.create("user_status" to "app_not_in_foreground")
                    } else {
                        BundleFactory.create("status" to msg.take(100))
                    }
                    // The same bundle goes to three loggers under the event name
                    // app_open_user_impression_error.
                    ChromecastHelper.logBundle("eventName:app_open_user_impression_error---bundle:", "msg", bundle)
                    AnalyticsManager.logEvent("app_open_user_impression_error", bundle)
                    EventLogger.instance.logAnalyticsEvent(bundle, "app_open_user_impression_error")
                }
                // The callback runs whether or not an error came in, including when o is null; a
                // null target just skips it.
                val cb = target as IndexedFunction0?
                cb?.invoke()
                return Unit
            }

            7 -> {
                val callback = o as Long
                val screenMirrorBinding =
                    (target as ScreenMirrorTipsActivity).binding as ActivityScreenMirrorTipBinding
                // Ads show only when all three flags allow them: ads enabled, the disable flag
                // off, and the mirror native ad switched on.
                val shouldShowAds = AdManager.adsEnabled && !AdManager.adsDisabledFlag &&
                    AdManager.mirrorNativeAdEnabled
                // 0 and 8 are View.VISIBLE and View.GONE, so a hidden card also takes no layout
                // space.
                screenMirrorBinding.cvMirrorNativeAd.visibility = if (shouldShowAds) 0 else 8
                return Unit
            }

            8 -> {
                val newMode = o as RemoteSliderType
                val currentViewModel = target as RemoteViewModel
                currentViewModel.setRemoteMode(newMode)
                // In this branch the mode change is always logged with the SAMSUNG_TIZEN device
                // type.
                RemoteViewModel.logModeChangeEvent(DeviceType.SAMSUNG_TIZEN, newMode)
                return Unit
            }

            9 -> {
                val callback = o as Boolean
                val engine = target as Ff
                // This branch and the next two only pass target and input to a static helper on
                // the SDK type, and return its result untouched.
                val functionUrl = Ff.a(engine, callback)
                return functionUrl
            }

            10 -> {
                val provider = target as Hd
                val nativeAd = o as InMobiNative
                val renderer = Hd.g(provider, nativeAd)
                return renderer
            }

            11 -> {
                val urlRetriever = target as ic
                val callback = o as X
                val retriever = hc.a(urlRetriever, callback)
                return retriever
            }

            12 -> {
                val lambda = target as ResultCallback
                val result = lambda.invoke()
                return result
            }

            13 -> {
                val event = o as TagNode
                val adPlacement = target as TagTracker
                // The node is attached under whatever tag the tracker holds at the moment of the
                // call.
                adPlacement.attach(adPlacement.getCurrentTag(), event)
                return Unit
            }

            else -> {
                o as List<*>
                // Returns target as an ItemSource, so the same source comes back for any list
                // passed in.
                return target as ItemSource
            }
        }
    }

}
