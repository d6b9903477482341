/*
 * Holds two LocalKey instances with default factories; timeSaver's default builds a new
 * ColorHolder from a packed constant on each call.
 */
package app.ads.render

import app.colors.ColorHolder
import app.compose.state.LocalKey
import app.util.Helpers

object SaverHolder {

    @JvmField
    val listSaver: LocalKey<*> = LocalKey(DefaultValueLambda(0))

    @JvmField
    val timeSaver: LocalKey<*> = LocalKey(TimeSaverInit)

    object TimeSaverInit : () -> Any? {
        override fun invoke(): Any? {
            val packed = Helpers.packColor(1308617531)
            return ColorHolder(packed)
        }
    }
}
