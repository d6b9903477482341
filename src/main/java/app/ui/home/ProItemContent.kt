/*
 * Item content for a lazy list that shows one background title card. Its click action is built
 * from the view model, the activity and the navigation holder. The action is remembered and
 * rebuilt only when one of those three changes. Two painters and two string resources are looked
 * up on every composition that is not skipped.
 */
package app.ui.home

import android.app.Activity
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.activity.HomeViewModel
import app.compose.SwitchFunction0
import app.core.ValueSupplier
import app.navigation.NavControllerHolder
import app.ui.compose2.backgroundTitleCard
import resources.DrawableResources
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.OooOoO

class ProItemContent(
    val viewModel: HomeViewModel,
    val activity: Activity,
    val callbacks: NavControllerHolder,
) : LazyItemScope.(Composer, Int) -> Unit {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int,
    ) {
        // For example, 16 makes the second argument false and 17 makes it true. When the call
        // returns false, the body is skipped through skipToGroupEnd.
        if (composer.OooOOOo(intValue and 1, (intValue and 0x11) != 16)) {
            // Non-short-circuit `or` keeps all three changed checks running, so each slot stays
            // recorded.
            val changed = composer.OooOoO(viewModel) or
                    composer.OooOoO(activity) or
                    composer.OooOoO(callbacks)
            var onClick = composer.rememberedValue()
            if (changed || onClick == Composer.Empty) {
                // The trailing 2 is passed with all three inputs, and the action is created only
                // on a change or on first composition.
                onClick = SwitchFunction0(
                    viewModel,
                    activity,
                    callbacks,
                    2,
                )
                composer.updateRememberedValue(onClick)
            }
            // The card receives the remembered action, two drawables and two strings, in the order
            // the call defines.
            backgroundTitleCard(
                onClick as () -> Unit,
                DrawableResources.painter(
                    0x7f0800c7,
                    0,
                    composer,
                ),
                ValueSupplier.getString2(0x7f1302fb, composer),
                ValueSupplier.getString2(0x7f130223, composer),
                DrawableResources.painter(
                    0x7f0802ed,
                    0,
                    composer,
                ),
                null,
                composer,
                32832,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
