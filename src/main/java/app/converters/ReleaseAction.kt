/*
 * A Disposable that, depending on caseIndex, either releases a StateController and then its owner,
 * or clears a picker host's target.
 */
package app.converters

import app.compose.state.Disposable
import app.picker.PickerHost

class ReleaseAction(
    @JvmField val caseIndex: Int,
    @JvmField val capture: Any?
) : Disposable {
    override fun dispose() {
        when (caseIndex) {
            0 -> {
                val controller = capture as StateController
                controller.onRelease()
                controller.owner.release()
            }
            else -> {
                (capture as PickerHost.Inner).target = null
            }
        }
    }
}
