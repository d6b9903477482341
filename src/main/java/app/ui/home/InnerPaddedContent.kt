/*
 * Draws the home body inside the inner padding it receives, starting with a full-width, 180-unit
 * tall cropped image. Mode 0 then draws a header and the navigation host directly, passing the
 * padding through. Other modes emit a background-filled column node by hand. Two full-size
 * surfaces go inside it: one with padding content, one with navigation content built from the same
 * controller, navigator, mode and padding.
 */
package app.ui.home

import androidx.compose.runtime.Composer
import colors.Outlines
import colors.ThemeColors
import composeruntime.Composables
import control.RemoteController
import drawables.DrawableResources
import drawing.Backgrounds
import drawing.ImageContent
import functions.Lambda3
import homecontent.PaddingContent
import lambdacompose.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.InsetModifiers
import layout.PaddingSpec
import layout.Sizes
import app.navigation.NavControllerHolder
import app.navigation.NavHostContentKt
import nodes.NodeUpdater
import scaling.ContentScaling
import uicore.ModifierMaterializer
import uicore.UiAlignment
import androidx.compose.ui.Modifier as UiModifier
import uinode.UiNodes
import widgets.Panels
import androidx.compose.runtime.shouldExecute

class InnerPaddedContent(
    val mode: Int,
    val listState: RemoteController,
    val navigator: NavControllerHolder
) : Lambda3 {
    // Compose lambda body: receives the inner padding, Composer, changed flags; renders current content.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val padding2 = o as PaddingSpec
        val composer = o1 as Composer
        // The third argument carries Compose change bits. When the padding's bits are unset, the
        // padding is compared now and marked changed (4) or unchanged (2).
        var flags = o2 as Int
        if (flags and 6 == 0) {
            flags = flags or if (composer.changed(padding2)) 4 else 2
        }
        // When the bit test shows nothing changed and skipping is allowed, the whole body is
        // skipped via skipToGroupEnd.
        if (composer.shouldExecute(flags and 0x13 != 18, flags and 1)) {
            val painter = DrawableResources.painterResource(
                2131230918, 0, composer
            )
            val scale = ContentScaling.Modes.crop
            val base = UiModifier
            ImageContent.image(
                painter, null, Sizes.height(Sizes.fillMaxWidth(base, 1.0f), 180), null, scale, 0.0f,
                composer, 25016, 104
            )
            if (mode == 0) {
                // Each branch opens a replace group with its own key, so switching mode replaces
                // the other branch's slots instead of reusing them.
                composer.startReplaceGroup(2003844918)
                HomeHeader.Content(padding2, composer, flags and 0xe)
                // The padding's change bits (flags and 0xe) are shifted left by 15 into the
                // 0x70000 slot of the padding argument. For example, flags 4 becomes 0x20000, and
                // or 6 gives 0x20006.
                NavHostContentKt.NavHostContent(
                    Sizes.fillMaxSizeModifier, listState, navigator, null, mode, padding2, composer,
                    flags shl 15 and 0x70000 or 6
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(2002845447)
                val fill = Sizes.fillMaxSizeModifier
                val color = ThemeColors.surfaceColor
                val modifier = Backgrounds.background(fill, color, Outlines.rectangle)
                val measurePolicy = ColumnPolicies.measurePolicy(
                    Arrangements.top, UiAlignment.Presets.start, composer, 0
                )
                // These values are captured before startReusableNode and then written into the
                // node by the setters below.
                val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val mergedModifier = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodes.Setters.constructor
                // Emitting a node requires an applier; without one, the code reports an invalid
                // applier and throws.
                if (composer.applier == null) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // On first insertion the node is created from the factory; on later compositions
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, UiNodes.Setters.setMeasurePolicy)
                NodeUpdater.set(composer, currentCompositionLocalMap, UiNodes.Setters.setCompositionLocalMap)
                NodeUpdater.setCompositeKeyHash(composer, currentCompositeKeyHash, UiNodes.Setters.setCompositeKeyHash)
                NodeUpdater.runUpdate(composer, UiNodes.Setters.nodeUpdate)
                NodeUpdater.set(composer, mergedModifier, UiNodes.Setters.setModifier)
                // Both surfaces take the same fill-max-size padded modifier and surface color and
                // differ only in their remembered content lambda and its key.
                Panels.surface(
                    InsetModifiers.padded(Sizes.fillMaxSize(base, 1.0f)), null, color, 0L, 0.0f, 0.0f,
                    ComposableLambdas.remember(-1987741054, PaddingContent(padding2, 1), composer), composer,
                    12583296, 122
                )
                Panels.surface(
                    InsetModifiers.padded(Sizes.fillMaxSize(base, 1.0f)), null, color, 0L, 0.0f, 0.0f,
                    ComposableLambdas.remember(1667729451, NavContent(listState, navigator, mode, padding2), composer),
                    composer, 12583296, 122
                )
                // endNode closes the node opened above and must come before endReplaceGroup so the
                // groups nest correctly.
                composer.endNode()
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
