/*
 * Adapts a one-argument callback by kind. Kind 0 casts the argument to Boolean and hands it with
 * payload to dispatchToggle; any other kind casts it to RemoteSliderType, forwards it to payload
 * and returns Unit.
 */
package app.tv.functions

import app.ui.compose2.RemoteSliderType
import com.dalvevan.airplay_sender.AirplayController

class SwitchCallback(private val kind: Int, private val payload: Function1<Any?, Any?>?) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        return when (kind) {
            0 -> {
                AirplayController.dispatchToggle(payload, p1 as Boolean)
            }
            else -> {
                payload?.invoke(p1 as RemoteSliderType)
                Unit
            }
        }
    }
}
