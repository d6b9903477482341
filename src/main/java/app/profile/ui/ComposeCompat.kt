/*
 * Builds one screen's content as a callback that emits layout nodes into a Compose composer. It
 * takes the content insets, the composer and an int of change flags. It emits a header box with
 * two images, then a vertically scrolling centered column holding a title, a subtitle, an
 * illustration, a note, a four-row checklist, three gradient pill buttons, an optional percent
 * badge, three clickable links and a footer, and finally a close icon button. Each node goes
 * through the same sequence: start, create or reuse, set properties, children, end. Click handlers
 * are stored in the composer and rebuilt only when the objects they capture change, and the
 * MutableState fields decide texts, enabled buttons, note position and whether the badge appears.
 */
package app.profile.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import app.compose.state.ComposerHelpers
import androidx.compose.runtime.MutableState
import app.compose.state.StateHolder
import app.core.NodeSetup
import app.core.Strings
import kotlin.Function3
import app.lang.UnitValue
import app.navigation.NavHandle
import app.profile.actions.ActivityClick
import app.profile.content.PairButtonContent
import app.profile.model.ScreenModel
import app.profile.purchase.StateAction
import app.profile.purchase.ValueButtonContent
import app.ui.actions.ActivityAction
import app.ui.color.ColorValue
import app.ui.color.Gradients
import app.ui.commands.ContextCommand
import app.ui.commands.NavigateCommand
import app.ui.core.Alignments
import app.ui.core.Materializer
import androidx.compose.ui.Modifier as UiModifier
import app.ui.dimens.ThemeDimens
import app.ui.foundation.Backgrounds
import app.ui.foundation.Clickables
import app.ui.foundation.Images
import app.ui.foundation.Scrolling
import app.ui.lambda.ComposableLambdas
import app.ui.layout.Arrangements
import app.ui.layout.AspectRatios
import app.ui.layout.BoxScopeImpl
import app.ui.layout.Boxes
import app.ui.layout.Columns
import app.ui.layout.ContentInsets
import app.ui.layout.IntrinsicHeights
import app.ui.layout.Paddings
import app.ui.layout.Rows
import app.ui.layout.SizeMode
import app.ui.layout.Sizes
import app.ui.layout.measure.Scaling
import app.ui.links.ViewModelAction
import app.ui.material.ButtonStyles
import app.ui.material.Buttons
import app.ui.material.Dividers
import app.ui.material.IconButtons
import app.ui.material.Texts
import app.ui.node.LayoutNodeOps
import app.ui.res.ColorResources
import app.ui.res.Painters
import app.ui.shape.CornerDp
import app.layout.lambdas.RoundedShape
import app.ui.shape.Shapes
import app.ui.style.ContentStyle
import app.layout.lambdas.Weight
import app.ui.text.style.TextAlignment
import app.ui.update.NodeUpdater

/**
 * Holds everything the content callback needs: the screen mode, model, navigation handle,
 * dimensions, activity and context, the content style, and seven mutable states. Their current
 * values choose the note text and position, which buttons are enabled and whether the percent
 * badge is drawn. As a Function3 it is invoked with the insets, the composer and the flags, in
 * that order; invoke casts each argument, so other types throw ClassCastException.
 */
class ComposeCompat(
    @JvmField val mode: ScreenMode,
    @JvmField val viewModel: ScreenModel,
    @JvmField val navigator: NavHandle,
    @JvmField val dimens: ThemeDimens,
    @JvmField val activity: Activity,
    @JvmField val secondaryExtra: MutableState,
    @JvmField val showNoteOnTop: MutableState,
    @JvmField val primaryValue: MutableState,
    @JvmField val contentStyle: ContentStyle.Spec,
    @JvmField val primaryExtra: MutableState,
    @JvmField val secondaryValue: MutableState,
    @JvmField val tertiaryValue: MutableState,
    @JvmField val percentValue: MutableState,
    @JvmField val context: Context,
) : Function3 {
    /**
     * Returns UnitValue.INSTANCE on every path; the real work is the nodes and remembered values
     * written into the composer, so the sequence of composer calls below must be the same on each
     * run for slots to line up.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerPadding = p1 as ContentInsets
        val composer = p2 as Composer
        var flags = p3 as Int
        // Record whether the padding changed since the last composition
        if ((flags and 6) == 0) {
            // Bits 2 and 4 (mask 6) say whether the padding's change state is already known. With
            // flags 0 the padding is compared: changed gives flags 4, unchanged gives 2. If the
            // caller already set either bit, no comparison is made and the value stands.
            flags = flags or (if (composer.changed(innerPadding)) 4 else 2)
        }
        // The second argument is false only when masking with 0x13 leaves exactly 18, that is bits
        // 1 and 4 set and bit 0 clear. For example, flags 2 gives 2, so true; flags 18 gives 18,
        // so false. When the call returns false, the else branch calls skipToGroupEnd and nothing
        // below is emitted.
        if (composer.OooOOOo(flags and 1, (flags and 0x13) != 18)) {
            val emptyModifier = UiModifier
            // The header box fills all the space it is offered, and its measure policy places
            // children from the top start unless they set their own alignment.
            val headerModifier = Sizes.fillMaxSize(emptyModifier, 1.0f)
            val topStart = Alignments.Defaults.topStart
            val headerPolicy = Boxes.measurePolicy(topStart, false)
            // The key hash and composition locals are read before the node is started, so they
            // describe this position in the composition; both are written onto the node right
            // after it exists.
            val headerHash = composer.compositeKeyHashCode.hashCode()
            val headerLocals = composer.currentCompositionLocalMap
            val headerMaterialized = Materializer.materialize(composer, headerModifier)
            val nodeFactory = LayoutNodeOps.Setters.nodeFactory
            // The applier check happens before startReusableNode, so when it fails nothing has
            // been opened and no endNode is left unmatched; invalidApplier runs first, then a
            // NullPointerException is thrown.
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            // On the first composition (inserting) a new layout node is built from nodeFactory; on
            // later ones the node already in the slot is reused. The matching endNode is the one
            // after the two header images.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // Measure policy, locals, key hash, the init update and the materialized modifier are
            // applied in this order between node start and the first child. The same five steps
            // follow every node start below.
            val setPolicy = LayoutNodeOps.Setters.setPolicy
            NodeUpdater.set(composer, headerPolicy, setPolicy)
            val setLocals = LayoutNodeOps.Setters.setLocals
            NodeUpdater.set(composer, headerLocals, setLocals)
            val boxedHash: Int = headerHash
            val setKeyHash = LayoutNodeOps.Setters.setKeyHash
            NodeUpdater.setHash(composer, boxedHash, setKeyHash)
            val initUpdate = LayoutNodeOps.Setters.initUpdate
            NodeUpdater.applyInit(composer, initUpdate)
            val setModifier = LayoutNodeOps.Setters.setModifier
            NodeUpdater.set(composer, headerMaterialized, setModifier)
            // The shared box scope supplies align for children of a box; it is used here for the
            // header's second image and later for the percent row inside the badge box.
            val boxScope = BoxScopeImpl.INSTANCE
            val bannerPainter = Painters.painter(2131231520, 0, composer)
            val cropScale = Scaling.Modes.crop
            val dims = dimens
            // The banner is cropped to bannerWidth by bannerHeight and keeps the box's default
            // top-start placement.
            Images.image(bannerPainter, "", Sizes.size(emptyModifier, dims.bannerWidth, dims.bannerHeight), null, cropScale, 0.0f,
                composer, 24632, 104)
            // The second image is sized badgeWidth by badgeHeight and pinned to the top end of the
            // header box by align, so it sits at the opposite corner from the banner's start edge.
            Images.image(Painters.painter(2131231521, 0, composer), "",
                boxScope.align(Sizes.size(emptyModifier, dims.badgeWidth, dims.badgeHeight),
                    Alignments.Defaults.topEnd), null, null, 0.0f, composer, 56, 120)
            // Closes the header box, so the scrolling column opened next is its sibling, not its
            // child.
            composer.endNode()
            // The column starts from Sizes.fillElement rather than the empty modifier, and its
            // scroll state is remembered in the composer, so the scroll position survives
            // recompositions.
            val contentModifier = Scrolling.verticalScroll(Sizes.fillElement, Scrolling.rememberScrollState(composer))
            val centerHorizontally = Alignments.Defaults.centerHorizontally
            val columnArrangement = Arrangements.standard
            val columnPolicy = Columns.measurePolicy(centerHorizontally, composer, 48)
            val columnHash = composer.compositeKeyHashCode.hashCode()
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = Materializer.materialize(composer, contentModifier)
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            // Same create-or-reuse sequence as the header; this column stays open until the
            // endNode just before the close button and contains everything from the title to the
            // footer.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, columnPolicy, setPolicy)
            NodeUpdater.set(composer, columnLocals, setLocals)
            // NodeSetup.applyKeyHash receives both the key hash setter and the init update,
            // covering the two steps the other nodes run separately with setHash and applyInit.
            NodeSetup.applyKeyHash(columnHash, composer, setKeyHash, composer, initUpdate)
            NodeUpdater.set(composer, columnMaterialized, setModifier)
            val title = Strings.text(2131952636, composer)
            val boldWeight = Weight.bold
            val white = ColorValue.white
            // The title's top padding adds the inset's top to titleTopPadding so the title clears
            // the top inset; for example, an inset of 24 and titleTopPadding 16 give 40.
            val titleModifier = Paddings.padding(emptyModifier, 0.0f, innerPadding.topPadding() + dims.titleTopPadding, 0.0f,
                0.0f, 13)
            val titleAlign = TextAlignment(3)
            Texts.text(title, titleModifier, white, dims.titleTextSize, boldWeight, 0L, titleAlign, 0L, 0, false, 0, 0, null,
                composer, 1573248, 0, 261032)
            // The subtitle uses bodyTextSize and a color resource instead of white, with topGap
            // above it.
            val subtitle = Strings.text(2131952647, composer)
            val subtitleColor = ColorResources.color(2131099776, composer)
            val subtitleModifier = Paddings.padding(emptyModifier, 0.0f, dims.topGap, 0.0f, 0.0f, 13)
            val subtitleAlign = TextAlignment(3)
            Texts.text(subtitle, subtitleModifier, subtitleColor, dims.bodyTextSize, null, 0L, subtitleAlign, 0L, 0, false, 0, 0,
                null, composer, 0, 0, 261096)
            // Padding is applied first on top, then horizontally on both sides, and the aspect
            // ratio last. The image height therefore follows the width left after the horizontal
            // padding.
            Images.image(Painters.painter(2131231519, 0, composer), "",
                AspectRatios.aspectRatio(Paddings.paddingSymmetric(Paddings.padding(emptyModifier, 0.0f,
                    dims.illustrationTopPadding, 0.0f, 0.0f, 13), dims.illustrationHorizontalPadding, 0.0f, 2), 1.5294118f),
                null, null, 0.0f, composer, 56, 120)
            // The same state is read again after the checklist. When it is true the note is drawn
            // here, and when it is false it is drawn below the checklist, so each composition
            // shows the note in only one place.
            val showNoteState: StateHolder = showNoteOnTop
            val noteOnTop = showNoteState.value as Boolean
            val notePadding = dims.noteSpacing
            val primaryState = primaryValue
            // Used by the lower note when the primary value is empty; the upper note writes the
            // same two characters inline.
            val placeholder = "**"
            if (noteOnTop) {
                // Both branches open a replace group with its own key, the empty branch too, so
                // toggling showNoteOnTop swaps this group's content without shifting the slots of
                // the nodes that follow.
                composer.startReplaceGroup(749432691)
                val value = primaryState.value as String
                // The primary value fills the format's single argument. An empty value becomes
                // "**", while a value such as "12" is used as is.
                val note = Strings.format(2131952320, arrayOf<Any>(if (value.length == 0) "**" else value), composer)
                val noteColor = ColorResources.color(2131099833, composer)
                val noteSize = dims.smallTextSize()
                // The upper note gets noteTopPadding above it and noteSpacing on both sides, bold
                // and centered like the title.
                Texts.text(note,
                    Paddings.paddingSymmetric(Paddings.padding(emptyModifier, 0.0f, dims.noteTopPadding, 0.0f, 0.0f, 13),
                        notePadding, 0.0f, 2), noteColor,
                    noteSize, boldWeight, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261032)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(749898249)
                composer.endReplaceGroup()
            }
            // The checklist column has sectionTopPadding above and noteSpacing below, and it
            // aligns its rows to the start edge rather than the center used by the outer column.
            val featuresModifier = Paddings.padding(emptyModifier, 0.0f, dims.sectionTopPadding, 0.0f, dims.noteSpacing, 5)
            val featuresPolicy = Columns.measurePolicy(Alignments.Defaults.start, composer, 0)
            // From here on, the key hash comes from ComposerHelpers.currentKeyHash and the setters
            // from factory functions, but the start, create-or-reuse and set order is unchanged.
            val featuresHash = ComposerHelpers.currentKeyHash(composer).hashCode()
            val featuresLocals = composer.currentCompositionLocalMap
            val featuresMaterialized = Materializer.materialize(composer, featuresModifier)
            val featuresFactory = LayoutNodeOps.Setters.factory()
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(featuresFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, featuresPolicy, LayoutNodeOps.Setters.policySetter())
            NodeUpdater.set(composer, featuresLocals, LayoutNodeOps.Setters.localsSetter())
            NodeUpdater.setHash(composer, featuresHash, LayoutNodeOps.Setters.keyHashSetter())
            NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
            NodeUpdater.set(composer, featuresMaterialized, LayoutNodeOps.Setters.modifierSetter())
            val centerVertically = Alignments.Defaults.centerVertically
            val rowArrangement = Arrangements.standard
            // Each checklist row centers its icon and text vertically. The four rows differ only
            // in their string resource and in the featureRowSpacing above the second to fourth
            // rows.
            val firstRowPolicy = Rows.measurePolicy(rowArrangement, centerVertically, composer, 48)
            val firstRowHash = ComposerHelpers.currentKeyHash(composer).hashCode()
            val firstRowLocals = composer.currentCompositionLocalMap
            val firstRowMaterialized = Materializer.materialize(composer, emptyModifier)
            val firstRowFactory = LayoutNodeOps.Setters.factory()
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(firstRowFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, firstRowPolicy, LayoutNodeOps.Setters.policySetter())
            NodeUpdater.set(composer, firstRowLocals, LayoutNodeOps.Setters.localsSetter())
            NodeUpdater.setHash(composer, firstRowHash, LayoutNodeOps.Setters.keyHashSetter())
            NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
            NodeUpdater.set(composer, firstRowMaterialized, LayoutNodeOps.Setters.modifierSetter())
            val checkPainter = Painters.painter(2131231404, 0, composer)
            val iconWidth = dims.iconWidth
            val iconHeight = dims.iconHeight
            // Every row uses the same drawable at iconWidth by iconHeight, so the texts line up
            // after equally wide icons.
            Images.image(checkPainter, "", Sizes.size(emptyModifier, iconWidth, iconHeight), null, null, 0.0f, composer, 56, 120)
            val firstFeature = Strings.text(2131952315, composer)
            val firstFeatureColor = ColorResources.color(2131099797, composer)
            // textGap is applied as start padding on the text, separating it from the icon.
            Texts.text(firstFeature, Paddings.padding(emptyModifier, dims.textGap, 0.0f, 0.0f, 0.0f, 14), firstFeatureColor,
                dims.bodyTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120)
            // Closes the first row; the next row is a sibling inside the checklist column.
            composer.endNode()
            // featureRowSpacing above this row, and the two rows after it, sets the gap between
            // checklist lines.
            val secondRowModifier = Paddings.padding(emptyModifier, 0.0f, dims.featureRowSpacing, 0.0f, 0.0f, 13)
            val secondRowPolicy = Rows.measurePolicy(rowArrangement, centerVertically, composer, 48)
            val secondRowHash = ComposerHelpers.currentKeyHash(composer).hashCode()
            val secondRowLocals = composer.currentCompositionLocalMap
            val secondRowMaterialized = Materializer.materialize(composer, secondRowModifier)
            val secondRowFactory = LayoutNodeOps.Setters.factory()
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(secondRowFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, secondRowPolicy, LayoutNodeOps.Setters.policySetter())
            NodeUpdater.set(composer, secondRowLocals, LayoutNodeOps.Setters.localsSetter())
            NodeUpdater.setHash(composer, secondRowHash, LayoutNodeOps.Setters.keyHashSetter())
            NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
            NodeUpdater.set(composer, secondRowMaterialized, LayoutNodeOps.Setters.modifierSetter())
            Images.image(Painters.painter(2131231404, 0, composer), "", Sizes.size(emptyModifier, iconWidth, iconHeight),
                null, null, 0.0f, composer, 56, 120)
            val secondFeature = Strings.text(2131952316, composer)
            val secondFeatureColor = ColorResources.color(2131099797, composer)
            Texts.text(secondFeature, Paddings.padding(emptyModifier, dims.textGap, 0.0f, 0.0f, 0.0f, 14), secondFeatureColor,
                dims.bodyTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120)
            composer.endNode()
            val thirdRowModifier = Paddings.padding(emptyModifier, 0.0f, dims.featureRowSpacing, 0.0f, 0.0f, 13)
            val thirdRowPolicy = Rows.measurePolicy(rowArrangement, centerVertically, composer, 48)
            val thirdRowHash = ComposerHelpers.currentKeyHash(composer).hashCode()
            val thirdRowLocals = composer.currentCompositionLocalMap
            val thirdRowMaterialized = Materializer.materialize(composer, thirdRowModifier)
            val thirdRowFactory = LayoutNodeOps.Setters.factory()
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(thirdRowFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, thirdRowPolicy, LayoutNodeOps.Setters.policySetter())
            NodeUpdater.set(composer, thirdRowLocals, LayoutNodeOps.Setters.localsSetter())
            NodeUpdater.setHash(composer, thirdRowHash, LayoutNodeOps.Setters.keyHashSetter())
            NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
            NodeUpdater.set(composer, thirdRowMaterialized, LayoutNodeOps.Setters.modifierSetter())
            Images.image(Painters.painter(2131231404, 0, composer), "", Sizes.size(emptyModifier, iconWidth, iconHeight),
                null, null, 0.0f, composer, 56, 120)
            val thirdFeature = Strings.text(2131952317, composer)
            val thirdFeatureColor = ColorResources.color(2131099797, composer)
            Texts.text(thirdFeature, Paddings.padding(emptyModifier, dims.textGap, 0.0f, 0.0f, 0.0f, 14), thirdFeatureColor,
                dims.bodyTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120)
            // Closes the third row.
            composer.endNode()
            val fourthRowModifier = Paddings.padding(emptyModifier, 0.0f, dims.featureRowSpacing, 0.0f, 0.0f, 13)
            val fourthRowPolicy = Rows.measurePolicy(rowArrangement, centerVertically, composer, 48)
            val fourthRowHash = ComposerHelpers.currentKeyHash(composer).hashCode()
            val fourthRowLocals = composer.currentCompositionLocalMap
            val fourthRowMaterialized = Materializer.materialize(composer, fourthRowModifier)
            val fourthRowFactory = LayoutNodeOps.Setters.factory()
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(fourthRowFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, fourthRowPolicy, LayoutNodeOps.Setters.policySetter())
            NodeUpdater.set(composer, fourthRowLocals, LayoutNodeOps.Setters.localsSetter())
            NodeUpdater.setHash(composer, fourthRowHash, LayoutNodeOps.Setters.keyHashSetter())
            NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
            NodeUpdater.set(composer, fourthRowMaterialized, LayoutNodeOps.Setters.modifierSetter())
            Images.image(Painters.painter(2131231404, 0, composer), "", Sizes.size(emptyModifier, iconWidth, iconHeight),
                null, null, 0.0f, composer, 56, 120)
            val fourthFeature = Strings.text(2131952318, composer)
            val fourthFeatureColor = ColorResources.color(2131099797, composer)
            Texts.text(fourthFeature, Paddings.padding(emptyModifier, dims.textGap, 0.0f, 0.0f, 0.0f, 14), fourthFeatureColor,
                dims.bodyTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262120)
            // Closes the fourth row, and the next endNode closes the checklist column.
            composer.endNode()
            composer.endNode()
            // This is the lower note position, used only when showNoteOnTop is false; its text and
            // style match the upper note.
            if (!(showNoteState.value as Boolean)) {
                composer.startReplaceGroup(753085297)
                val value = primaryState.value as String
                val note = Strings.format(2131952320, arrayOf<Any>(if (value.length != 0) value else placeholder), composer)
                val noteColor = ColorResources.color(2131099833, composer)
                val noteSize = dims.smallTextSize()
                Texts.text(note,
                    Paddings.paddingSymmetric(Paddings.padding(emptyModifier, 0.0f, 0.0f, 0.0f, dims.textGap, 7), notePadding,
                        0.0f, 2), noteColor,
                    noteSize, boldWeight, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261032)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(753552777)
                composer.endReplaceGroup()
            }
            // Each of the three buttons is enabled only when its own value string is non-empty.
            // For example, an empty primary value disables the primary button but leaves the
            // others as their own values decide.
            val primaryEnabled = (primaryState.value as String).length > 0
            val buttonPadding = dims.buttonHorizontalPadding
            val primaryPadded = Paddings.paddingSymmetric(emptyModifier, buttonPadding, 0.0f, 2)
            val buttonHeight = dims.buttonHeight
            val primarySized = Sizes.height(primaryPadded, buttonHeight)
            val buttonMinWidth = dims.buttonMinWidth
            // The modifier order is horizontal padding, then a fixed buttonHeight, then widthLimit
            // with buttonMinWidth, then fillMaxWidth.
            val primaryWide = Sizes.fillMaxWidth(Sizes.widthLimit(primarySized, buttonMinWidth))
            // The pill background is a horizontal gradient between two color resources. The button
            // colors are built from the transparent color value, and the fill comes only from this
            // background modifier.
            val primaryBrush = Gradients.Factory.horizontal(androidx.room.OooOO0o_2.OooOO0(arrayOf(
                ColorValue.of(ColorResources.color(2131099837, composer)),
                ColorValue.of(ColorResources.color(2131099838, composer)))))
            val pillShape = Shapes.pill
            val primaryModifier = Backgrounds.background(primaryWide, primaryBrush, pillShape, 4)
            val defaultPadding = ButtonStyles.contentPadding
            val transparent = ColorValue.transparent
            val primaryColors = ButtonStyles.colors(transparent, composer)
            val model = viewModel
            // changedInstance is called for the model and the activity on every composition, even
            // when a remembered handler exists. These checks use composer slots, so their order
            // must not change.
            val modelChanged = composer.changedInstance(model)
            val hostActivity = activity
            val primaryChanged = modelChanged or composer.changedInstance(hostActivity)
            // rememberedValue returns the stored handler, or Composer.Empty on the first
            // composition; the identity check against Composer.Empty covers that case.
            var primaryClick = composer.rememberedValue()
            val empty = Composer.Empty
            // Recreate the click handler only when its captured inputs change
            if (primaryChanged || primaryClick === empty) {
                // The new handler captures the model and activity and is stored back so later
                // compositions reuse it.
                primaryClick = ActivityAction(5, model, hostActivity)
                composer.updateRememberedValue(primaryClick)
            }
            val primaryOnClick = primaryClick as () -> Unit
            val primaryExtraState = primaryExtra
            val style = contentStyle
            // The button content is remembered under a fixed key and draws from the dimensions,
            // style and the primary and primaryExtra states.
            Buttons.button(primaryOnClick, primaryModifier, primaryEnabled, null, primaryColors, null, null, null,
                ComposableLambdas.remember(-1452412407, PrimaryButtonContent(dims, style, primaryState, primaryExtraState),
                    composer), composer,
                805306368, 488)
            val secondaryState = secondaryValue
            // The secondary button repeats the primary's gradient and sizing, adding buttonSpacing
            // above it; the padding is applied before widthLimit and height here.
            val secondaryEnabled = (secondaryState.value as String).length > 0
            val secondaryModifier = Backgrounds.background(Sizes.fillMaxWidth(Sizes.height(Sizes.widthLimit(
                Paddings.paddingSymmetric(Paddings.padding(emptyModifier,
                    0.0f, dims.buttonSpacing, 0.0f, 0.0f, 13), buttonPadding, 0.0f, 2), buttonMinWidth), buttonHeight)),
                Gradients.Factory.horizontal(androidx.room.OooOO0o_2.OooOO0(arrayOf(
                    ColorValue.of(ColorResources.color(2131099837, composer)),
                    ColorValue.of(ColorResources.color(2131099838, composer))))), pillShape, 4)
            val secondaryColors = ButtonStyles.colors(transparent, composer)
            val secondaryInstancesChanged = composer.changedInstance(model) or composer.changedInstance(hostActivity)
            val secondaryExtraState = secondaryExtra
            // changed compares the secondaryExtra state object itself, not its value, so the
            // handler is rebuilt when a different state instance arrives.
            val secondaryChanged = secondaryInstancesChanged or composer.changed(secondaryExtraState)
            var secondaryClick = composer.rememberedValue()
            if (secondaryChanged || secondaryClick === empty) {
                // StateAction captures the model, the activity and the secondaryExtra state; it is
                // recreated only under the condition above.
                secondaryClick = StateAction(model, hostActivity, secondaryExtraState, 2)
                composer.updateRememberedValue(secondaryClick)
            }
            Buttons.button(secondaryClick as () -> Unit, secondaryModifier, secondaryEnabled, null, secondaryColors, null, null,
                null,
                ComposableLambdas.remember(1839472818,
                    PairButtonContent(dims, style, secondaryExtraState, secondaryState, 1), composer),
                composer, 805306368, 488)
            // The tertiary box carries the horizontal button padding itself and holds the tertiary
            // button and the optional percent badge, both placed from the box's top start.
            val tertiaryBoxModifier = Paddings.paddingSymmetric(Paddings.padding(emptyModifier, 0.0f, dims.smallSpacing, 0.0f,
                0.0f, 13), buttonPadding,
                0.0f, 2)
            val tertiaryBoxPolicy = Boxes.measurePolicy(topStart, false)
            val tertiaryBoxHash = ComposerHelpers.currentKeyHash(composer).hashCode()
            val tertiaryBoxLocals = composer.currentCompositionLocalMap
            val tertiaryBoxMaterialized = Materializer.materialize(composer, tertiaryBoxModifier)
            val tertiaryBoxFactory = LayoutNodeOps.Setters.factory()
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(tertiaryBoxFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, tertiaryBoxPolicy, LayoutNodeOps.Setters.policySetter())
            NodeUpdater.set(composer, tertiaryBoxLocals, LayoutNodeOps.Setters.localsSetter())
            NodeUpdater.setHash(composer, tertiaryBoxHash, LayoutNodeOps.Setters.keyHashSetter())
            NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
            NodeUpdater.set(composer, tertiaryBoxMaterialized, LayoutNodeOps.Setters.modifierSetter())
            val tertiaryState = tertiaryValue
            val tertiaryEnabled = (tertiaryState.value as String).length > 0
            // The tertiary button gets no horizontal padding of its own, because the enclosing box
            // supplies it. thirdButtonTopPadding sits above the button inside the box, and its
            // gradient uses a different pair of color resources from the first two buttons.
            val tertiaryModifier = Backgrounds.background(Sizes.fillMaxWidth(Sizes.height(Sizes.widthLimit(
                Paddings.padding(emptyModifier,
                    0.0f, dims.thirdButtonTopPadding, 0.0f, 0.0f, 13), buttonMinWidth), buttonHeight)),
                Gradients.Factory.horizontal(androidx.room.OooOO0o_2.OooOO0(arrayOf(
                    ColorValue.of(ColorResources.color(2131099845, composer)),
                    ColorValue.of(ColorResources.color(2131099846, composer))))), pillShape, 4)
            val tertiaryColors = ButtonStyles.colors(transparent, composer)
            // The tertiary handler depends only on the model and activity, like the primary one.
            val tertiaryChanged = composer.changedInstance(model) or composer.changedInstance(hostActivity)
            var tertiaryClick = composer.rememberedValue()
            if (tertiaryChanged || tertiaryClick === empty) {
                tertiaryClick = ActivityClick(model, hostActivity, 1)
                composer.updateRememberedValue(tertiaryClick)
            }
            val tertiaryOnClick = tertiaryClick as () -> Unit
            // The tertiary content is remembered under its own fixed key and reads the tertiary
            // value state.
            val tertiaryContent = ComposableLambdas.remember(242894531, ValueButtonContent(dims, style, tertiaryState, 1),
                composer)
            val tertiaryHolder: StateHolder = tertiaryState
            Buttons.button(tertiaryOnClick, tertiaryModifier, tertiaryEnabled, null, tertiaryColors, null, null, null,
                tertiaryContent, composer, 805306368, 488)
            // The primary value is read again here; together with the tertiary and percent values
            // it decides whether the badge is drawn.
            val primaryLength = (primaryState.value as String).length
            val bottomAlignment = Alignments.Defaults.bottom
            val smallSpacing = dims.smallSpacing
            // The percent badge needs the primary and tertiary values as well as the percent itself
            if (primaryLength > 0 && (tertiaryHolder.value as String).length > 0) {
                // The percent state is read only when the primary and tertiary values are both
                // non-empty.
                val percentState: StateHolder = percentValue
                if ((percentState.value as String).length > 0) {
                    // The badge gets a vertical gradient. tinySpacing rounds the top-start and
                    // bottom-end corners and buttonSpacing rounds the other two, so opposite
                    // corners match.
                    composer.startReplaceGroup(-1329004370)
                    val badgeBrush = Gradients.Factory.vertical(androidx.room.OooOO0o_2.OooOO0(arrayOf(
                        ColorValue.of(ColorResources.color(2131099847, composer)),
                        ColorValue.of(ColorResources.color(2131099851, composer)))))
                    val smallCorner = dims.tinySpacing
                    val topStartCorner = CornerDp(smallCorner)
                    val largeCorner = dims.buttonSpacing
                    val topEndCorner = CornerDp(largeCorner)
                    val bottomEndCorner = CornerDp(smallCorner)
                    val bottomStartCorner = CornerDp(largeCorner)
                    // The badge modifier sets no size, so the badge box takes the size of the
                    // percent row inside it.
                    val badgeModifier = Backgrounds.background(emptyModifier, badgeBrush,
                        RoundedShape(topStartCorner, topEndCorner, bottomEndCorner, bottomStartCorner), 4)
                    val badgePolicy = Boxes.measurePolicy(topStart, false)
                    val badgeHash = ComposerHelpers.currentKeyHash(composer).hashCode()
                    val badgeLocals = composer.currentCompositionLocalMap
                    val badgeMaterialized = Materializer.materialize(composer, badgeModifier)
                    val badgeFactory = LayoutNodeOps.Setters.factory()
                    if (composer.applier == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(badgeFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, badgePolicy, LayoutNodeOps.Setters.policySetter())
                    NodeUpdater.set(composer, badgeLocals, LayoutNodeOps.Setters.localsSetter())
                    NodeUpdater.setHash(composer, badgeHash, LayoutNodeOps.Setters.keyHashSetter())
                    NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
                    NodeUpdater.set(composer, badgeMaterialized, LayoutNodeOps.Setters.modifierSetter())
                    // The percent row is centered in the badge with align and padded horizontally
                    // by smallSpacing. Its children align to the bottom, so the number and the "%"
                    // share a baseline edge.
                    val percentRowModifier = Paddings.paddingSymmetric(boxScope.align(emptyModifier, Alignments.Defaults.center),
                        smallSpacing, 0.0f, 2)
                    val percentRowPolicy = Rows.measurePolicy(rowArrangement, bottomAlignment, composer, 0)
                    val percentRowHash = ComposerHelpers.currentKeyHash(composer).hashCode()
                    val percentRowLocals = composer.currentCompositionLocalMap
                    val percentRowMaterialized = Materializer.materialize(composer, percentRowModifier)
                    val percentRowFactory = LayoutNodeOps.Setters.factory()
                    if (composer.applier == null) {
                        ComposerHelpers.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(percentRowFactory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, percentRowPolicy, LayoutNodeOps.Setters.policySetter())
                    NodeUpdater.set(composer, percentRowLocals, LayoutNodeOps.Setters.localsSetter())
                    NodeUpdater.setHash(composer, percentRowHash, LayoutNodeOps.Setters.keyHashSetter())
                    NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
                    NodeUpdater.set(composer, percentRowMaterialized, LayoutNodeOps.Setters.modifierSetter())
                    // The number and the "%" are two texts with the same color resource and
                    // smallTextSize, passed as both size and line height, so they match when
                    // placed side by side.
                    Texts.text(percentState.value as String, null, ColorResources.color(2131099812, composer),
                        dims.smallTextSize(), boldWeight, 0L, null, dims.smallTextSize(), 0, false, 0, 0, null, composer, 1572864,
                        0, 260010)
                    Texts.text("%", null, ColorResources.color(2131099812, composer), dims.smallTextSize(),
                        boldWeight, 0L, null, dims.smallTextSize(), 0, false, 0, 0, null, composer, 1572870, 0, 260010)
                    // Closes the percent row, then the badge box, then the badge's replace group,
                    // in the reverse order they were opened.
                    composer.endNode()
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Both paths without a badge open an empty group with the same key, so the
                    // group count matches the badge path and the slots after it stay aligned.
                    composer.startReplaceGroup(-1327435057)
                    composer.endReplaceGroup()
                }
            } else {
                composer.startReplaceGroup(-1327435057)
                composer.endReplaceGroup()
            }
            // Closes the tertiary box, returning to the scrolling column for the links row.
            composer.endNode()
            val linksPadded = Paddings.padding(emptyModifier, 0.0f, dims.sectionTopPadding, 0.0f, 0.0f, 13)
            val minMode = SizeMode.Min
            // The links row is measured at its minimum intrinsic height. This gives the
            // fillMaxHeight dividers a bounded height, the height of the tallest link text.
            val linksModifier = IntrinsicHeights.minHeight(linksPadded)
            val linksPolicy = Rows.measurePolicy(rowArrangement, bottomAlignment, composer, 0)
            val linksHash = ComposerHelpers.currentKeyHash(composer).hashCode()
            val linksLocals = composer.currentCompositionLocalMap
            val linksMaterialized = Materializer.materialize(composer, linksModifier)
            val linksFactory = LayoutNodeOps.Setters.factory()
            if (composer.applier == null) {
                ComposerHelpers.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(linksFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, linksPolicy, LayoutNodeOps.Setters.policySetter())
            NodeUpdater.set(composer, linksLocals, LayoutNodeOps.Setters.localsSetter())
            NodeUpdater.setHash(composer, linksHash, LayoutNodeOps.Setters.keyHashSetter())
            NodeUpdater.applyInit(composer, LayoutNodeOps.Setters.initUpdater())
            NodeUpdater.set(composer, linksMaterialized, LayoutNodeOps.Setters.modifierSetter())
            val firstLinkText = Strings.text(2131952438, composer)
            val firstLinkColor = ColorResources.color(2131099776, composer)
            val firstLinkSize = dims.linkTextSize()
            val firstLinkLineHeight = dims.linkTextSize()
            // The first link's handler depends only on the model, so changes to the context or
            // activity do not rebuild it.
            val firstLinkChanged = composer.changedInstance(model)
            var firstLinkClick = composer.rememberedValue()
            if (firstLinkChanged || firstLinkClick === empty) {
                firstLinkClick = ViewModelAction(10, model)
                composer.updateRememberedValue(firstLinkClick)
            }
            // Each link is a text made clickable through its modifier, using the remembered
            // handler; size and line height both come from linkTextSize.
            Texts.text(firstLinkText, Clickables.clickable(emptyModifier, false, null, firstLinkClick as () -> Unit, 15),
                firstLinkColor, firstLinkSize, null, 0L, null,
                firstLinkLineHeight, 0, false, 0, 0, null, composer, 0, 0, 260072)
            // Each divider fills the row's height and has smallSpacing on both sides, separating
            // adjacent links by the same gap.
            val firstDividerModifier = Sizes.fillMaxHeight(Paddings.paddingSymmetric(emptyModifier, smallSpacing, 0.0f, 2))
            val firstDividerColor = ColorResources.color(2131099843, composer)
            Dividers.divider(firstDividerModifier, dims.dividerThickness, firstDividerColor, composer, 0)
            val secondLinkText = Strings.text(2131952461, composer)
            val secondLinkColor = ColorResources.color(2131099776, composer)
            val secondLinkSize = dims.linkTextSize()
            val secondLinkLineHeight = dims.linkTextSize()
            val secondLinkModelChanged = composer.changedInstance(model)
            val hostContext = context
            // The second link's handler captures the context as well as the model, so it is
            // rebuilt when either instance changes.
            val secondLinkChanged = secondLinkModelChanged or composer.changedInstance(hostContext)
            var secondLinkClick = composer.rememberedValue()
            if (secondLinkChanged || secondLinkClick === empty) {
                secondLinkClick = ContextLinkClick(model, hostContext)
                composer.updateRememberedValue(secondLinkClick)
            }
            Texts.text(secondLinkText, Clickables.clickable(emptyModifier, false, null, secondLinkClick as () -> Unit, 15),
                secondLinkColor, secondLinkSize, null, 0L, null,
                secondLinkLineHeight, 0, false, 0, 0, null, composer, 0, 0, 260072)
            val secondDividerModifier = Sizes.fillMaxHeight(Paddings.paddingSymmetric(emptyModifier, smallSpacing, 0.0f, 2))
            val secondDividerColor = ColorResources.color(2131099843, composer)
            Dividers.divider(secondDividerModifier, dims.dividerThickness, secondDividerColor, composer, 0)
            val thirdLinkText = Strings.text(2131952314, composer)
            val thirdLinkColor = ColorResources.color(2131099776, composer)
            val thirdLinkSize = dims.linkTextSize()
            val thirdLinkLineHeight = dims.linkTextSize()
            val thirdLinkChanged = composer.changedInstance(model) or composer.changedInstance(hostContext)
            var thirdLinkClick = composer.rememberedValue()
            if (thirdLinkChanged || thirdLinkClick === empty) {
                // The third link uses ContextCommand with the same model and context inputs as the
                // second link.
                thirdLinkClick = ContextCommand(model, hostContext)
                composer.updateRememberedValue(thirdLinkClick)
            }
            Texts.text(thirdLinkText, Clickables.clickable(emptyModifier, false, null, thirdLinkClick as () -> Unit, 15),
                thirdLinkColor, thirdLinkSize, null, 0L, null,
                thirdLinkLineHeight, 0, false, 0, 0, null, composer, 0, 0, 260072)
            // Closes the links row; the footer that follows is the last child of the scrolling
            // column.
            composer.endNode()
            val footerText = Strings.text(2131952437, composer)
            val footerColor = ColorResources.color(2131099776, composer)
            val footerSize = dims.linkTextSize()
            val footerLineHeight = dims.linkTextSize()
            val bottomInset = innerPadding.bottomPadding()
            // The footer has iconHeight above it and the inset's bottom below it, so the last text
            // clears the bottom inset. It has noteSpacing on both sides and a fixed buttonHeight
            // applied inside those paddings.
            Texts.text(footerText,
                Sizes.height(Paddings.paddingSymmetric(Paddings.padding(emptyModifier, 0.0f, dims.iconHeight, 0.0f, bottomInset,
                    5), notePadding,
                    0.0f, 2), buttonHeight), footerColor, footerSize, null, 0L, null, footerLineHeight, 0, false, 0, 0, null,
                composer, 0, 0, 260072)
            // Closes the scrolling column; the close button is emitted after it as a sibling.
            composer.endNode()
            val currentMode = mode
            // The mode is compared by its ordinal, so passing the same enum constant again does
            // not rebuild the handler, while switching mode does.
            val modeChanged = composer.changed(currentMode.ordinal) or composer.changedInstance(model)
            val nav = navigator
            val closeChanged = modeChanged or composer.changedInstance(nav)
            var closeClick = composer.rememberedValue()
            if (closeChanged || closeClick === empty) {
                // NavigateCommand captures the mode, model and navigator, and it is rebuilt when
                // any of the three changes.
                closeClick = NavigateCommand(currentMode, model, nav, 3)
                composer.updateRememberedValue(closeClick)
            }
            val closeOnClick = closeClick as () -> Unit
            // The close button sits topGap below the top inset, with tinySpacing at its start. For
            // example, an inset of 24 and topGap 8 put it at 32.
            val closeTop = innerPadding.topPadding() + dims.topGap
            // The icon button is square at closeButtonSize, and its icon comes from the shared
            // IconButtonContent instance.
            IconButtons.iconButton(closeOnClick,
                Sizes.squareSize(Paddings.padding(emptyModifier, dims.tinySpacing, closeTop, 0.0f, 0.0f, 12),
                    dims.closeButtonSize),
                false, null, null, IconButtonContent.INSTANCE, composer, 1572864, 60)
        } else {
            // Reached when the check above returns false; the whole group is skipped and nothing
            // inside is emitted.
            composer.skipToGroupEnd()
        }
        return UnitValue.INSTANCE
    }
}
