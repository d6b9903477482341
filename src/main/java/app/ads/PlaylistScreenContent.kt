/*
 * Composes the sheet's Column: full width, padded by insets from innerContent, offset by a cached
 * block built from the offset animation, and layered with a gesture block bound to the sheet.
 * Inside, it reads three string resources and renders HandleContainer around a
 * PlaylistConfirmContent. That content carries the sheet, the close callback, the scope, the
 * visible flag and the handle slot. Afterwards it composes contentSlot in the column scope.
 */
package app.ads

import DragSpec.Alignments
import DragSpec.ComposedModifiers
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.runtime.OooO00o_2
import animation.AnimationLambda
import animation.Animator
import animation.Vector1
import base.UnitValue
import coroutines.TaskScope
import foundation.ColumnPolicies
import foundation.ColumnScopeImpl
import foundation.Insets
import foundation.InsetsModifiers
import foundation.SizeModifiers
import functions.Function1Contract
import functions.Function2Contract
import gestures.GestureLambda
import graphics.LayerModifiers
import helpers.KeyHashes
import helpers.Resources
import kotlin.jvm.functions.Function0
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import node.UiNode
import state.ComposeErrors
import updates.NodeUpdater

/** Sheet body: a full-width column with the handle container followed by the sheet content. */
class PlaylistScreenContent(
    @JvmField val innerContent: Function2Contract<OooO00o_2, Int, Insets>,
    @JvmField val offsetAnimation: Animator<Float, Vector1>,
    @JvmField val sheetState: SheetController,
    @JvmField val handleSlot: ComposableBlock,
    @JvmField val contentSlot: ComposableBlock,
    @JvmField val onClose: Function0<Unit>,
    @JvmField val dialogState: TaskScope,
    @JvmField val visible: Boolean
) : Function2Contract<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as OooO00o_2
        val changed = (changedArg as Number).toInt()
        if (composer.OooOOOo(changed and 1, (changed and 3) != 2)) {
            val filled = SizeModifiers.fillWidth(Modifier2, 1.0f)
            // innerContent is invoked on every pass to get the current insets; they are not cached
            // here.
            val padded = InsetsModifiers.insetsPadding(filled, innerContent.invoke(composer, 0))
            val animation = offsetAnimation
            val animationChanged = composer.OooOoO(animation)
            var offsetBlock = composer.OooOo()
            // Only the offset block is cached, keyed on the animation; the GestureLambda below is
            // built anew on each pass.
            if (animationChanged || offsetBlock == OooO00o_2.OooO00o_3.OooO00o) {
                offsetBlock = AnimationLambda(4, animation)
                composer.OooOOo0(offsetBlock)
            }
            val sheet = sheetState
            // The gesture layer is chained after the offset layer, so swapping the two calls
            // changes the order of the layers in the modifier chain.
            val layered = LayerModifiers.layer(
                LayerModifiers.layer(padded, offsetBlock as Function1Contract<Any?, Any?>?),
                GestureLambda(3, sheet)
            )
            val measurePolicy = ColumnPolicies.columnPolicy(Alignments.Defaults.centerHorizontally, composer, 0)
            val keyHash = composer.Oooo00o()
            val locals = composer.OooOOO()
            val materialized = ComposedModifiers.materialize(composer, layered)
            val factory = UiNode.Setters.factory
            if (composer.OooOO0() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.OooOoo()
            if (composer.OooO0o()) {
                composer.OooOooo(factory)
            } else {
                composer.OooOOOO()
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.Setters.setMeasurePolicy)
            NodeUpdater.set(composer, locals, UiNode.Setters.setLocals)
            val keyHashSetter = UiNode.Setters.setKeyHash
            if (composer.OooO0o() || composer.OooOo() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, keyHashSetter)
            }
            NodeUpdater.set(composer, materialized, UiNode.Setters.setModifier)
            val columnScope = ColumnScopeImpl.INSTANCE
            val handle = handleSlot
            // Oooo0o here is matched by the Oooo00O after the HandleContainer call, and the three
            // string reads and the handle render sit between them.
            composer.Oooo0o(1352934765)
            val confirmText = Resources.string(2131952010, composer)
            val titleText = Resources.string(2131952011, composer)
            val messageText = Resources.string(2131952013, composer)
            // The strings are fetched as confirm, title, message but passed as title, message,
            // confirm, and visible fills the dismissible parameter.
            HandleContainer.render(
                ComposableLambdas.remember(
                    2000500644,
                    PlaylistConfirmContent(sheet, onClose, dialogState, visible, titleText, messageText, confirmText, handle),
                    composer
                ),
                composer,
                54
            )
            composer.Oooo00O()
            // contentSlot follows the handle in the same column and receives ColumnScopeImpl as
            // its scope.
            contentSlot.invoke(columnScope, composer, 6)
            composer.OooOOo()
        } else {
            composer.Oooo000()
        }
        return UnitValue.INSTANCE
    }
}
