/*
 * Deferred call that passes the captured block, state and layout direction to dialog.update when
 * invoked.
 */
package ads.ui

import geometry.LayoutDirection

class ShowLambda(
    @JvmField val dialog: ComposeDialog,
    @JvmField val block: Function0<Unit>,
    @JvmField val state: DialogState,
    @JvmField val scope: LayoutDirection
) : Function0<Unit> {

    override fun invoke() {
        dialog.update(block, state, scope)
    }
}
