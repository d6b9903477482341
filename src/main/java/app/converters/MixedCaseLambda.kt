/*
 * A capture-free Function1 maps caseIndex to small conversions that are used as plain function
 * values. Some branches unpack or decode a value: a packed long becomes a FloatBits pair, a saved
 * list becomes a LineSpec, a byte becomes a hex label, and a field selection becomes a backward
 * delete command. Other branches invoke the argument, or accept it and return Unit. Indices 9 and
 * 10 call static helpers, and any index without a branch of its own reaches the final delegate.
 */
package app.converters

import app.geometry.LongBox
import app.layout.LayoutPiece
import app.semantics.SemanticsReceiver
import app.text.TextRanges
import app.text.TextSavers
import app.text.edit.DeleteAroundCommand
import app.text.selection.BaseSelection
import app.text.selection.FieldSelection
import app.text.strings.StringUtils
import app.text.style.LineSpec
import app.core.StringConcatUtil
import com.chartboost.sdk.impl.ob
import com.chartboost.sdk.impl.rb
import com.chartboost.sdk.impl.v2
import com.chartboost.sdk.impl.w9
import com.chartboost.sdk.impl.y9
import java.io.InputStream

class MixedCaseLambda(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = p1 as Function0<*>
                state.invoke()
                Unit
            }
            1 -> {
                val sourceState = p1 as LongBox
                // The upper 32 bits become the first float and the lower 32 bits the second, the
                // reverse of the packing done by MultiCaseLambda branch 1.
                val value = java.lang.Float.intBitsToFloat((sourceState.value shr 32).toInt())
                val value2 = java.lang.Float.intBitsToFloat((0xffffffffL and sourceState.value).toInt())
                FloatBits(value, value2)
            }
            3 -> {
                val delta = p1 as Long
                Unit
            }
            4 -> {
                val scope = p1 as LayoutPiece.Scope
                Unit
            }
            5 -> {
                val selection: BaseSelection = p1 as FieldSelection
                // A null offset means there is nothing before the cursor to remove, and the branch
                // returns null.
                val number = selection.precedingOffset()
                var command: DeleteAroundCommand? = null
                if (number != null) {
                    val base = number.toInt()
                    val range = selection.selection
                    val emptyIndex = TextRanges.emptyIndex
                    // The lower 32 bits of the selection are taken as the cursor position, and the
                    // command deletes the characters between base and that position. A position of
                    // 10 with an offset of 7 gives DeleteAroundCommand(3, 0).
                    command = DeleteAroundCommand((0xffffffffL and range).toInt() - base, 0)
                }
                command
            }
            6 -> {
                val receiver = p1 as SemanticsReceiver
                Unit
            }
            7 -> {
                val list = p1 as List<*>
                val first = list[0]
                val saver = TextSavers.styleSaver
                // A first slot holding false or null restores to null, and the !! below then
                // throws, so a saved list must carry a restorable mode.
                val mode = if (first == false || first == null) {
                    null
                } else {
                    (saver.restore as Function1<Any?, Any?>).invoke(first) as LineSpec.Mode
                }
                val checkedMode = mode!!
                val second = list[1]
                val flag = if (second != null) second as Boolean else null
                // A null second element makes this line throw as well.
                val booleanValue = flag!!
                LineSpec(checkedMode.code, booleanValue)
            }
            8 -> {
                // Masking with 0xff maps negative bytes into 0..255, so the byte -1 becomes 255
                // and its hex text is FF.
                val value = (p1 as Byte).toInt() and 0xff
                val hex = value.toString(16).uppercase()
                StringConcatUtil.concat("0x", StringUtils.padHex(2, hex))
            }
            9 -> rb.c(p1 as ob)
            10 -> v2.a(p1 as InputStream)
            else -> w9.c(p1 as y9)
        }
    }
}
