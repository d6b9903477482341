/*
 * Dispatches on kind to one of several one-argument actions over a single captured value, casting
 * p1 and captured to the types each branch expects. Branch 0 turns a border node's width, shape
 * and brush into a draw lambda. It strokes rectangles and simple rounded rectangles directly,
 * builds a path for other rounded ones, and renders generic outlines into a mask bitmap, reusing
 * paths, bitmap, canvas and draw scope through the node's layer. The other branches forward to
 * text layout, intent matching, ad, timer and navigation code, and those with no result return
 * Unit.
 */
package app.ui

import android.content.Intent
import androidgraphics.Canvases
import com.dalvevan.chromecast.databinding.ActivityScreenMirrorTipBinding
import com.dalvevan.chromecast.ui.ScreenMirrorTipsActivity
import com.dalvevan.chromecast.ui.view.BigNativeAdView
import com.chartboost.sdk.impl.w0
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ej
import com.inmobi.media.Hd
import com.inmobi.media.f3
import com.inmobi.media.rm
import drawcache.CacheDrawScope
import drawlambdas.ContentDrawLambda
import drawscope.CanvasDrawScope
import drawscope.DrawScope
import drawscope.DrawStyle
import drawscope.Fill
import drawscope.Stroke
import geometry.RoundRect
import geometry.RoundRects
import geometry.Sizes
import graphics.BitmapConfig
import graphics.BitmapImage
import graphics.Colors
import graphics.Outline
import graphics.PathOps
import graphics.Paths
import graphics.SolidColorBrush
import graphics.TintFilter
import graphicsutil.ImageBitmaps
import graphicsutil.IntSizes
import indexed.IndexedAccess
import indexed.IndexedSource
import intentfilter.IntentMatcher
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import nativead.NativeAdData
import navigation.NavigateOptions
import navigation.NavigationGraph
import navigation.PopUpOptions
import screens.NavTarget
import text.TextLayoutInput
import text.TextLayoutResult
import app.registry.TextStyle
import textnode.TextNode
import unit.Dp

/**
 * kind selects the branch in invoke, and captured must be of the type that branch casts it to.
 */
class SwitchLambda(
    val kind: Int,
    val captured: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as CacheDrawScope
                val node = captured as BorderModifierNode
                // Width is held in dp and multiplied by density to get pixels, e.g. 2 dp at
                // density 2 gives 4 px.
                val widthPx = scope.density * node.width
                // A negative or NaN width, or a size whose smaller side is not above zero, skips
                // the border and draws only the content.
                if (!(widthPx >= 0.0f && Sizes.minDimension(scope.cacheParams.size()) > 0.0f)) {
                    return scope.onDrawContent(ContentDrawLambda(2))
                }
                // A width of exactly zero dp becomes a one-pixel hairline, and any other width is
                // rounded up, so 4.2 px becomes 5.
                val borderSize = if (Dp.areEqual(node.width, 0.0f)) 1.0f else Math.ceil(widthPx.toDouble()).toFloat()
                val minDimension = Sizes.minDimension(scope.cacheParams.size())
                // The stroke is capped at half the smaller side, rounded up. For a 100 x 40 box
                // and 4 px it is min(4, 20) = 4, and half of it is 2.
                val strokeWidth = Math.min(borderSize, Math.ceil((minDimension / 2.0f).toDouble()).toFloat())
                val borderStrokeSize = strokeWidth / 2.0f
                // Sizes and offsets are packed as two floats: high 32 bits first, low 32 bits second.
                val topLeft = (borderStrokeSize.toRawBits().toLong() shl 32) or
                        (borderStrokeSize.toRawBits().toLong() and 0xFFFFFFFFL)
                // Continuing the example, the stroke rectangle is 96 x 36. Drawn at topLeft (2,
                // 2), its 4 px stroke's outer edge meets the box edges.
                val strokeRectWidth = Float.fromBits((scope.cacheParams.size() shr 32).toInt()) - strokeWidth
                val strokeRectHeight = Float.fromBits((scope.cacheParams.size() and 0xFFFFFFFFL).toInt()) - strokeWidth
                val strokeRectSize = (strokeRectWidth.toRawBits().toLong() shl 32) or
                        (strokeRectHeight.toRawBits().toLong() and 0xFFFFFFFFL)
                // In the example 8 is not above 40, so a stroke is drawn rather than a filled
                // area.
                val doubledStroke = strokeWidth * 2.0f
                // The stroke covers the whole shape when it is wider than half the smaller side.
                val fillArea = doubledStroke > Sizes.minDimension(scope.cacheParams.size())
                val outline = node.shape.createOutline(scope.cacheParams.size(), scope.cacheParams.layoutDirection, scope)
                return when (outline) {
                    is Outline.Generic -> {
                        val brush = node.brush
                        if (fillArea) {
                            scope.onDrawContent(CountdownState(0, outline, brush))
                        } else {
                            val colorFilter: TintFilter?
                            val bitmapConfig: Int
                            // A solid brush gets bitmap config 1 and a tint filter built from its
                            // color with alpha forced to 1. Any other brush gets config 0 and no
                            // filter.
                            if (brush is SolidColorBrush) {
                                colorFilter = TintFilter(Colors.copyWithAlpha(brush.color, 1.0f), 5)
                                bitmapConfig = 1
                            } else {
                                bitmapConfig = 0
                                colorFilter = null
                            }
                            val pathBounds = outline.path.bounds()
                            // The layer is created lazily and keeps the path, bitmap, canvas and
                            // draw scope so later cache rebuilds can reuse them.
                            if (node.layer == null) {
                                node.layer = BorderCache(0)
                            }
                            val pathLayer = node.layer!!
                            var borderPath = pathLayer.borderPath
                            if (borderPath == null) {
                                borderPath = Paths.create()
                                pathLayer.borderPath = borderPath
                            }
                            // The shared path is reset before reuse so that shapes from an earlier
                            // build do not accumulate in it.
                            borderPath.reset()
                            PathOps.addRect(borderPath, pathBounds)
                            // The bounds rectangle is combined in place with the outline path
                            // using operation 0. The result is drawn scaled onto the mask below.
                            borderPath.op(borderPath, outline.path, 0)
                            val bitmapRef = Ref.ObjectRef<BitmapImage>()
                            val left = pathBounds.left
                            val top = pathBounds.top
                            // The bitmap size is the path bounds rounded up per side, e.g. bounds
                            // from 0.5 to 100.2 give ceil(99.7) = 100 pixels.
                            val bitmapWidth = Math.ceil((pathBounds.right - left).toDouble()).toFloat().toInt()
                            val roundUpSizePx = (bitmapWidth.toLong() shl 32) or
                                    (Math.ceil((pathBounds.bottom - top).toDouble()).toFloat().toInt().toLong() and 0xFFFFFFFFL)
                            val bitmapCache = node.layer!!
                            var imageBitmap = bitmapCache.imageBitmap
                            var canvas = bitmapCache.canvas
                            val currentConfig = if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                            // A cached bitmap whose config is 0 is accepted for either request.
                            // Otherwise its config has to equal the one chosen above.
                            val configMatches = if (currentConfig == null || currentConfig.value != 0) {
                                val existingConfig = if (imageBitmap != null) BitmapConfig(imageBitmap.config()) else null
                                existingConfig != null && bitmapConfig == existingConfig.value
                            } else {
                                true
                            }
                            // Bitmap and canvas are rebuilt when either is missing, when the
                            // current size exceeds the bitmap in either direction, or on a config
                            // mismatch. A smaller size keeps the larger bitmap.
                            if (imageBitmap == null || canvas == null ||
                                Float.fromBits((scope.cacheParams.size() shr 32).toInt()) > imageBitmap.bitmap.width ||
                                Float.fromBits((scope.cacheParams.size() and 0xFFFFFFFFL).toInt()) > imageBitmap.bitmap.height ||
                                !configMatches
                            ) {
                                imageBitmap = ImageBitmaps.create(
                                    (roundUpSizePx shr 32).toInt(),
                                    (roundUpSizePx and 0xFFFFFFFFL).toInt(),
                                    bitmapConfig,
                                )
                                bitmapCache.imageBitmap = imageBitmap
                                canvas = Canvases.forImage(imageBitmap)
                                bitmapCache.canvas = canvas
                            }
                            var pathBufferCanvas = bitmapCache.canvasDrawScope
                            if (pathBufferCanvas == null) {
                                pathBufferCanvas = CanvasDrawScope()
                                bitmapCache.canvasDrawScope = pathBufferCanvas
                            }
                            val drawSize = IntSizes.toSize(roundUpSizePx)
                            val layoutDirection = scope.cacheParams.layoutDirection
                            // The reused draw scope is pointed at this bitmap's canvas, size,
                            // density and direction only while the mask is drawn. The saved values
                            // are put back after canvas.restore, so other users of the scope keep
                            // their settings.
                            val oldDrawParams = pathBufferCanvas.drawParams
                            val oldDensity = oldDrawParams.density
                            val oldLayoutDir = oldDrawParams.layoutDirection
                            val oldCanvas = oldDrawParams.canvas
                            val oldSize = oldDrawParams.size
                            oldDrawParams.density = scope
                            oldDrawParams.layoutDirection = layoutDirection
                            oldDrawParams.canvas = canvas
                            oldDrawParams.size = drawSize
                            canvas.save()
                            // The whole bitmap is first filled with black before any path is
                            // drawn.
                            DrawScope.drawRectDefault(pathBufferCanvas, Colors.BLACK, 0L, drawSize, 0.0f, 58)
                            // Translating by minus the bounds origin maps the path bounds onto the
                            // bitmap's origin. The outer finally undoes it even if drawing throws.
                            val translateX = -left
                            val translateY = -top
                            val drawContext = pathBufferCanvas.drawContext
                            drawContext.transform.translate(translateX, translateY)
                            try {
                                val outlinePath = outline.path
                                // The stroke width is twice strokeWidth, so with the stroke
                                // centered on the outline, strokeWidth of it falls inside the
                                // shape.
                                val stroke = Stroke(0, 0, doubledStroke, 0.0f, 30)
                                val pathScope: DrawScope = pathBufferCanvas
                                DrawScope.drawPathDefault(pathScope, outlinePath, brush, 0.0f, stroke, null, 0, 52)
                                // Scale up by one pixel so the inner path covers the anti-aliased edge.
                                val scaleX = (Float.fromBits((pathScope.size() shr 32).toInt()) + 1.0f) /
                                        Float.fromBits((pathScope.size() shr 32).toInt())
                                val scaleY = (Float.fromBits((pathScope.size() and 0xFFFFFFFFL).toInt()) + 1.0f) /
                                        Float.fromBits((pathScope.size() and 0xFFFFFFFFL).toInt())
                                // The scale is applied about the center. A 100 px wide bitmap gets
                                // an x factor of 101 / 100 = 1.01.
                                val center = pathScope.center()
                                val previousSize = drawContext.currentSize()
                                // The save with its finally restore keeps the scale out of later
                                // drawing, and resize puts back the size read before scaling.
                                drawContext.canvas().save()
                                try {
                                    drawContext.transform.scale(scaleX, scaleY, center)
                                    DrawScope.drawPathDefault(pathScope, borderPath, brush, 0.0f, null, null, 0, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.resize(previousSize)
                                }
                            } finally {
                                drawContext.transform.translate(-translateX, -translateY)
                            }
                            canvas.restore()
                            oldDrawParams.density = oldDensity
                            oldDrawParams.layoutDirection = oldLayoutDir
                            oldDrawParams.canvas = oldCanvas
                            oldDrawParams.size = oldSize
                            // The finished bitmap is stored in the ref read by DrawBorderImage,
                            // together with the bounds, rounded size and optional tint filter.
                            imageBitmap.prepareToDraw()
                            bitmapRef.element = imageBitmap
                            scope.onDrawContent(DrawBorderImage(pathBounds, bitmapRef, roundUpSizePx, colorFilter))
                        }
                    }
                    is Outline.Rounded -> {
                        val brush = node.brush
                        // When RoundRects.isSimple holds, no path is built, and only the top-left
                        // radius is passed on to the stroked draw.
                        val isSimple = RoundRects.isSimple(outline.roundRect)
                        val roundRect = outline.roundRect
                        if (isSimple) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = Stroke(0, 0, strokeWidth, 0.0f, 30)
                            scope.onDrawContent(
                                DrawRoundedBorder(
                                    fillArea, brush, cornerRadius, borderStrokeSize, strokeWidth, topLeft, strokeRectSize, stroke,
                                )
                            )
                        } else {
                            // Other rounded rectangles become a path in the shared layer. The
                            // outer round rect is always added, and the inner one only when the
                            // stroke does not cover the whole shape.
                            if (node.layer == null) {
                                node.layer = BorderCache(0)
                            }
                            val rrectPath = node.layer!!
                            var rrectPathObj = rrectPath.borderPath
                            if (rrectPathObj == null) {
                                rrectPathObj = Paths.create()
                                rrectPath.borderPath = rrectPathObj
                            }
                            rrectPathObj.reset()
                            PathOps.addRoundRect(rrectPathObj, roundRect)
                            if (!fillArea) {
                                val innerPath = Paths.create()
                                // The inner rectangle spans strokeWidth to size minus strokeWidth,
                                // e.g. 4 to 96 for a width of 100 and a stroke of 4.
                                val innerRight = roundRect.width() - strokeWidth
                                val innerBottom = roundRect.height() - strokeWidth
                                // Each corner radius shrinks by strokeWidth on both axes and is
                                // clamped at zero, so with a 4 px stroke, 10 becomes 6 and 3
                                // becomes 0.
                                val topLeftRadius = SizeUtils.subtractClamped(roundRect.topLeftRadius, strokeWidth)
                                val topRightRadius = SizeUtils.subtractClamped(roundRect.topRightRadius, strokeWidth)
                                val bottomLeftRadius = SizeUtils.subtractClamped(roundRect.bottomLeftRadius, strokeWidth)
                                val bottomRightRadius = SizeUtils.subtractClamped(roundRect.bottomRightRadius, strokeWidth)
                                PathOps.addRoundRect(
                                    innerPath,
                                    RoundRect(
                                        strokeWidth,
                                        strokeWidth,
                                        innerRight,
                                        innerBottom,
                                        topLeftRadius,
                                        topRightRadius,
                                        bottomRightRadius,
                                        bottomLeftRadius,
                                    ),
                                )
                                // The outer path is combined in place with the inner one using
                                // operation 0 before being drawn with the brush.
                                rrectPathObj.op(rrectPathObj, innerPath, 0)
                            }
                            scope.onDrawContent(PathDrawLambda(0, rrectPathObj, brush))
                        }
                    }
                    is Outline.Rectangle -> {
                        val brush = node.brush
                        // A filled border covers the full size from the origin. A stroked one uses
                        // the inset rectangle, so a 4 px stroke at offset 2 with size 96 spans 0
                        // to 100.
                        val offset = if (fillArea) 0L else topLeft
                        val drawSize = if (fillArea) scope.cacheParams.size() else strokeRectSize
                        val arcStyle: DrawStyle = if (fillArea) Fill.INSTANCE else Stroke(0, 0, strokeWidth, 0.0f, 30)
                        scope.onDrawContent(DrawRectBorder(brush, offset, drawSize, arcStyle))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val intArg = p1 as Int
                // Reads the value at the given index from the captured source.
                return IndexedAccess.valueAt(captured as IndexedSource, intArg)
            }
            2 -> {
                // Appends a copy of the node's current layout result, with its style replaced by
                // the node's style through TextStyle.copyDefault. When no layout exists yet, it
                // returns false and leaves the list unchanged.
                val emittedResults = p1 as MutableList<Any?>
                val textNode = captured as TextNode
                val layoutResult = textNode.layoutCache().layoutResult
                val copiedResult: TextLayoutResult?
                if (layoutResult != null) {
                    val layoutInput = layoutResult.layoutInput
                    val text = layoutInput.text
                    val style = TextStyle.copyDefault(textNode.style, Colors.UNSPECIFIED, 0L, null, 0L, 0, 0L, 16777214)
                    val density = layoutInput.density
                    val layoutDirection = layoutInput.layoutDirection
                    val placeholders = layoutInput.placeholders
                    val maxLines = layoutInput.maxLines
                    val softWrap = layoutInput.softWrap
                    val overflow = layoutInput.overflow
                    val fontFamilyResolver = layoutInput.fontFamilyResolver
                    val constraints = layoutInput.constraints
                    // The remaining layout inputs carry over unchanged, and the multi-paragraph
                    // and size are reused rather than recomputed.
                    val copiedInput = TextLayoutInput(
                        text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection,
                        fontFamilyResolver, constraints,
                    )
                    val multiParagraph = layoutResult.multiParagraph
                    val size = layoutResult.size
                    copiedResult = TextLayoutResult(copiedInput, multiParagraph, size)
                    emittedResults.add(copiedResult)
                } else {
                    copiedResult = null
                }
                return copiedResult != null
            }
            3 -> {
                val intent = p1 as Intent
                val installedExtensionBundleList = captured as Set<*>
                // True when any matcher in the captured set accepts the intent, so an empty set
                // yields false.
                return installedExtensionBundleList.any { extensionBundle -> (extensionBundle as IntentMatcher).matches(intent) }
            }
            4 -> {
                val isContainsInput = p1 as Boolean
                val lambda = captured as Function1<Boolean, Unit>
                // Forwards the flag to the captured callback, and the branch then returns Unit.
                lambda(isContainsInput)
            }
            5 -> {
                val nativeAdData = p1 as NativeAdData
                val activity = captured as ScreenMirrorTipsActivity
                // Cancelling before starting means a running timer is restarted each time new ad
                // data arrives, not left to run on.
                activity.timer.cancel()
                activity.timer.start()
                // The activity's binding is cast to the screen-mirror tip binding to reach its
                // native ad view, which then shows the new data.
                val nativeAd: BigNativeAdView = (activity.binding as ActivityScreenMirrorTipBinding).nativeAd
                nativeAd.setNativeAdData(nativeAdData)
            }
            6 -> {
                val options = p1 as NavigateOptions
                val target = captured as NavTarget
                // Navigation pops back to the start destination of the controller's graph while
                // saving the popped state, and also enables single-top launch and state restore.
                options.popUpToId = NavigationGraph.Companion.findStartDestination(
                    target.navController.delegate.graph()
                ).impl.id
                // The PopUpOptions object only serves to carry saveState = true over to options.
                val popUpOptions = PopUpOptions()
                popUpOptions.saveState = true
                options.popUpToSaveState = popUpOptions.saveState
                options.launchSingleTop = true
                options.restoreState = true
            }
            7 -> return w0.a(captured as w0, p1 as String)
            8 -> {
                val type = p1 as Boolean
                return Ej.a(captured as Ej, type)
            }
            9 -> return Hd.d(captured as Hd, p1 as InMobiNative)
            else -> return rm.a(captured as rm, p1 as f3)
        }
        // Branches without an explicit return fall through to Unit.
        return Unit
    }
}
