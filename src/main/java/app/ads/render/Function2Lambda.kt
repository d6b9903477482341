/*
 * Runs one of seven behaviours chosen by kind, and each one casts captured to its own type. Kinds
 * 0, 3, 5 and any other value render composable content. Kind 1 builds bottom-sheet anchors and a
 * target position from a measured size. Kind 2 checks a snapshot change set before notifying a
 * ChangeSink, and kind 4 handles a song-list click. Only kind and captured persist between calls,
 * and a wrong argument type fails with ClassCastException.
 */
package app.ads.render

import android.view.View
import androidx.compose.runtime.Composer
import anchors.AnchorBuilder
import callbacks.Callback2
import cast.AudioProcessingType
import cast.SubscriptionStorage
import com.dalvevan.chromecast.ui.ConnectActivity
import com.dalvevan.chromecast.ui.SongListFragment
import dragging.AnchorMap
import entries.EntryModel
import helpers.ChangeFlags
import models.PanelModel
import observers.ChangeSink
import panels.PanelContent
import remote.common.media.local.audio.AudioItem
import scatter.ScatterSetView
import screens.ScreenContent
import screens.ScreenModel
import sections.SectionContent
import sheets.SheetController
import sheets.SheetPosition
import snapshots.SnapshotFrame
import snapshots.TrackedState
import units.PackedSize
import units.SizeLimits
import app.cast.viewmodel.AudioBrowsePlayViewModel

class Function2Lambda(
    val kind: Int,
    val captured: Any?,
) : Callback2 {

    // the first argument is not used
    constructor(variant: Int, kind: Int, captured: Any?) : this(kind, captured)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?): Any? {
        return when (kind) {
            // Renders a ContentSlot. The Int argument is only type-checked: the flags passed on
            // come from ChangeFlags.update(1).
            0 -> {
                val composer = param1 as Composer
                param2 as Int
                val changed = ChangeFlags.update(1)
                (captured as ContentSlot).render(changed, composer)
                Unit
            }
            1 -> {
                val size = param1 as PackedSize
                // Full height is the largest height the limits allow, and Hidden is always
                // anchored there.
                val fullHeight = SizeLimits.maxHeightOf((param2 as SizeLimits).value).toFloat()
                val anchors = AnchorBuilder(2)
                var target = SheetPosition.Hidden
                anchors.put(target, fullHeight)
                // The sheet's measured height is the low 32 bits of the packed size. Example:
                // fullHeight 1000 with height 800 gives Hidden 1000, PartiallyExpanded 500 and
                // Expanded 200. Height 300 skips the half anchor and gives Expanded 700.
                val sheetHeight = (size.value and 0xffffffffL).toInt().toFloat()
                val half = fullHeight / 2
                val sheet = captured as SheetController
                if (sheetHeight > half && !sheet.skipHalf) {
                    anchors.put(SheetPosition.PartiallyExpanded, fullHeight / 2.0f)
                }
                val height = (size.value and 0xffffffffL).toInt()
                // A zero height adds no Expanded anchor, and a sheet taller than fullHeight is
                // pinned at 0 by max.
                if (height != 0) {
                    anchors.put(SheetPosition.Expanded, Math.max(0.0f, fullHeight - height))
                }
                val map = anchors.positions as LinkedHashMap<SheetPosition, Float>
                val anchorMap = AnchorMap(map)
                // pick the target among the anchors that exist for the current position
                when ((sheet.dragState.targetValue.value as SheetPosition).ordinal) {
                    // Ordinal 0 keeps Hidden. For ordinal 2, PartiallyExpanded wins over Expanded,
                    // and Hidden remains when neither exists.
                    0 -> {}
                    1 -> if (map.containsKey(SheetPosition.Expanded)) target = SheetPosition.Expanded
                    2 -> if (map.containsKey(SheetPosition.PartiallyExpanded)) {
                        target = SheetPosition.PartiallyExpanded
                    } else if (map.containsKey(SheetPosition.Expanded)) {
                        target = SheetPosition.Expanded
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Pair(anchorMap, target)
            }
            2 -> {
                val changes = param1 as Set<*>
                param2 as SnapshotFrame?
                if (changes is ScatterSetView) {
                    val slots = changes.slots
                    val elements = slots.elements
                    val metadata = slots.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var word = metadata[index]
                            // a group of eight slots; bytes below 0x80 are occupied
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // count is 8 for each group before lastIndex and 7 at lastIndex,
                                // because (index - lastIndex).inv() ushr 31 is 0 for a negative
                                // difference and 1 for zero.
                                val count = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((0xffL and word) < 128L) {
                                        val element = elements[(index shl 3) + slot]
                                        if (element !is TrackedState || element.hasFlag(4)) {
                                            (captured as ChangeSink).notifyChanged(changes)
                                            return Unit
                                        }
                                    }
                                    word = word shr 8
                                }
                                // Only the group at lastIndex has a short count, so it ends the
                                // walk.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    return Unit
                }
                val iterable = changes as Iterable<*>
                // An empty collection returns without notifying. Other sets get the same
                // per-element test as above.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                for (element in iterable) {
                    if (element !is TrackedState || element.hasFlag(4)) {
                        (captured as ChangeSink).notifyChanged(changes)
                        return Unit
                    }
                }
                Unit
            }
            // Same pattern as kind 0, rendering a ScreenModel.
            3 -> {
                val composer = param1 as Composer
                param2 as Int
                val changed = ChangeFlags.update(1)
                ScreenContent.show(captured as ScreenModel, composer, changed)
                Unit
            }
            // The View is ignored, and the CAST source gets its origin set before either branch
            // runs.
            4 -> {
                param1 as View
                val fragment = captured as SongListFragment
                val activity = fragment.requireActivity()
                val source = AudioProcessingType.CAST
                source.origin = "cast_music"
                // When an activity exists and SubscriptionStorage reports no availability, the
                // connect screen starts and nothing plays. Otherwise the clicked AudioItem plays
                // within the fragment's audiolist, or within an empty list when that is null.
                if (activity != null && !SubscriptionStorage.INSTANCE.isAvailable()) {
                    ConnectActivity.Starter.start(activity, source)
                } else {
                    val item = param2 as AudioItem
                    val songs = fragment.audiolist
                    (fragment.listViewModel.value as AudioBrowsePlayViewModel).play(
                        item,
                        songs ?: ArrayList()
                    )
                }
                Unit
            }
            // Kind 5 and any unlisted kind follow the kind 0 pattern, rendering a PanelModel or an
            // EntryModel.
            5 -> {
                val composer = param1 as Composer
                param2 as Int
                val changed = ChangeFlags.update(1)
                PanelContent.show(captured as PanelModel, composer, changed)
                Unit
            }
            else -> {
                val composer = param1 as Composer
                param2 as Int
                val changed = ChangeFlags.update(1)
                SectionContent.show(captured as EntryModel, composer, changed)
                Unit
            }
        }
    }
}
