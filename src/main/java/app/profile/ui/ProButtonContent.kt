/*
 * Row content for a button that shows, inside one box layout node, a bold label while the text
 * state is non-empty and a clickable icon otherwise. The node is created or reused, set up through
 * NodeUpdater, filled by one of two replace groups, then closed. The text state must hold a String
 * and the selected state a Boolean, because both are cast directly.
 */
package app.profile.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import app.compose.ClickHandler
import app.compose.state.ComposerErrors
import androidx.compose.runtime.MutableState
import app.core.ValueSupplier
import app.ui.dimens.ThemeDimens
import graphics.ColorTokens
import graphics.PointerModifiers
import handlers.SwitchFunction1
import images.Images
import layout.BoxPolicies
import layout.BoxScopeImpl
import layout.Sizing
import node.UiNode
import resources.DrawableResources
import textstyle.TextAlignment
import typography.FontWeights
import ui.ModifierMaterializer
import ui.UiAlignment
import androidx.compose.ui.Modifier as UiModifier
import updater.NodeUpdater
import widgets.Texts

class ProButtonContent(
    private val colors: ThemeDimens,
    private val clickHandler: ClickHandler,
    private val textState: MutableState,
    private val selectedState: MutableState,
) : RowScope.(Composer, Int) -> Unit {
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        intValue: Int,
    ) {
        // Worked flags: 16 gives (16 and 0x11) == 16, so the second argument is false; 17 gives
        // 17, so it is true. When the call returns false, the whole body is skipped at the else
        // branch.
        if (composer.OooOOOo(intValue and 1, (intValue and 0x11) != 16)) {
            val base = UiModifier.Companion
            // All node inputs are gathered before the node is started, because the updates below
            // apply them to that open node.
            val measurePolicy = BoxPolicies.measurePolicy(UiAlignment.topStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composer, base)
            val factory = UiNode.nodeFactory
            // Inline box layout node holding either the label or the icon
            if (composer.applier == null) {
                // The error is reported first, and the throw then stops the node from being
                // created without an applier.
                ComposerErrors.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A fresh node is made only while inserting; on recomposition the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updates run in a fixed order: measure policy, local map, key hash, the setup step,
            // and the modifier last.
            NodeUpdater.update(composer, measurePolicy, UiNode.setMeasurePolicy)
            NodeUpdater.update(composer, localMap, UiNode.setLocalMap)
            NodeUpdater.updateHash(composer, keyHash, UiNode.setKeyHash)
            NodeUpdater.runOp(composer, UiNode.finishSetup)
            NodeUpdater.update(composer, materialized, UiNode.setModifier)
            val boxScope = BoxScopeImpl
            // An empty string selects the icon branch, and any other length selects the label.
            val length = (textState.getValue() as String).length
            val dimens = colors
            if (length > 0) {
                // The two branches use different group keys, so switching between label and icon
                // replaces the group instead of reusing the other branch's slots.
                composer.startReplaceGroup(-1069700622)
                // The selected flag picks the string resource: true gives 0x7f1302fa and false
                // gives 0x7f1302f9.
                val text = ValueSupplier.getString2(
                    if (selectedState.getValue() as Boolean) 0x7f1302fa else 0x7f1302f9,
                    composer,
                )
                val textSize = dimens.textSize
                val weight = FontWeights.bold
                Texts.text(
                    text, null, ColorTokens.content, textSize, weight, 0L, TextAlignment(3), 0L, 0, false, 0,
                    0, null, composer, 1573248, 0, 261034,
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1069227655)
                val icon = DrawableResources.painter(0x7f0802e6, 0, composer)
                // The icon is sized from the theme's icon size and centred within the box.
                val iconModifier = boxScope.align(
                    Sizing.size(base, dimens.iconSize),
                    UiAlignment.center,
                )
                val handlerTarget = clickHandler
                // The handler is rebuilt only when clickHandler changes or nothing is remembered
                // yet, so recompositions reuse the same instance.
                val changed = composer.Oooo0o0(handlerTarget)
                var handler = composer.rememberedValue()
                if (changed || handler == Composer.Empty) {
                    handler = SwitchFunction1(11, handlerTarget)
                    composer.updateRememberedValue(handler)
                }
                Images.image(
                    icon,
                    "",
                    PointerModifiers.withHandler(iconModifier, handler as (Any?) -> Unit),
                    null,
                    null,
                    0.0f,
                    composer,
                    56,
                    120,
                )
                composer.endReplaceGroup()
            }
            // This closes the node opened by startReusableNode, and the two calls must stay
            // paired.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
