/*
 * Draws a card-like popup and a fixed-size frame as composable functions that take a Composer and
 * change bits directly. drawCard hands its color and a semantics-wrapped modifier to
 * Popups.handlePopup, and the semantics lambda is remembered per scope. CardFrame sizes a spacer
 * from the two radius fields. Both functions open a restart group first and close it last, then
 * give any returned scope a lambda that holds their arguments.
 */
package app.ads.render

import androidx.compose.runtime.Composer
import app.base.VoidResult
import app.composable.ComposableLambdas
import app.functions.Lambda1
import app.inspect.InspectorInfos
import app.lambdas.SwitchLambda
import app.layout.Spacers
import app.popup.OffsetProvider
import app.popup.Popups
import app.restart.DefaultHandleRestartLambda
import app.semantics.SemanticsModifiers
import app.sizing.SizeModifiers
import app.ui.Alignment
import app.ui.ComposedModifiers
import androidx.compose.ui.Modifier
object CardDefaults {

    @JvmField
    val baseRadius: Float = 25f

    /**
     * Derived from baseRadius: 25 * 2 / 2.4142137 is about 20.71, and CardFrame passes it to
     * SizeModifiers.size ahead of baseRadius.
     */
    @JvmField
    val diagonalRadius: Float = baseRadius * 2f / 2.4142137f

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun drawCard(
        scope: OffsetProvider,
        modifier: Modifier,
        color: Long,
        composer: Composer,
        changed: Int,
    ) {
        var currentColor = color
        val restartComposer = composer.startRestartGroup(1776202187)
        val dirty = (if (restartComposer.changed(scope)) 4 else 2) or changed or
            (if (restartComposer.changed(modifier)) 32 else 16) or 0x80
        // Scope adds 4 if changed and 2 if not, modifier adds 32 or 16, and 0x80 is always set.
        // The test is false only when the masked bits equal 146: changed = 0 with nothing changed
        // gives 0x92 = 146, while a changed scope gives 0x94 and makes it true.
        if (restartComposer.OooOOOo(dirty and 1, (dirty and 0x93) != 146)) {
            restartComposer.startDefaults()
            val flags: Int
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                flags = dirty and 0x380.inv()
            } else {
                flags = dirty and 0x380.inv()
                // the caller's color is used as given
                currentColor = color
            }
            restartComposer.endDefaults()
            val scopeFlags = flags and 0xe
            // Only an exact 4 in bits 1 to 3 counts as a changed scope, so bits merged in from
            // changed can hide it.
            val scopeChanged = scopeFlags == 4
            var semanticsLambda = restartComposer.rememberedValue()
            // A stable scope keeps the remembered lambda, which is rebuilt only on a scope change
            // or when the slot is empty.
            if (scopeChanged || semanticsLambda == Composer.Empty) {
                semanticsLambda = SwitchLambda(2, scope)
                restartComposer.updateRememberedValue(semanticsLambda)
            }
            val handleModifier = SemanticsModifiers.semantics(
                modifier,
                false,
                semanticsLambda as Lambda1<Any?, VoidResult>,
            )
            Popups.handlePopup(
                scope,
                Alignment.Presets.anchor,
                ComposableLambdas.rememberLambda(
                    -1653527038,
                    HandleContentLambda(currentColor, handleModifier),
                    restartComposer,
                ),
                restartComposer,
                scopeFlags or 0x1b0,
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val recomposeScope = restartComposer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.OooO0Oo = HandleRestartLambda(scope, modifier, currentColor, changed)
        }
    }

    @JvmStatic
    fun CardFrame(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        var currentModifier = modifier
        val restartComposer = composer.startRestartGroup(694251107)
        val modifierDefaulted = defaults and 1
        // Bit 0 of defaults marks the modifier as omitted, so it is not compared and 6 is merged
        // in instead. With defaults = 1 and changed = 0, dirty is 6 and dirty & 3 is 2, which
        // makes the test false.
        val dirty = if (modifierDefaulted != 0) {
            changed or 6
        } else {
            (if (restartComposer.changed(currentModifier)) 4 else 2) or changed
        }
        if (restartComposer.OooOOOo(dirty and 1, (dirty and 3) != 2)) {
            if (modifierDefaulted != 0) {
                currentModifier = Modifier
            }
            val sized = SizeModifiers.size(currentModifier, diagonalRadius, baseRadius)
            val drawLambda = HandleDrawLambda()
            Spacers.spacer(
                restartComposer,
                ComposedModifiers.composed(sized, InspectorInfos.noInspectorInfo, drawLambda),
            )
        } else {
            restartComposer.skipToGroupEnd()
        }
        val recomposeScope = restartComposer.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.OooO0Oo = DefaultHandleRestartLambda(currentModifier, changed, defaults)
        }
    }
}
