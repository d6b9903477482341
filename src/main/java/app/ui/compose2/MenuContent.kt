/*
 * Builds the body of a constraint-aware box: a sized and offset menu panel drawn from layered
 * shadows and a gradient, followed by a full-width column of clickable icon buttons. The panel
 * height and its alignment depend on isLandscape and mode, and its horizontal offset is read from
 * styleState. Portrait shows two buttons and landscape shows three. Each button remembers its own
 * interaction source and a click lambda keyed on onClick. Each button also has a positioning
 * callback keyed on leadingIcon that pairs it with a different MutableState: menuState,
 * trailingIcon or actionIcon.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer
import androidx.room.OooOO0o_2
import app.common.NodeKeyHash
import app.common.ShadowModifiers
import app.compose.state.ErrorThrower
import androidx.compose.runtime.MutableState
import app.compose.state.State
import app.converters.AdStateLambda
import app.ui.IndexedFunction0
import app.foundation.BackgroundKt
import app.foundation.ClickableKt
import app.foundation.IconFunction
import app.foundation.ImageKt
import app.foundation.IndexedAction
import kotlin.Function1
import kotlin.Function3
import app.functions.Unit
import app.geometry.FloatValue
import app.geometry.LayoutParams
import androidx.compose.ui.graphics.Color
import app.graphics.ScrollSpec
import app.graphics.shadow.ShadowSpec
import app.interaction.InteractionSource
import app.interaction.InteractionSourceImpl
import app.layout.lambdas.Arrangements
import app.layout.lambdas.BoxKt
import app.layout.lambdas.BoxWithConstraintsScope
import app.layout.lambdas.ColumnKt
import app.layout.lambdas.OffsetKt
import app.layout.lambdas.PaddingKt
import app.layout.lambdas.SizeKt
import app.layout.lambdas.WeightKt
import app.res.ColorResources
import app.res.PainterResources
import app.shape.Shapes
import app.ui.SwitchAction
import app.ui.layout.PositionedKt
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierChain
import app.ui.modifier.ModifierMaterializer
import app.ui.node.UiNode
import app.ui.updater.NodeUpdater
import kotlin.NoWhenBranchMatchedException
import androidx.compose.runtime.OooOO0
import androidx.compose.runtime.OooOO0O
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.Oooo00O
import androidx.compose.runtime.Oooo0o
import androidx.compose.runtime.Oooo0o0

class MenuContent(
    @JvmField val isLandscape: Boolean,
    @JvmField val mode: ComposeKeyHolder,
    @JvmField val styleState: State<*>,
    @JvmField val onClick: Function1<*, *>,
    @JvmField val leadingIcon: LayoutParams,
    @JvmField val menuState: MutableState<*>,
    @JvmField val trailingIcon: MutableState<*>,
    @JvmField val actionIcon: MutableState<*>,
) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {

    override fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope, composer: Composer, p1: Int): Unit {
        var i = p1
        if ((i and 6) == 0) {
            // Flag 4 or 2 is added only when the caller left bits 2 and 4 clear, using the result
            // of Oooo0o0 on the scope.
            i = i or if (composer.Oooo0o0(boxWithConstraintsScope)) 4 else 2
        }
        // For example, i = 2 gives 2 and 19 = 2, which differs from 18, so the body runs; when the
        // argument is false, the group is skipped instead.
        if (composer.OooOOOo(i and 1, (i and 0x13) != 18)) {
            val companion = ModifierChain.Companion
            val maxHeight = boxWithConstraintsScope.maxHeight()
            val padding = 10f
            // The panel height is a third of maxHeight in landscape and a half in portrait, plus
            // 10. With maxHeight 600, that is 210 in landscape and 310 in portrait.
            val menuModifier = SizeKt.fillMaxWidth(
                SizeKt.height(companion, maxHeight / (if (this.isLandscape) 3 else 2) + padding),
                1.0f
            )
            val inset = 4f
            // The 4 inset is applied before the offset. The x offset comes from styleState.value,
            // which must be a FloatValue, or the cast throws.
            val offsetModifier = OffsetKt.offset(
                PaddingKt.padding(menuModifier, inset),
                (this.styleState.value as FloatValue).value,
                0.0f,
                2
            )
            var menuAlignment = Alignments.Companion.start
            val center = Alignments.Companion.center
            val end = Alignments.Companion.end
            // Landscape maps mode ordinals 0, 1 and 2 to start, center and end. Portrait keeps
            // start for 0 and uses end for both 1 and 2. Any other ordinal throws
            // NoWhenBranchMatchedException.
            if (this.isLandscape) {
                when (this.mode.ordinal) {
                    0 -> {}
                    1 -> menuAlignment = center
                    2 -> menuAlignment = end
                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                when (this.mode.ordinal) {
                    0 -> {}
                    1, 2 -> menuAlignment = end
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            val align = boxWithConstraintsScope.align(offsetModifier, menuAlignment)
            val shape = Shapes.defaultShape

            // Background panel; shadow offsets pack x into the high 32 bits and y into the low 32 bits
            val outlineColor = ColorResources.colorResource(2131099824, composer)
            // Each float's raw bits are masked to 32 bits before being combined, because toLong
            // sign-extends negative values. Without the mask, the raw bits of -1f would fill the
            // upper half with ones and corrupt x.
            val outlineOffset = ((-1f).toRawBits().toLong() shl 32) or ((-1f).toRawBits().toLong() and 0xffffffffL)
            // Each layer wraps the previous modifier, so the order is fixed: outline drop shadow,
            // offset drop shadow, gradient background, then three inner shadows.
            val outlined = ShadowModifiers.dropShadow(
                align,
                shape,
                ShadowSpec(1f, outlineColor, 0f, outlineOffset, 48)
            )
            val shadowColor = ColorResources.colorResource(2131099773, composer)
            // This packs the offset (4, 6). The ShadowSpec receives 10, the shadow color, -4 and
            // that offset.
            val shadowOffset = (inset.toRawBits().toLong() shl 32) or (6f.toRawBits().toLong() and 0xffffffffL)
            val shadowed = ShadowModifiers.dropShadow(
                outlined,
                shape,
                ShadowSpec(padding, shadowColor, -4f, shadowOffset, 48)
            )
            val gradientColors = arrayOf(
                Color(ColorResources.colorResource(2131099823, composer)),
                Color(ColorResources.colorResource(2131099822, composer))
            )
            // The two resource colors go through OooOO0o_2.OooOO0 into a gradient brush, which is
            // painted on top of both drop shadows with the same shape.
            val filled = BackgroundKt.background(
                shadowed,
                ScrollSpec.Brushes.gradient(OooOO0o_2.OooOO0(gradientColors)),
                shape,
                4
            )
            val innerColor = ColorResources.colorResource(2131099777, composer)
            // This packs the offset (-2, -2), the opposite direction from the two following inner
            // shadows.
            val innerOffset = ((-2f).toRawBits().toLong() shl 32) or ((-2f).toRawBits().toLong() and 0xffffffffL)
            val innerShaded = ShadowModifiers.innerShadow(
                filled,
                shape,
                ShadowSpec(5f, innerColor, 0f, innerOffset, 48)
            )
            val highlightColor = ColorResources.colorResource(2131099763, composer)
            val highlightOffset = (2f.toRawBits().toLong() shl 32) or (2f.toRawBits().toLong() and 0xffffffffL)
            val highlighted = ShadowModifiers.innerShadow(
                innerShaded,
                shape,
                ShadowSpec(inset, highlightColor, 0f, highlightOffset, 48)
            )
            val edgeColor = Color.defaultColor
            // This uses the same (2, 2) offset as the highlight but with Color.defaultColor.
            val edgeOffset = (2f.toRawBits().toLong() shl 32) or (2f.toRawBits().toLong() and 0xffffffffL)
            // The panel Box has no content and is emitted before the column. The whole shadow and
            // background chain applies only to this box.
            BoxKt.Box(
                ShadowModifiers.innerShadow(highlighted, shape, ShadowSpec(inset, edgeColor, 0f, edgeOffset, 48)),
                composer,
                0
            )

            // Column holding the buttons
            val columnModifier = boxWithConstraintsScope.align(SizeKt.fillMaxWidth(companion, 1.0f), center)
            val measurePolicy = ColumnKt.columnMeasurePolicy(
                Arrangements.top,
                Alignments.Companion.centerHorizontally,
                composer,
                0
            )
            // The key hash, the composition local map and the materialized modifier are all read
            // before the node starts. The same sequence repeats for each button box.
            val currentCompositeKeyHash = composer.OooOO0O().hashCode()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val applyLayoutPlaceholder = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory = UiNode.Companion.nodeFactory
            // A missing applier is reported through ErrorThrower, and the following throw ends the
            // method if that call returns.
            if (composer.applier == null) {
                ErrorThrower.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNode.Companion.setMeasurePolicy
            // The setters run in a fixed order: measure policy, local map, key hash, deactivation
            // check, then modifier. This column node stays open until the last endNode, so each
            // button box becomes its child.
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = UiNode.Companion.setLocalMap
            NodeUpdater.set(composer, currentCompositionLocalMap, setLocalMap)
            val setKeyHash = UiNode.Companion.setKeyHash
            NodeUpdater.setKeyHash(composer, currentCompositeKeyHash, setKeyHash)
            val deactivationCheck = UiNode.Companion.deactivationCheck
            NodeUpdater.runCheck(composer, deactivationCheck)
            val setModifier = UiNode.Companion.setModifier
            NodeUpdater.set(composer, applyLayoutPlaceholder, setModifier)

            // First button
            val firstModifier = SizeKt.fillMaxWidth(WeightKt.weight(companion), 1.0f)
            var rememberedValue = composer.rememberedValue()
            val empty = Composer.Empty
            // The interaction source is remembered with no key, so it is created once and kept
            // across recompositions. Each button reads its own slot in the same order.
            if (rememberedValue === empty) {
                rememberedValue = InteractionSourceImpl()
                composer.updateRememberedValue(rememberedValue)
            }
            val colorState = rememberedValue as InteractionSource
            val onClick = this.onClick
            val clickChanged = composer.Oooo0o0(onClick)
            var rememberedValue2 = composer.rememberedValue()
            // The click lambda is rebuilt only when onClick changes or the slot is empty. The
            // three buttons wrap onClick in SwitchAction(15), IndexedFunction0(15) and
            // IndexedAction(13).
            if (clickChanged || rememberedValue2 === empty) {
                rememberedValue2 = SwitchAction(15, onClick)
                composer.updateRememberedValue(rememberedValue2)
            }
            val appState2 = ClickableKt.clickable(
                firstModifier,
                colorState,
                null,
                false,
                null,
                rememberedValue2 as () -> kotlin.Unit,
                28
            )
            val leadingIcon = this.leadingIcon
            val iconChanged = composer.Oooo0o0(leadingIcon)
            var rememberedValue3 = composer.rememberedValue()
            // Only a change to leadingIcon rebuilds this callback. The menuState captured when the
            // callback was built stays in use until then.
            if (iconChanged || rememberedValue3 === empty) {
                rememberedValue3 = DispatchLambda(0, leadingIcon, this.menuState)
                composer.updateRememberedValue(rememberedValue3)
            }
            // The positioning callback is chained after clickable, so it sees the weighted,
            // full-width size of the button.
            val appState3 = PositionedKt.onPositioned(appState2, rememberedValue3 as Function1<*, *>)
            val boxPolicy = BoxKt.boxMeasurePolicy(center, false)
            val currentCompositeKeyHash1 = composer.OooOO0O().hashCode()
            val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
            val applyLayoutPlaceholder1 = ModifierMaterializer.materialize(composer, appState3)
            if (composer.applier == null) {
                ErrorThrower.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
            NodeUpdater.set(composer, currentCompositionLocalMap1, setLocalMap)
            // NodeKeyHash.update takes the key hash and the deactivation check together, in place
            // of the two separate calls used for the column.
            NodeKeyHash.update(currentCompositeKeyHash1, composer, setKeyHash, composer, deactivationCheck)
            NodeUpdater.set(composer, applyLayoutPlaceholder1, setModifier)
            // The first button's image passes padding (10) as the first edge value and an empty
            // content description.
            ImageKt.Image(
                PainterResources.painterResource(2131231607, 0, composer),
                "",
                PaddingKt.paddingEdges(companion, padding, 0.0f, 0.0f, 0.0f, 14),
                null,
                null,
                0.0f,
                composer,
                440,
                120
            )
            // This closes the first button box, so the next box becomes a sibling inside the
            // column.
            composer.endNode()

            // Second button
            val secondModifier = SizeKt.fillMaxWidth(WeightKt.weight(companion), 1.0f)
            var rememberedValue4 = composer.rememberedValue()
            if (rememberedValue4 === empty) {
                rememberedValue4 = InteractionSourceImpl()
                composer.updateRememberedValue(rememberedValue4)
            }
            val colorState2 = rememberedValue4 as InteractionSource
            val clickChanged2 = composer.Oooo0o0(onClick)
            var rememberedValue5 = composer.rememberedValue()
            if (clickChanged2 || rememberedValue5 === empty) {
                rememberedValue5 = IndexedFunction0(15, onClick)
                composer.updateRememberedValue(rememberedValue5)
            }
            val appState5 = ClickableKt.clickable(
                secondModifier,
                colorState2,
                null,
                false,
                null,
                rememberedValue5 as () -> kotlin.Unit,
                28
            )
            val iconChanged2 = composer.Oooo0o0(leadingIcon)
            var rememberedValue6 = composer.rememberedValue()
            if (iconChanged2 || rememberedValue6 === empty) {
                // Same key rule as the first callback, but this one pairs leadingIcon with
                // trailingIcon.
                rememberedValue6 = AdStateLambda(3, leadingIcon, this.trailingIcon)
                composer.updateRememberedValue(rememberedValue6)
            }
            val appState6 = PositionedKt.onPositioned(appState5, rememberedValue6 as Function1<*, *>)
            val boxPolicy2 = BoxKt.boxMeasurePolicy(center, false)
            val currentCompositeKeyHash2 = composer.OooOO0O().hashCode()
            val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
            val applyLayoutPlaceholder2 = ModifierMaterializer.materialize(composer, appState6)
            if (composer.applier == null) {
                ErrorThrower.throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, boxPolicy2, setMeasurePolicy)
            NodeUpdater.set(composer, currentCompositionLocalMap2, setLocalMap)
            NodeKeyHash.update(currentCompositeKeyHash2, composer, setKeyHash, composer, deactivationCheck)
            NodeUpdater.set(composer, applyLayoutPlaceholder2, setModifier)
            // The third edge value is 10 only in portrait, where this is the last button. In
            // landscape, the third button carries that 10 instead.
            val secondPainter = PainterResources.painterResource(2131231608, 0, composer)
            ImageKt.Image(
                secondPainter,
                "",
                PaddingKt.paddingEdges(
                    companion,
                    0.0f,
                    0.0f,
                    if (this.isLandscape) 0.0f else padding,
                    0.0f,
                    11
                ),
                null,
                null,
                0.0f,
                composer,
                56,
                120
            )
            composer.endNode()

            // Third button, only when isLandscape is set
            if (this.isLandscape) {
                // Each branch opens with Oooo0o under its own key and closes with Oooo00O, so
                // slots in the landscape branch are kept apart from the portrait path.
                composer.Oooo0o(-1159456424)
                val thirdModifier = SizeKt.fillMaxWidth(WeightKt.weight(companion), 1.0f)
                var rememberedValue7 = composer.rememberedValue()
                if (rememberedValue7 === empty) {
                    rememberedValue7 = InteractionSourceImpl()
                    composer.updateRememberedValue(rememberedValue7)
                }
                val colorState3 = rememberedValue7 as InteractionSource
                val clickChanged3 = composer.Oooo0o0(onClick)
                var rememberedValue8 = composer.rememberedValue()
                if (clickChanged3 || rememberedValue8 === empty) {
                    rememberedValue8 = IndexedAction(13, onClick)
                    composer.updateRememberedValue(rememberedValue8)
                }
                val appState7 = ClickableKt.clickable(
                    thirdModifier,
                    colorState3,
                    null,
                    false,
                    null,
                    rememberedValue8 as () -> kotlin.Unit,
                    28
                )
                val iconChanged3 = composer.Oooo0o0(leadingIcon)
                var rememberedValue9 = composer.rememberedValue()
                if (iconChanged3 || rememberedValue9 === empty) {
                    // This callback pairs leadingIcon with actionIcon and is rebuilt only when
                    // leadingIcon changes.
                    rememberedValue9 = IconFunction(4, leadingIcon, this.actionIcon)
                    composer.updateRememberedValue(rememberedValue9)
                }
                val appState8 = PositionedKt.onPositioned(appState7, rememberedValue9 as Function1<*, *>)
                val layoutProps = BoxKt.boxMeasurePolicy(center, false)
                val currentCompositeKeyHash3 = composer.OooOO0O().hashCode()
                val currentCompositionLocalMap3 = composer.currentCompositionLocalMap
                val appState9 = ModifierMaterializer.materialize(composer, appState8)
                if (composer.applier == null) {
                    ErrorThrower.throwInvalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, layoutProps, setMeasurePolicy)
                NodeUpdater.set(composer, currentCompositionLocalMap3, setLocalMap)
                NodeKeyHash.update(currentCompositeKeyHash3, composer, setKeyHash, composer, deactivationCheck)
                NodeUpdater.set(composer, appState9, setModifier)
                // Like the portrait second button, this image passes 10 as its third edge value.
                ImageKt.Image(
                    PainterResources.painterResource(2131231606, 0, composer),
                    "",
                    PaddingKt.paddingEdges(
                        companion,
                        0.0f,
                        0.0f,
                        padding,
                        0.0f,
                        11
                    ),
                    null,
                    null,
                    0.0f,
                    composer,
                    440,
                    120
                )
                composer.endNode()
                composer.Oooo00O()
            } else {
                // The portrait path still opens and closes a group under a different key, so both
                // paths have matching group starts and ends.
                composer.Oooo0o(-1158461789)
                composer.Oooo00O()
            }
            // This closes the column node, after all of its button boxes have been emitted.
            composer.endNode()
        } else {
            // When the body is skipped, nothing is re-emitted, and the panel and buttons from the
            // last composition are not rebuilt.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
