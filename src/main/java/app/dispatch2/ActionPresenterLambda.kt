/*
 * Runs one of four callbacks chosen by kind, using receiver and argument as the values captured
 * for that case. The callbacks re-render a drawable on recomposition, fill a text-selection menu,
 * store a media entry's checked state, or set a flag by index. Each branch casts its values to the
 * types it expects, so a mismatched kind and value fail with a cast error when called.
 */
package app.dispatch2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.Composer
import app.classify.ClassificationMenuItem
import app.globals.AppGlobals
import app.media.MediaEntry
import app.media.MediaEntryStore
import app.menu.MenuItemsLambda
import app.menubuilder.MenuBuilder
import app.menustate.MenuState
import app.recompose.ChangedFlags
import app.registry.Flags
import app.selection.ClassifierResult
import app.selection.ClassifierSession
import app.selection.TextSelectionManager
import app.compose.state.ValueHolder
import app.store.KeyedStore
import app.support.RangePacking
import app.text.PackedRange
import app.textmenu.TextMenuItems
import remote.common.media.MediaItem

/**
 * A kind other than 0, 1 or 2 takes the flags branch.
 */
class ActionPresenterLambda(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : Function2<Any?, Any?, Unit> {

    // The changed flags are not kept; recomposition always passes fixed flags.
    constructor(renderer: ActionIconRenderer, drawable: Drawable, changed: Int) : this(0, renderer, drawable)

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val flags = ChangedFlags.update(49)
                (receiver as ActionIconRenderer).renderDrawable(argument as Drawable, composer, flags)
            }
            1 -> {
                val builder = first as MenuBuilder
                val context = second as Context
                val manager = receiver as TextSelectionManager
                val editable = manager.isEditable()
                val text = manager.currentText()?.text
                val selection = manager.selection
                // Map both ends of the selection through the index mapper.
                val mappedSelection = if (selection != null) {
                    val mapper = manager.indexMapper
                    // One end of the selection sits in the upper 32 bits and the other in the
                    // lower 32 bits; each end is mapped on its own and then packed again.
                    val packed = selection.packed
                    PackedRange(
                        RangePacking.pack(
                            mapper.map((packed shr 32).toInt()),
                            mapper.map((packed and 0xffffffffL).toInt())
                        )
                    )
                } else {
                    null
                }
                val classifier = manager.classifier
                // This is called on every path below, so the default items are always added; what
                // varies is whether classification items come before or around them.
                val addDefaultItems = MenuItemsLambda(manager, argument as MenuState, context, 3)
                // Classification is used only on API 28 or later, with text and a selection
                // present, and with a ClassifierSession; in any other case the menu gets the
                // defaults, plus text items if both text and selection exist.
                if (Build.VERSION.SDK_INT >= 28 && text != null && mappedSelection != null &&
                    classifier is ClassifierSession
                ) {
                    var classification: TextClassification? = null
                    val lock = classifier.lock
                    // tryLock does not wait, so if the lock is held elsewhere the cache is skipped
                    // and the menu is built as if no classification existed.
                    if (lock.tryLock()) {
                        val cached = (classifier.cachedResult as ValueHolder).value as ClassifierResult?
                        classification = if (cached != null &&
                            PackedRange.sameRange(mappedSelection.packed, cached.range) &&
                            text == cached.text
                        ) {
                            cached.classification
                        } else {
                            null
                        }
                        lock.unlock(null)
                    }
                    if (classification == null) {
                        addDefaultItems.invoke(builder)
                    } else {
                        val host = classifier.host
                        // If there are actions, the item with index 0 is the primary entry. If
                        // there are none, an entry with index -1 is added only when it has an icon
                        // or label and also an intent or click listener.
                        if (classification.actions.isNotEmpty()) {
                            builder.items.add(ClassificationMenuItem(host, classification, 0))
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                            (classification.intent != null || classification.onClickListener != null)
                        ) {
                            builder.items.add(ClassificationMenuItem(host, classification, -1))
                        }
                        addDefaultItems.invoke(builder)
                        val actions = classification.actions
                        // Secondary actions are added after the defaults, giving the order primary
                        // item, default items, then the remaining actions.
                        for (index in 0 until actions.size) {
                            // The first action is already offered as the primary item.
                            if (index > 0) {
                                builder.items.add(ClassificationMenuItem(host, classification, index))
                            }
                        }
                    }
                    // Text items come last and use the mapped range, not the raw selection.
                    TextMenuItems.addTextItems(builder, context, editable, text, mappedSelection.packed)
                } else {
                    addDefaultItems.invoke(builder)
                    if (text != null && mappedSelection != null) {
                        TextMenuItems.addTextItems(builder, context, editable, text, mappedSelection.packed)
                    }
                }
            }
            2 -> {
                val checked = first as Boolean
                // Writes the checked state for the entry keyed by receiver through the app-wide
                // store, which must be a MediaEntryStore for the cast to hold.
                val store: KeyedStore<String, MediaEntry> = AppGlobals.instance.mediaEntries()
                (store as MediaEntryStore).update(receiver as String, argument as MediaItem, checked)
            }
            else -> {
                // Sets the flag at index to enabled through receiver, passing the Context held in
                // argument.
                val index = first as Int
                val enabled = second as Boolean
                (receiver as Flags).update(argument as Context, index, enabled)
            }
        }
    }
}
