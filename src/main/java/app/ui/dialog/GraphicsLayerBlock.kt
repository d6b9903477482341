/*
 * On every call, reads valueState as a Number and passes it as a Float to OooOo00 when switchIndex
 * is 0, else to OooOo.
 */
package app.ui.dialog

import OooOoO0.Oooo0oO_2
import o0O0O00.Oooo0OO_2
import androidx.compose.runtime.OooOo

class GraphicsLayerBlock(
    private val valueState: Oooo0oO_2.OooO00o_2,
    private val switchIndex: Int
) : (Oooo0OO_2) -> Unit {

    override fun invoke(scope: Oooo0OO_2) {
        when (switchIndex) {
            0 -> scope.OooOo00((valueState.value as Number).toFloat())
            else -> scope.OooOo((valueState.value as Number).toFloat())
        }
    }
}
