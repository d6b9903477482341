/*
 * Groups no-argument lambdas selected by caseIndex. Case 0 forwards a back press to HomeViewModel,
 * case 1 formats the signals string, and every other index checks popup readiness.
 */
package app.dispatch

import ads.ui.PopupHostView
import dramerex.qv2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class SwitchFunction0B(
    val caseIndex: Int,
    val capture: Any?,
) : Lambda(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                (capture as HomeViewModel).onBackPressed()
                return Unit
            }
            1 -> {
                val globalSignals = (capture as qv2).t
                return "Ad Request Signals: $globalSignals"
            }
            else -> {
                // True when the popup has an attached anchor and a known content size
                val callback = capture as PopupHostView
                val content = PopupHostView.anchorCoordinates(callback)
                var result: Boolean
                // A missing anchor and a detached anchor both give false. Only an attached anchor
                // defers to whether popupContentSize is set.
                if (content == null) {
                    result = false
                } else if (content.isAttached()) {
                    result = callback.popupContentSize != null
                } else {
                    result = false
                }
                return result
            }
        }
    }
}
