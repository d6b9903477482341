/*
 * Fills a constraints box with a hosted view inside a shadowed card as tall as the box is wide. It
 * remembers a ViewFactoryCallback once and a ViewUpdateCallback that is recreated whenever the
 * stateHolder instance differs from the last pass. Both callbacks are passed to HostedViews.embed
 * together with the shadow modifier.
 */
package app.ui.compose2

import actions.ViewFactoryCallback
import androidx.compose.runtime.Composer
import basic.Shadows
import foundation.ViewUpdateCallback
import layout.ConstraintsBoxScope
import layout.SizeModifiers
import res.ColorResources
import shape.RoundedShapes
import ads.model.ResourceHolder
import androidx.compose.ui.Modifier as UiModifier
import views.HostedViews
import androidx.compose.runtime.OooOOOo

class CardBoxContentLambda(val stateHolder: ResourceHolder) :
    (ConstraintsBoxScope, Composer, Int) -> Unit {

    override fun invoke(
        scope: ConstraintsBoxScope,
        composer: Composer,
        changed: Int,
    ) {
        var flags = changed
        // Bits under mask 6 describe the scope; when they are zero the composer compares the scope
        // itself, giving 4 if it changed and 2 if not.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.changed(scope)) 4 else 2)
        }
        // Masked with 0x13 the flags equal 18 only for an unchanged scope plus bit 16 with bit 0
        // clear, and only then is false passed.
        if (composer.OooOOOo(flags and 1, (flags and 0x13) != 18)) {
            val sized = SizeModifiers.height(UiModifier.Companion, scope.maxWidth)
            val elevation = 8f
            val shadowed = Shadows.shadow(
                sized, elevation, RoundedShapes.rounded(elevation),
                ColorResources.color(2131099782, composer), ColorResources.color(2131099782, composer), 4,
            )
            // This slot read must come before the update read below, because remembered values are
            // matched by position.
            var factory = composer.rememberedValue()
            val empty = Composer.Empty
            if (factory === empty) {
                factory = ViewFactoryCallback(9)
                composer.updateRememberedValue(factory)
            }
            val viewFactory = factory as (Any?) -> Any?
            val holder = stateHolder
            val holderChanged = composer.changedInstance(holder)
            // The view update is rebuilt when the state holder changes.
            var update = composer.rememberedValue()
            if (holderChanged || update === empty) {
                update = ViewUpdateCallback(8, holder)
                composer.updateRememberedValue(update)
            }
            HostedViews.embed(viewFactory, shadowed, update as (Any?) -> Any?, composer, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
