/*
 * Shows a recent-items section: a labeled group built from the first three entries of the observed
 * list. Its open action is remembered across recompositions and rebuilt when the view model,
 * activity or callbacks instance changes.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.runtime.Composer
import collectionutil.CollectionUtils
import composeruntime.ValueState
import functions.ItemAction
import functions.Lambda3
import app.ui.compose2.ItemGroupsKt
import recent.RecentItemAction
import util.ComposeHelper
import viewmodel.HomeCallbacks
import app.activity.HomeViewModel
import androidx.compose.runtime.shouldExecute

class RecentItemsSection(
    val activity: HomeViewModel,
    val host: Activity,
    val callbacks: HomeCallbacks,
    val itemsState: ValueState
) : Lambda3 {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val p2 = o1 as Composer
        val p3 = o2 as Int
        // Skips the body when the change bits show nothing changed and skipping is allowed.
        if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
            val label = ComposeHelper.stringResource(2131952468, p2)
            // Shows at most the first three items.
            val items = CollectionUtils.take(itemsState.value as List<*>, 3)
            val changed = p2.changedInstance(activity) or p2.changedInstance(host) or p2.changedInstance(callbacks)
            var onOpen: Any? = p2.rememberedValue()
            // Composer.Empty marks the first composition, when no action has been stored yet.
            if (changed || onOpen === Composer.Empty) {
                onOpen = RecentItemAction(activity, host, callbacks, 1)
                p2.updateRememberedValue(onOpen)
            }
            // The remembered action is cast to ItemAction and passed with the label and trimmed
            // list.
            ItemGroupsKt.itemGroupSection(null, label, items, onOpen as ItemAction, p2, 0)
        } else {
            p2.skipToGroupEnd()
        }
        return Unit
    }
}
