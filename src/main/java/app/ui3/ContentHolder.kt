/*
 * Collects menu items as keyed composable lambdas in a snapshot list and, in Content, invokes each
 * in insertion order with the same colors, skipping the loop when the composer allows.
 */
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.Function2
import kotlin.Function3
import lambdas.KeyedLambda
import results.VoidResult
import androidx.compose.runtime.OooOOOo

class ContentHolder {

    @JvmField
    val lambdas = SnapshotStateList<Function3<ContextMenuColors, Composer, Int, Unit>>()

    fun addItem(
        label: Function2<Composer, Int, String>,
        leadingIcon: KeyedLambda? = null,
        onClick: () -> Unit,
    ) {
        val lambda = MenuItemLambda(label, this, leadingIcon, onClick)
        lambdas.add(KeyedLambda(-1789283891, lambda, true))
    }

    fun Content(colors: ContextMenuColors, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(-798501095)
        val dirty = (if (restartComposer.changed(colors)) 4 else 2) or changed or
            (if (restartComposer.changed(this)) 32 else 16)
        // Example: colors changed (4), this unchanged (16) and changed 0 give dirty 20; 20 and
        // 0x13 is 16, not 18, so the items run and each receives 20 and 0xe, which is 4.
        if (restartComposer.OooOOOo(dirty and 1, (dirty and 0x13) != 18)) {
            val list = lambdas
            val size = list.size
            for (index in 0 until size) {
                list[index].invoke(colors, restartComposer, dirty and 0xe)
            }
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope(ContentRestartLambda(this, colors, changed))
    }
}
