/*
 * Picks one of two actions by switchId and casts its four untyped slots to what that branch needs.
 * The sheet branch reads the sheet's current anchored position to decide which coroutines to
 * launch in the given scope. The other branch forwards the slots to Rn.a and returns its result.
 */
package app.ads

import animation.Animator
import base.UnitValue
import callbacks.CompletionLambda
import com.inmobi.media.Rn
import coroutines.TaskScope
import kotlin.jvm.functions.Function0
import launching.Launcher
import org.xmlpull.v1.XmlPullParser
import state.SnapshotValue

/**
 * Function0 whose action is selected by [switchId]:
 *  - 0 → partially expands the sheet when it is expanded and has that anchor,
 *        otherwise hides it and registers a completion handler.
 *  - else → delegates to [Rn.a] with the parser and the references.
 */
class ActionLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val switchId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val sheetState = first as SheetController
                // The anchored state's current value must be a SheetPosition; any other value
                // makes this cast fail.
                val dialogState = (sheetState.anchoredState.currentValueState as SnapshotValue).value as SheetPosition
                val scope = second as TaskScope?
                val event = third as Animator<*, *>?
                val onNavigate = fourth as Function0<*>?
                if (dialogState == SheetPosition.Expanded && sheetState.anchoredState.anchors().hasAnchor(SheetPosition.PartiallyExpanded)) {
                    // The offset animation and the partial expand are two separate launches in the
                    // same scope, so they run side by side rather than one after the other.
                    Launcher.launch(scope, null, AnimateOffsetBlock(event, null), 3)
                    Launcher.launch(scope, null, PartialExpandBlock(sheetState, null), 3)
                } else {
                    Launcher.launch(scope, null, HideSheetBlock(sheetState, null), 3)
                        .onCompletion(CompletionLambda(onNavigate, 1))
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Slots are not read in order: first is the parser, second and fourth are the two
                // OooOo0o_2 values and third is the params, while Rn.a takes them as parser,
                // second, third, fourth.
                val params = third as Rn?
                val cont = fourth as kotlin.jvm.internal.OooOo0o_2?
                val xpp = first as XmlPullParser?
                val res = second as kotlin.jvm.internal.OooOo0o_2?
                return Rn.a(xpp, res, params, cont)
            }
        }
    }
}
