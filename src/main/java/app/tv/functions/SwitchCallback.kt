package app.tv.functions

import app.func.ComposeLambdaContract
import app.ui.compose2.RemoteSliderType
import com.dalvevan.airplay_sender.AirplayController

class SwitchCallback(private val kind: Int, private val payload: ComposeLambdaContract.Function1?) :
    ComposeLambdaContract.Function1 {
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
