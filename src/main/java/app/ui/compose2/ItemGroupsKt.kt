/*
 * Builds three composable pieces of a screen: a bordered section that lays items out in a grid of
 * three per row, a full-width shadowed button with icon-and-title content, and a wide shadowed
 * card button with background, titles and icon. Each function opens a restart group and packs
 * per-parameter change bits into flags. It then either emits its UI or skips to the group end.
 * Finally it registers a lambda that calls it again with bit 0 set. The section creates its layout
 * nodes directly through the composer, while the two buttons delegate to Buttons.button with
 * remembered content lambdas.
 */
package app.ui.compose2

import actions.ItemClickCallback
import androidx.compose.runtime.Composer
import applier.NodeUpdater
import base.ComposeSpec
import basic.ResourceStrings
import basic.Shadows
import basic.Spacers
import basic.TextUnits
import font.FontWeights
import foundation.Backgrounds
import foundation.BorderElement
import foundation.Clickables
import foundation.Images
import graphics.FlatBrush
import graphics.Palette
import graphics.RectShapes
import lambda.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.EdgePadding
import layout.PaddingModifiers
import layout.RatioModifiers
import layout.RowPolicies
import layout.SizeModifiers
import layout.WeightModifiers
import material.ButtonStyles
import material.Buttons
import material.Labels
import node.UiNode
import painter.ImagePainter
import res.ColorResources
import res.PainterResources
import shape.RoundedShapes
import textalign.TextAlignment
import ui.ModifierMaterializer
import ui.UiAlignment
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OoooO
/**
 * Emits a full-width column with a 1f border and 8f corners that holds the title, then one row per
 * three items. Each cell is a clickable column showing the painter for item.first at 60f with the
 * string for item.second below it. An empty list yields only the title.
 */
fun itemGroupSection(
    modifier: UiModifier.Companion,
    groupTitle: String,
    items: List<ComposeSpec<Int, Int>>,
    onClick: (ComposeSpec<Int, Int>) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1001420481)
    // Each parameter has a three-bit slot: modifier bits 1-3 are set to 6 without comparing it,
    // and title, items and onClick use 32/16, 256/128 and 2048/1024 for changed/unchanged.
    val flags = changed or 6 or (if (restartComposer.changed(groupTitle)) 32 else 16) or
        (if (restartComposer.changedInstance(items)) 256 else 128) or
        (if (restartComposer.changedInstance(onClick)) 2048 else 1024)
    // This holds the Companion when the body runs and the caller's modifier when it is skipped,
    // and it is captured by the restart lambda.
    val resolvedModifier: UiModifier.Companion
    // With nothing changed the flags are 1174, which masks to 1170 and gives false; a changed
    // title gives 1190, which masks to 1154 and gives true.
    if (restartComposer.OooOOOo(flags and 1, (flags and 0x493) != 1170)) {
        resolvedModifier = UiModifier.Companion
        val fullWidth = SizeModifiers.fillMaxWidth(resolvedModifier, 1f)
        val borderColor = ColorResources.color(2131099762, restartComposer)
        val cornerShape = RoundedShapes.rounded(8f)
        val borderBrush = FlatBrush(borderColor)
        // The border is chained onto the full-width modifier before the background color and
        // rectangle shape are applied.
        val framed = Backgrounds.background(
            fullWidth.then(BorderElement(1f, borderBrush, cornerShape)),
            Palette.backgroundColor,
            RectShapes.rectangle,
        )
        val spacing = 16f
        val padded = PaddingModifiers.padding(framed, 20f, spacing)
        val topArrangement = Arrangements.leading
        val columnPolicy = ColumnPolicies.column(UiAlignment.Companion.start, restartComposer, 0)
        // The key hash, locals and materialized modifier are captured before the node opens,
        // because the setters below write them into that node.
        val keyHash = restartComposer.OoooO.hashCode()
        val locals = restartComposer.currentCompositionLocalMap
        val materialized = ModifierMaterializer.materialize(restartComposer, padded)
        val nodeFactory = UiNode.Companion.nodeFactory
        // This node is closed by the endNode at the end of the body, and everything emitted in
        // between, the title and all rows, becomes its children.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        // The node receives its measure policy, locals, key hash, check and modifier in that
        // order; row and cell nodes repeat the same sequence.
        NodeUpdater.set(restartComposer, columnPolicy, UiNode.Companion.setMeasurePolicy)
        NodeUpdater.set(restartComposer, locals, UiNode.Companion.setLocals)
        NodeUpdater.setKeyHash(restartComposer, keyHash, UiNode.Companion.setKeyHash)
        NodeUpdater.runCheck(restartComposer, UiNode.Companion.nodeCheck)
        NodeUpdater.set(restartComposer, materialized, UiNode.Companion.setModifier)
        // Shifting the flags right by 3 moves the title's bits into the first slot, so a changed
        // title (32) reaches the label as 4.
        Labels.label(
            groupTitle, null, Palette.textColor, TextUnits.sp(17), FontWeights.titleWeight, 0L, null, 0L, 0,
            false, 0, 0, null, restartComposer, ((flags shr 3) and 0xe) or 0x186180, 0, 262058,
        )
        // Items are laid out three per row; short rows are filled up with spacers.
        restartComposer.startReplaceGroup(-494215812)
        // Seven items give rows of 3, 3 and 1, and the last row is padded with two spacers.
        items.chunked(3).forEach { row ->
            val rowModifier = SizeModifiers.fillMaxWidth(
                PaddingModifiers.paddingEdges(resolvedModifier, 0f, spacing, 0f, 0f, 13),
                1f,
            )
            val rowPolicy = RowPolicies.row(Arrangements.leading, UiAlignment.Companion.top, restartComposer, 0)
            val rowKeyHash = restartComposer.OoooO.hashCode()
            val rowLocals = restartComposer.currentCompositionLocalMap
            val rowMaterialized = ModifierMaterializer.materialize(restartComposer, rowModifier)
            val rowNodeFactory = UiNode.Companion.nodeFactory
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(rowNodeFactory)
            } else {
                restartComposer.useNode()
            }
            NodeUpdater.set(restartComposer, rowPolicy, UiNode.Companion.setMeasurePolicy)
            NodeUpdater.set(restartComposer, rowLocals, UiNode.Companion.setLocals)
            NodeUpdater.setKeyHash(restartComposer, rowKeyHash, UiNode.Companion.setKeyHash)
            NodeUpdater.runCheck(restartComposer, UiNode.Companion.nodeCheck)
            NodeUpdater.set(restartComposer, rowMaterialized, UiNode.Companion.setModifier)
            // Cells and spacers sit in separate replace groups, so a change in either count does
            // not shift the other's slots.
            restartComposer.startReplaceGroup(-2028820087)
            row.forEach { item ->
                val cellModifier = WeightModifiers.weighted(resolvedModifier)
                // The click handler is rebuilt when onClick or the item changes.
                val clickChanged = ((flags and 0x1c00) == 2048) or restartComposer.changed(item)
                var clickAction = restartComposer.rememberedValue()
                if (clickChanged || clickAction === Composer.Empty) {
                    clickAction = ItemClickCallback(4, onClick, item)
                    restartComposer.updateRememberedValue(clickAction)
                }
                val clickableCell = Clickables.clickable(
                    cellModifier, null, null, false, null, clickAction as () -> Unit, 28,
                )
                val centered = UiAlignment.Companion.centerHorizontally
                val cellArrangement = Arrangements.leading
                val cellPolicy = ColumnPolicies.column(centered, restartComposer, 48)
                val cellKeyHash = restartComposer.OoooO.hashCode()
                val cellLocals = restartComposer.currentCompositionLocalMap
                val cellMaterialized = ModifierMaterializer.materialize(restartComposer, clickableCell)
                val cellNodeFactory = UiNode.Companion.nodeFactory
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(cellNodeFactory)
                } else {
                    restartComposer.useNode()
                }
                NodeUpdater.set(restartComposer, cellPolicy, UiNode.Companion.setMeasurePolicy)
                NodeUpdater.set(restartComposer, cellLocals, UiNode.Companion.setLocals)
                NodeUpdater.setKeyHash(restartComposer, cellKeyHash, UiNode.Companion.setKeyHash)
                NodeUpdater.runCheck(restartComposer, UiNode.Companion.nodeCheck)
                NodeUpdater.set(restartComposer, cellMaterialized, UiNode.Companion.setModifier)
                // Item.first is read as a painter resource id, and item.second is read below as a
                // string resource id.
                Images.image(
                    PainterResources.painter(item.first, 0, restartComposer), null,
                    SizeModifiers.size(resolvedModifier, 60f), null, null, 0f, restartComposer, 440, 120,
                )
                val label = ResourceStrings.string(item.second, restartComposer)
                val labelColor = Palette.textColor
                val labelSize = TextUnits.sp(14)
                // The label fills the cell width under the image and uses size 14 sp with
                // TextAlignment(3).
                Labels.label(
                    label,
                    PaddingModifiers.paddingEdges(SizeModifiers.fillMaxWidth(resolvedModifier, 1f), 0f, 10f, 0f, 0f, 13),
                    labelColor, labelSize, null, 0L, TextAlignment(3), 0L, 2, false, 1, 0, null,
                    restartComposer, 25008, 24960, 240616,
                )
                // This closes the cell column; the endNode calls below close the row and then the
                // section column.
                restartComposer.endNode()
            }
            restartComposer.endReplaceGroup()
            restartComposer.startReplaceGroup(-2028778893)
            // A full row adds no spacers, and a row holding a single item adds two.
            repeat(3 - row.size) {
                Spacers.spacer(restartComposer, WeightModifiers.weighted(resolvedModifier))
            }
            restartComposer.endReplaceGroup()
            restartComposer.endNode()
        }
        restartComposer.endReplaceGroup()
        restartComposer.endNode()
    } else {
        restartComposer.skipToGroupEnd()
        // On a skip nothing is emitted, and the caller's modifier is kept for the restart lambda.
        resolvedModifier = modifier
    }
    // A scope comes back only if the group can be restarted. Its lambda reruns the function with
    // bit 0 set, which OooOOOo receives as its first argument.
    val scopeUpdate = restartComposer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { nextComposer, _ ->
            itemGroupSection(resolvedModifier, groupTitle, items, onClick, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a full-width button with an 8f rounded shadow and shape, button color from the Palette,
 * and content built from the icon and title. The content is held by ComposableLambdas.remember
 * under key 430617436.
 */
fun iconTitleButton(
    onClick: () -> Unit,
    titleText: String,
    iconPainter: ImagePainter,
    modifier: UiModifier.Companion,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1133002420)
    // The slots are onClick 4/2, title 32/16 and icon 256/128, while 0xc00 fills the modifier slot
    // without comparing it.
    val flags = changed or (if (restartComposer.changedInstance(onClick)) 4 else 2) or
        (if (restartComposer.changed(titleText)) 32 else 16) or
        (if (restartComposer.changedInstance(iconPainter)) 256 else 128) or 0xc00
    val resolvedModifier: UiModifier.Companion
    // With all inputs unchanged the flags mask to 1170 and the body may be skipped; a changed icon
    // (256 instead of 128) gives 1042.
    if (restartComposer.OooOOOo(1 and flags, (flags and 0x493) != 1170)) {
        resolvedModifier = UiModifier.Companion
        val fullWidth = SizeModifiers.fillMaxWidth(resolvedModifier, 1f)
        val elevation = 8f
        val shadowed = Shadows.shadow(
            fullWidth, elevation, RoundedShapes.rounded(elevation),
            ColorResources.color(2131099782, restartComposer), ColorResources.color(2131099782, restartComposer), 4,
        )
        val buttonShape = RoundedShapes.rounded(elevation)
        val horizontal = 20f
        val vertical = 18f
        // EdgePadding gets 20f for its first and third values and 18f for its second and fourth
        // values.
        val contentPadding = EdgePadding(horizontal, vertical, horizontal, vertical)
        val defaultPadding = ButtonStyles.contentPadding
        // (flags and 0xe) passes onClick's change bits through as the first parameter's bits of
        // the button.
        Buttons.button(
            onClick, shadowed, false, buttonShape,
            ButtonStyles.colors(Palette.buttonColor, restartComposer), null, null, contentPadding,
            ComposableLambdas.remember(430617436, IconTitleButtonContent(iconPainter, titleText), restartComposer),
            restartComposer, (flags and 0xe) or 0x30c00000, 356,
        )
    } else {
        restartComposer.skipToGroupEnd()
        resolvedModifier = modifier
    }
    val scopeUpdate = restartComposer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { nextComposer, _ ->
            iconTitleButton(onClick, titleText, iconPainter, resolvedModifier, nextComposer, changed or 1)
        }
    }
}

/**
 * Draws a full-width clickable card with aspect ratio 3f, an 8f rounded shadow and the Palette
 * background color. Its remembered content receives both painters and both strings.
 */
fun backgroundTitleCard(
    onClick: () -> Unit,
    backgroundPainter: ImagePainter,
    titleText: String,
    subtitleText: String,
    iconPainter: ImagePainter,
    modifier: UiModifier.Companion,
    composer: Composer,
    changed: Int,
) {
    val restartComposer = composer.startRestartGroup(-1060024786)
    // The five parameters use slots at 4/2, 32/16, 256/128, 2048/1024 and 16384/8192, and 0x30000
    // fills the modifier slot.
    val flags = changed or (if (restartComposer.changedInstance(onClick)) 4 else 2) or
        (if (restartComposer.changedInstance(backgroundPainter)) 32 else 16) or
        (if (restartComposer.changed(titleText)) 256 else 128) or
        (if (restartComposer.changed(subtitleText)) 2048 else 1024) or
        (if (restartComposer.changedInstance(iconPainter)) 16384 else 8192) or 0x30000
    val resolvedModifier: UiModifier.Companion
    // All unchanged gives 2+16+128+1024+8192+65536 = 74898 after masking, which is the only value
    // that passes false.
    if (restartComposer.OooOOOo(1 and flags, (0x12493 and flags) != 74898)) {
        resolvedModifier = UiModifier.Companion
        val ratioed = RatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(resolvedModifier, 1f), 3f)
        val elevation = 8f
        val shadowed = Shadows.shadow(
            ratioed, elevation, RoundedShapes.rounded(elevation),
            ColorResources.color(2131099782, restartComposer), ColorResources.color(2131099782, restartComposer), 4,
        )
        val cardShape = RoundedShapes.rounded(elevation)
        val none = 0f
        // All four padding values are zero, so the content lambda sits directly against the card's
        // edges.
        val contentPadding = EdgePadding(none, none, none, none)
        val defaultPadding = ButtonStyles.contentPadding
        Buttons.button(
            onClick, shadowed, false, cardShape,
            ButtonStyles.colors(Palette.backgroundColor, restartComposer), null, null, contentPadding,
            ComposableLambdas.remember(
                648766526,
                BackgroundCardContent(backgroundPainter, titleText, subtitleText, iconPainter),
                restartComposer,
            ),
            restartComposer, (flags and 0xe) or 0x30c00000, 356,
        )
    } else {
        restartComposer.skipToGroupEnd()
        // When skipped, the caller's modifier is kept so the restart call below receives it.
        resolvedModifier = modifier
    }
    val scopeUpdate = restartComposer.endRestartGroup()
    // Every argument is passed unchanged, with bit 0 added to changed before the rerun.
    if (scopeUpdate != null) {
        scopeUpdate.updateScope { nextComposer, _ ->
            backgroundTitleCard(
                onClick,
                backgroundPainter,
                titleText,
                subtitleText,
                iconPainter,
                resolvedModifier,
                nextComposer,
                changed or 1,
            )
        }
    }
}
