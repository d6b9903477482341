/*
 * Implements a two-argument function whose action is fixed by the selector given at construction;
 * each call casts the two arguments and the captured target to the types its branch expects, so a
 * mismatched pairing fails with ClassCastException. Branch 0 filters a Long through a selection
 * check, branch 1 forwards a drag offset, and branch 2 opens the album song list screen for a
 * tapped item. Branches 3 to 5 emit composable content through the Composer they receive. Any
 * other selector calls the target as a list-producing function and returns a copy of that list
 * after checking each non-null item can be saved.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ads.render

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.runtime.*
import clicks.Clickables
import com.dalvevan.chromecast.ui.AlbumListFragment
import com.dalvevan.chromecast.ui.AlbumSongListActivity
import composeutil.RecomposeFlags
import geometry.OffsetBox
import gesture.InputChange
import layout.BoxPolicies
import layout.LayoutScope
import layout.Sizing
import measure.ScaleMode
import modifiers.ModifierMaterializer
import modifiers.Placement
import androidx.compose.ui.Modifier as UiModifier
import node.UiNode
import panels.PanelContent
import player.PlayerControls
import remote.common.media.local.audio.AlbumItem
import resources.Painters
import runtime.ComposeErrors
import saver.StateSaverScope
import screens.ScreenSection
import screens.SectionAction
import textfield.SelectableState
import textfield.SelectionChecks
import updates.NodeUpdater
import widgets.ImageContent

/**
 * The target is the one captured object every branch reads, cast to a different type per selector.
 */
class BiSwitchInvoker(
    @JvmField val selector: Int,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {

    constructor(tag: Int, selector: Int, target: Any?) : this(selector, target)

    override fun invoke(first: Any?, second: Any?): Any? = when (selector) {
        0 -> {
            // The bare cast only checks the argument type and throws ClassCastException if it
            // differs; its result is not used.
            first as StateSaverScope
            val value = second as Long
            // Returns the Long unchanged when SelectionChecks accepts it for the target state,
            // otherwise null.
            if (SelectionChecks.isValid(target as SelectableState, value)) value else null
        }
        1 -> {
            first as InputChange
            // Only the packed value of the offset reaches the handler; the InputChange argument is
            // type-checked but otherwise ignored.
            val offset = (second as OffsetBox).packed
            (target as DragHandler).onDrag(offset)
            Unit
        }
        2 -> {
            first as View
            val marker = AlbumSongListActivity.DEFAULT_OFFSET
            // Fragment.context is null while the fragment is detached; the intent is still built,
            // but the safe call then skips startActivity, so nothing opens.
            val context: Context? = (target as AlbumListFragment).context
            val item = second as AlbumItem
            val intent = Intent(context, AlbumSongListActivity::class.java)
            // The tapped item travels to the new activity as an extra under the key ALBUM_PARAM.
            intent.putExtra("ALBUM_PARAM", item)
            context?.startActivity(intent)
            Unit
        }
        3 -> {
            val composer = first as Composer
            second as Int
            // The incoming Int is discarded and fresh flags from updateChanged(1) are passed on;
            // branch 4 repeats this pattern with a LayoutScope target.
            val flags = RecomposeFlags.updateChanged(1)
            ScreenSection.render(target as UiModifier, composer, flags)
            Unit
        }
        4 -> {
            val composer = first as Composer
            second as Int
            val flags = RecomposeFlags.updateChanged(1)
            PanelContent.render(target as LayoutScope, composer, flags)
            Unit
        }
        5 -> {
            val composer = first as Composer
            val flags = second as Int
            // The flags give a test and a bit. For example, flags 2 give (false, 0) and flags 3
            // give (true, 1).
            if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                val modifier = UiModifier.Companion
                val measurePolicy = BoxPolicies.measurePolicy(Placement.Companion.topStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNode.Companion.nodeFactory
                // A node can only be emitted when the composer has an applier, so a missing one is
                // reported before any node work starts.
                if (composer.applier == null) {
                    ComposeErrors.invalidApplier()
                    throw NullPointerException()
                }
                // emit the container node
                composer.startReusableNode()
                // During first composition a node is created from the factory; on recomposition
                // the node already in the slot table is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // These updaters push the measure policy, locals, key hash and modifier onto the
                // node that was just created or reused.
                NodeUpdater.set(composer, measurePolicy, UiNode.Companion.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, UiNode.Companion.setLocalMap)
                NodeUpdater.setHash(composer, keyHash, UiNode.Companion.setKeyHash)
                NodeUpdater.initialize(composer, UiNode.Companion.nodeCheck)
                NodeUpdater.set(composer, materialized, UiNode.Companion.setModifier)
                // The first image fills the whole box and is drawn before the clickable icon, so
                // it sits beneath it.
                ImageContent.show(
                    Painters.painterOf(2131231518, 0, composer), null,
                    Sizing.fillAll, null, null, 0.0f, composer, 440, 120
                )
                val painter = Painters.painterOf(2131231976, 0, composer)
                val alignment = Placement.Companion.center
                val scale = ScaleMode.Companion.fit
                // The icon modifier is sized to 24 and then filled at fraction 1.0f.
                val sized = Sizing.fillFraction(Sizing.sized(modifier, 24), 1.0f)
                val model = target as PlayerControls.Model
                val modelChanged = composer.changed(model)
                var action = composer.rememberedValue()
                // A new SectionAction is built and stored only when model changed or the slot
                // holds Composer.Empty. Otherwise the stored action is reused.
                if (modelChanged || action == Composer.Empty) {
                    action = SectionAction(model, 1)
                    composer.updateRememberedValue(action)
                }
                ImageContent.show(
                    painter, null, Clickables.onClick(sized, action as Function0<Any?>),
                    alignment, scale, 0.0f, composer, 27704, 96
                )
                // Closes the node opened by startReusableNode; skipping it would leave the
                // composer's group structure unbalanced.
                composer.endNode()
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            val scope = first as StateSaverScope
            // The target turns the scope and second argument into the list that is checked below.
            val list = (target as Function2<Any?, Any?, Any?>).invoke(scope, second) as List<*>
            // every non-null item has to be saveable by the scope
            for (index in 0 until list.size) {
                val item = list[index]
                if (item != null && !scope.canSave(item)) {
                    throw IllegalArgumentException("item at index $index can't be saved: $item")
                }
            }
            // An empty list yields null rather than an empty copy; otherwise the caller gets a new
            // ArrayList holding the same elements.
            if (!list.isEmpty()) ArrayList(list) else null
        }
    }
}
