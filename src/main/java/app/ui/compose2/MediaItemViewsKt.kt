/*
 * Jetpack Compose code that draws a mini player for the current media item, as a short row for
 * images and as a progress bar over an artwork, text and button row for other media.
 * showMediaScreen gets a MiniPlayerViewModel from the current store owner and watches its playing
 * state and current item. It shows MiniPlayerContent while the playing state is true and animates
 * it in and out. renderImageItem and renderMediaItem share one pattern: build a change mask, emit
 * each layout node through NodeUpdater, reuse click lambdas unless the viewModel, context or
 * activity they capture has changed, and finally attach a restart lambda built from their own
 * arguments.
 */
package app.ui.compose2

import actions.ArtworkClickAction
import actions.ArtworkContent
import actions.OffsetLambda
import actions.StopIndicatorLambda
import actions.ViewModelAction
import activity.ActivityLocals
import animation.Transitions
import animation.Visibility
import checks.Requirements
import colors.ColorResources
import com.common.impl.amazon.https.ItemRestartLambda
import composables.ComposableLambdas
import composeutil.NodeHelpers
import composeutil.StringResources
import composeutil.TextUnits
import controls.ImageClickAction
import controls.PlayerActivityAction
import extras.ViewModelExtras
import functions.UnaryCallback
import graphics.Palette
import icons.PlaybackIcon
import layout.Arrangements
import layout.ColumnPolicies
import layout.Padding
import layout.PaddingSpec
import layout.RowPolicies
import layout.Sizing
import layout.WeightElement
import app.activity.MiniPlayerViewModel
import node.UiNode
import nodeupdate.NodeUpdater
import playback.PaddingRestart
import playback.StateReader
import playback.ViewModelTask
import restart.MediaRestartLambda
import shapes.Shapes
import state.ItemContent
import text.FontWeights
import time.Durations
import ui.Alignments
import ui.ModifierChain
import ui.Modifiers
import viewmodels.StoreOwners
import viewmodels.ViewModels
import widgets.ButtonColorsFactory
import widgets.IconButtons
import widgets.ProgressBars
import widgets.TextViews

import android.app.Activity
import android.content.Context

import androidx.compose.runtime.OooO00o_2
import androidx.compose.runtime.OooOO0o_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.OooO0oo_2

import com.dalvevan.chromecast.cast.drive.DriveVideoItem
import com.dalvevan.chromecast.iptv.bean.IptvItem

import kotlin.jvm.functions.Function0

import remote.common.media.MediaItem
import remote.common.media.local.audio.AudioItem
import remote.common.media.local.image.ImageItem
import remote.common.media.local.video.VideoItem
import remote.common.media.web.WebsiteMediaItem
import androidx.compose.runtime.OooO00o
import androidx.compose.runtime.OooO0Oo
import androidx.compose.runtime.OooO0oo
import androidx.compose.runtime.OooOOOO
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OooOOo0
import androidx.compose.runtime.OooOo
import androidx.compose.runtime.OooOoO
import androidx.compose.runtime.OooOoo
import androidx.compose.runtime.OooOooO
import androidx.compose.runtime.OooOooo
import androidx.compose.runtime.Oooo
import androidx.compose.runtime.Oooo000
import androidx.compose.runtime.Oooo0o
import androidx.compose.runtime.Oooo0o0
import androidx.compose.runtime.OoooO
import androidx.compose.runtime.OoooO0O
import androidx.compose.runtime.OoooOO0
import androidx.compose.runtime.OoooOOO

/** Mini player row for an image: thumbnail button, title and a trailing button. */
fun renderImageItem(item: ImageItem, viewModel: MiniPlayerViewModel, parentComposer: OooO00o_2, changed: Int) {
    // Both branches of the check below end at the OoooOOO call at the bottom, which may return a
    // scope that receives the restart lambda.
    val composer = parentComposer.OooO0oo(739533634)
    // Each argument adds one of two bits to the mask: item gives 4 or 2, viewModel gives 32 or 16.
    // The caller's changed bits are ORed in as well.
    val dirty = (if (composer.OooOoO(item)) 4 else 2) or changed or (if (composer.OooOoO(viewModel)) 32 else 16)
    // The second argument is false only when the masked bits equal exactly 18. For example, with
    // changed = 0 and neither input flagged, dirty = 2 or 16 = 18 and 18 and 0x13 = 18, so it is
    // false. If item is flagged, dirty = 4 or 16 = 20 and 20 and 0x13 = 16, so it is true.
    if (composer.OooOOOo(dirty and 1, (dirty and 0x13) != 18)) {
        // The context is only used as one of the inputs that the open action is rebuilt on, and as
        // one of its arguments.
        val context = composer.OooOooO(AndroidCompositionLocals_androidKt.OooO0O0_5) as Context
        val root = ModifierChain.Root.instance
        // The row fills the full width and is padded by 16 on every side.
        val rowModifier = Padding.all(Sizing.fillMaxWidth(root, 1.0f), 16f)
        val centerVertically = Alignments.Defaults.centerVertically
        val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
        // Long.hashCode folds the 64-bit value into an Int by XORing its high and low halves. For
        // example, 0x1_0000_0002 becomes 1 xor 2 = 3.
        val keyHash = java.lang.Long.hashCode(composer.OoooO)
        val locals = composer.Oooo()
        val materialized = Modifiers.materialize(composer, rowModifier)
        val create = UiNode.Ops.create
        composer.OooOoo()
        if (composer.OoooO0O) {
            composer.OooOooo(create)
        } else {
            composer.OooOOOO()
        }
        // The node is updated in a fixed order: measure policy, locals, key hash, reuse check,
        // then modifier. renderMediaItem uses the same order for each of its nodes.
        NodeUpdater.set(composer, rowPolicy, UiNode.Ops.setMeasurePolicy)
        NodeUpdater.set(composer, locals, UiNode.Ops.setLocals)
        NodeUpdater.setKey(composer, keyHash, UiNode.Ops.setKeyHash)
        NodeUpdater.apply(composer, UiNode.Ops.checkReuse)
        NodeUpdater.set(composer, materialized, UiNode.Ops.setModifier)
        // The non-short-circuit or makes both OooOoO checks run every time, even when the first
        // one already reports true.
        val openChanged = composer.OooOoO(viewModel) or composer.OooOoO(context)
        var onOpen: Any? = composer.OooOo()
        // The value read from OooOo is compared by identity against this shared sentinel. A match
        // means nothing has been stored yet, so the lambda is built and passed to OooOOo0.
        val empty = OooO00o_2.OooO00o_3.OooO00o
        if (openChanged || onOpen === empty) {
            onOpen = ImageClickAction(viewModel, context)
            composer.OooOOo0(onOpen)
        }
        // The thumbnail button is a 42 by 42 square with zero corner radius, so its corners are
        // square. Its content is ItemContent for this item, remembered under a fixed integer key.
        IconButtons.iconButton(
            onOpen as Function0<*>, Sizing.square(root, 42f), false,
            ButtonColorsFactory.containerColors(ColorResources.colorResource(2131099771, composer), composer),
            Shapes.rounded(0f),
            ComposableLambdas.remember(1988765636, ItemContent(3, item), composer), composer, 1572912, 20
        )
        val titleColor = Palette.white
        val titleWeight = FontWeights.title
        val titleSize = TextUnits.sp(15)
        // The title gets 12 of horizontal padding. Weight 1 with fill = true makes it take the row
        // width left over by the two buttons.
        val titlePadding = Padding.horizontalVertical(root, 12f, 0.0f, 2)
        // This guards the weight passed to WeightElement. A weight that is not above zero would go
        // to Requirements.illegalArgument.
        if (!(1.0f > 0.0)) {
            Requirements.illegalArgument("invalid weight; must be greater than zero")
        }
        val titleModifier = titlePadding.then(WeightElement(1.0f, true))
        TextViews.text(
            item.displayName, titleModifier, titleColor, titleSize, titleWeight, 0L, null, 0L, 2, false, 1, 0, null,
            composer, 1597824, 24960, 241576
        )
        // The trailing action depends only on viewModel, so it is rebuilt only when viewModel is
        // flagged or nothing has been stored yet.
        val trailingChanged = composer.OooOoO(viewModel)
        var onTrailing: Any? = composer.OooOo()
        if (trailingChanged || onTrailing === empty) {
            onTrailing = ViewModelAction(9, viewModel)
            composer.OooOOo0(onTrailing)
        }
        // A 26 square button whose icon content is the shared imageTrailingIcon, so it is the same
        // object on every pass.
        IconButtons.iconButton(
            onTrailing as Function0<*>, Sizing.square(root, 26f), false, null, null,
            MediaItemViewsSingletons.imageTrailingIcon, composer, 1572912, 60
        )
        // This single OoooOO0(true) balances the one OooOoo block that opened the row.
        composer.OoooOO0(true)
    } else {
        // This branch runs when OooOOOo returns false, and none of the row's children are emitted.
        composer.Oooo000()
    }
    // The scope receives an ItemRestartLambda built from this call's own item and viewModel and
    // the caller's changed flags, not from dirty.
    val scope = composer.OoooOOO()
    if (scope != null) {
        scope.OooO0Oo = ItemRestartLambda(item, viewModel, changed, 2)
    }
}

/** Shows the mini player for the current item, animated in and out with its visibility. */
fun showMediaScreen(innerPadding: PaddingSpec, parentComposer: OooO00o_2, changed: Int) {
    val composer = parentComposer.OooO0oo(-42281298)
    // There is only one parameter, so the mask uses only bits 1 and 2. An unflagged innerPadding
    // with changed = 0 gives 2, and 2 and 3 = 2 makes the second argument false.
    val dirty = (if (composer.Oooo0o0(innerPadding)) 4 else 2) or changed
    if (composer.OooOOOo(dirty and 1, (dirty and 3) != 2)) {
        // Without a ViewModelStoreOwner in scope, no view model can be obtained, so the function
        // throws instead of drawing.
        val owner = StoreOwners.current(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        // Owners of type OooO0oo_2 supply their own default creation extras. Any other owner gets
        // the empty default set.
        val extras = if (owner is OooO0oo_2) {
            owner.getDefaultViewModelCreationExtras()
        } else {
            ViewModelExtras.Defaults.EMPTY
        }
        // The view model is looked up by the MiniPlayerViewModel class, so every call under the
        // same owner is given that owner's instance.
        val viewModel = ViewModels.get(MiniPlayerViewModel::class, owner, null, extras, composer) as MiniPlayerViewModel
        // Both LiveData fields are turned into state holders whose value is read during drawing.
        // The playing state decides visibility, and the item holder is passed on unread.
        val shouldShowMiniPlayer = OooOO0o_2.OooO00o(viewModel.playingStateLive, composer)
        val currentItem = OooOO0o_2.OooO00o(viewModel.currentItemLive, composer)
        val visible = shouldShowMiniPlayer.value as Boolean
        var enterOffset: Any? = composer.OooOo()
        val empty = OooO00o_2.OooO00o_3.OooO00o
        // No input is checked here, so each offset lambda is built once and then reused for as
        // long as the stored value is not the sentinel.
        if (enterOffset === empty) {
            enterOffset = OffsetLambda(6)
            composer.OooOOo0(enterOffset)
        }
        val enter = Transitions.enter(enterOffset as UnaryCallback)
        var exitOffset: Any? = composer.OooOo()
        // The exit uses a separate OffsetLambda with the same code 6 as the enter, stored in its
        // own slot.
        if (exitOffset === empty) {
            exitOffset = OffsetLambda(6)
            composer.OooOOo0(exitOffset)
        }
        // The content lambda captures innerPadding, the currentItem holder and the view model, and
        // is remembered under a fixed integer key.
        Visibility.animated(
            visible, null, enter, Transitions.exit(exitOffset as UnaryCallback), null,
            ComposableLambdas.remember(190667478, MiniPlayerContent(innerPadding, currentItem, viewModel), composer),
            composer, 200064, 18
        )
    } else {
        composer.Oooo000()
    }
    val scope = composer.OoooOOO()
    if (scope != null) {
        // The restart object keeps the caller's changed flags together with innerPadding.
        scope.OooO0Oo = PaddingRestart(changed, 4, innerPadding)
    }
}

/** Mini player for any media item: progress bar, artwork, title, time or channel, and two buttons. */
fun renderMediaItem(item: MediaItem, viewModel: MiniPlayerViewModel, parentComposer: OooO00o_2, changed: Int) {
    val composer = parentComposer.OooO0oo(-545589628)
    // The bit values match renderImageItem: item gives 4 or 2 and viewModel gives 32 or 16. The
    // same 0x13 test follows.
    val dirty = changed or (if (composer.OooOoO(item)) 4 else 2) or (if (composer.OooOoO(viewModel)) 32 else 16)
    if (composer.OooOOOo(dirty and 1, (dirty and 0x13) != 18)) {
        // The activity is used only by the play action, which is rebuilt whenever the viewModel or
        // activity is flagged.
        val activity = composer.OooOooO(ActivityLocals.localActivity) as Activity
        val context = composer.OooOooO(AndroidCompositionLocals_androidKt.OooO0O0_5) as Context
        // A single playbackState holder feeds the progress bar, the play icon and the time or
        // channel text below.
        val progressState = OooOO0o_2.OooO00o(viewModel.playbackState, composer)
        // Artwork source per item type, falling back to a drawable resource id
        val artwork: Any? = when (item) {
            is VideoItem -> item.thumbnail
            is AudioItem -> item.thumbnail
            is WebsiteMediaItem -> item.artwork()
            is DriveVideoItem -> item.thumbnailLink
            else -> 2131231604
        }
        val root = ModifierChain.Root.instance
        // The outer column stacks the full-width progress bar above the content row.
        val columnModifier = Sizing.fillMaxWidth(root, 1.0f)
        val startAlignment = Alignments.Defaults.start
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(startAlignment, composer, 0)
        val keyHash = java.lang.Long.hashCode(composer.OoooO)
        val locals = composer.Oooo()
        val materialized = Modifiers.materialize(composer, columnModifier)
        val create = UiNode.Ops.create
        composer.OooOoo()
        if (composer.OoooO0O) {
            composer.OooOooo(create)
        } else {
            composer.OooOOOO()
        }
        val setMeasurePolicy = UiNode.Ops.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = UiNode.Ops.setLocals
        NodeUpdater.set(composer, locals, setLocals)
        val boxedKeyHash: Int? = keyHash
        val setKeyHash = UiNode.Ops.setKeyHash
        NodeUpdater.setKey(composer, boxedKeyHash, setKeyHash)
        val checkReuse = UiNode.Ops.checkReuse
        NodeUpdater.apply(composer, checkReuse)
        val setModifier = UiNode.Ops.setModifier
        NodeUpdater.set(composer, materialized, setModifier)
        // The progress reader is rebuilt only when the progressState holder itself changes. A new
        // playback value alone does not rebuild it.
        val progressChanged = composer.Oooo0o0(progressState)
        var progress: Any? = composer.OooOo()
        val empty = OooO00o_2.OooO00o_3.OooO00o
        if (progressChanged || progress === empty) {
            progress = StateReader(14, progressState)
            composer.OooOOo0(progress)
        }
        val readProgress = progress as Function0<*>
        val barModifier = Sizing.fillMaxWidth(root, 1.0f)
        val barColor = ColorResources.colorResource(2131099778, composer)
        val trackColor = ColorResources.colorResource(2131099771, composer)
        val none = 0f
        // The stop indicator lambda has no inputs, so it is built once and reused.
        var stopIndicator: Any? = composer.OooOo()
        if (stopIndicator === empty) {
            stopIndicator = StopIndicatorLambda(12)
            composer.OooOOo0(stopIndicator)
        }
        // The bar reads its progress through the remembered reader, using 0 for the stop indicator
        // size argument.
        ProgressBars.linear(
            readProgress, barModifier, barColor, trackColor, 0, none, stopIndicator as UnaryCallback, composer,
            1769520
        )
        // This row is padded by 16 on all sides like the image row, but it is nested inside the
        // column under the bar.
        val rowModifier = Padding.all(Sizing.fillMaxWidth(root, 1.0f), 16f)
        val centerVertically = Alignments.Defaults.centerVertically
        val start = Arrangements.start
        val rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically, composer, 48)
        val rowKeyHash = java.lang.Long.hashCode(composer.OoooO)
        val rowLocals = composer.Oooo()
        val rowMaterialized = Modifiers.materialize(composer, rowModifier)
        composer.OooOoo()
        if (composer.OoooO0O) {
            composer.OooOooo(create)
        } else {
            composer.OooOOOO()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocals)
        // NodeHelpers.updateKeyHash takes the same key hash and reuse ops that the outer column
        // applied one at a time.
        NodeHelpers.updateKeyHash(rowKeyHash, composer, setKeyHash, composer, checkReuse)
        NodeUpdater.set(composer, rowMaterialized, setModifier)
        val artworkChanged = composer.OooOoO(viewModel) or composer.OooOoO(context)
        var openArtwork: Any? = composer.OooOo()
        if (artworkChanged || openArtwork === empty) {
            openArtwork = ArtworkClickAction(viewModel, context)
            composer.OooOOo0(openArtwork)
        }
        val onArtworkClick = openArtwork as Function0<*>
        // Audio artwork is drawn as a 52 by 52 square. Every other type gets a 94 by 52 frame.
        val artworkWidth = if (item is AudioItem) 52f else 94f
        val artworkHeight = 52f
        IconButtons.iconButton(
            onArtworkClick, Sizing.size(root, artworkWidth, artworkHeight), false,
            ButtonColorsFactory.containerColors(ColorResources.colorResource(2131099771, composer), composer),
            Shapes.rounded(none),
            ComposableLambdas.remember(-929021684, ArtworkContent(4, artwork), composer), composer, 1572864, 20
        )
        // The same 24 serves as a padding value for the text column and as the side length of the
        // play button.
        val spacing = 24f
        val textsPadding = Padding.sides(root, 12f, 0.0f, spacing, 0.0f, 10)
        val weight: Double = 1.0
        if (!(weight > 0.0)) {
            Requirements.illegalArgument("invalid weight; must be greater than zero")
        }
        // The text column takes the row's leftover width through weight 1, and its height is fixed
        // at the artwork height of 52 so both line up.
        val textsModifier = Sizing.height(textsPadding.then(WeightElement(1.0f, true)), artworkHeight)
        val textsPolicy = ColumnPolicies.columnMeasurePolicy(startAlignment, composer, 0)
        val textsKeyHash = java.lang.Long.hashCode(composer.OoooO)
        val textsLocals = composer.Oooo()
        val textsMaterialized = Modifiers.materialize(composer, textsModifier)
        composer.OooOoo()
        if (composer.OoooO0O) {
            composer.OooOooo(create)
        } else {
            composer.OooOOOO()
        }
        NodeUpdater.set(composer, textsPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, textsLocals, setLocals)
        NodeHelpers.updateKeyHash(textsKeyHash, composer, setKeyHash, composer, checkReuse)
        NodeUpdater.set(composer, textsMaterialized, setModifier)
        // The title also carries weight 1 inside the column, so it takes the height left after the
        // second text line.
        val title = item.title()
        val titleColor = Palette.white
        val titleSize = TextUnits.sp(12)
        val titleWeight = FontWeights.title
        val titleModifier = Sizing.fillMaxWidth(root, 1.0f)
        if (!(weight > 0.0)) {
            Requirements.illegalArgument("invalid weight; must be greater than zero")
        }
        TextViews.text(
            title, titleModifier.then(WeightElement(1.0f, true)), titleColor, titleSize, titleWeight, 0L, null, 0L, 2,
            false, 2, 0, null, composer, 1597824, 24960, 241576
        )
        // IPTV items show a formatted label instead of a position and duration. Each branch passes
        // its own integer to Oooo0o and ends with OoooOO0(false).
        if (item is IptvItem) {
            composer.Oooo0o(79351692)
            TextViews.text(
                StringResources.stringResource(
                    2131951764, arrayOf<Any?>((progressState.value as PlaybackProgress).label), composer
                ),
                null, ColorResources.colorResource(2131099788, composer), TextUnits.sp(11), null, 0L, null, 0L, 2,
                false, 1, 0, null, composer, 24576, 24960, 241642
            )
            composer.OoooOO0(false)
        } else {
            composer.Oooo0o(79702767)
            // This nested row puts the elapsed and total times side by side, aligned to the top.
            val timesPolicy = RowPolicies.rowMeasurePolicy(start, Alignments.Defaults.top, composer, 0)
            val timesKeyHash = java.lang.Long.hashCode(composer.OoooO)
            val timesLocals = composer.Oooo()
            val timesMaterialized = Modifiers.materialize(composer, root)
            composer.OooOoo()
            if (composer.OoooO0O) {
                composer.OooOooo(create)
            } else {
                composer.OooOOOO()
            }
            NodeUpdater.set(composer, timesPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, timesLocals, setLocals)
            NodeHelpers.updateKeyHash(timesKeyHash, composer, setKeyHash, composer, checkReuse)
            NodeUpdater.set(composer, timesMaterialized, setModifier)
            TextViews.text(
                Durations.format((progressState.value as PlaybackProgress).position), null,
                ColorResources.colorResource(2131099704, composer), TextUnits.sp(11), null, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 24576, 0, 262122
            )
            // Prefixing " / " to the formatted duration makes the pair read as position /
            // duration, with the duration in a different colour.
            TextViews.text(
                " / " + Durations.format((progressState.value as PlaybackProgress).duration),
                null, ColorResources.colorResource(2131099788, composer), TextUnits.sp(11), null, 0L, null, 0L,
                0, false, 0, 0, null, composer, 24576, 0, 262122
            )
            // The four OooOoo blocks in this function are matched by four later OoooOO0(true)
            // calls in reverse order: this times row, then the text column, the content row and
            // the outer column.
            composer.OoooOO0(true)
            composer.OoooOO0(false)
        }
        composer.OoooOO0(true)
        // The play action is rebuilt when either the viewModel or the activity is flagged. Both
        // checks always run.
        val playChanged = composer.OooOoO(viewModel) or composer.OooOoO(activity)
        var onPlay: Any? = composer.OooOo()
        if (playChanged || onPlay === empty) {
            onPlay = PlayerActivityAction(viewModel, activity)
            composer.OooOOo0(onPlay)
        }
        IconButtons.iconButton(
            onPlay as Function0<*>,
            Sizing.square(Padding.sides(root, 0.0f, 0.0f, 20f, 0.0f, 11), spacing), false, null,
            Shapes.rounded(none),
            ComposableLambdas.remember(790442997, PlaybackIcon(5, progressState), composer), composer, 1572912, 28
        )
        val trailingChanged = composer.OooOoO(viewModel)
        var onTrailing: Any? = composer.OooOo()
        if (trailingChanged || onTrailing === empty) {
            // Like the image row's trailing action, this one depends only on viewModel.
            onTrailing = ViewModelTask(3, viewModel)
            composer.OooOOo0(onTrailing)
        }
        IconButtons.iconButton(
            onTrailing as Function0<*>, Sizing.square(root, 26f), false, null, null,
            MediaItemViewsSingletons.mediaTrailingIcon, composer, 1572912, 60
        )
        // These two calls close the content row and then the outer column.
        composer.OoooOO0(true)
        composer.OoooOO0(true)
    } else {
        composer.Oooo000()
    }
    val scope = composer.OoooOOO()
    if (scope != null) {
        // As in renderImageItem, the restart lambda keeps this call's own arguments and the
        // caller's changed flags.
        scope.OooO0Oo = MediaRestartLambda(item, viewModel, changed, 2)
    }
}
