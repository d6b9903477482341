/*
 * Draws a start icon, a title, a subtitle and an end icon inside a constraint scope, packaged as a
 * composable function object. Each pass resets the scope, creates three references, registers a
 * spread chain of the first two, and mixes that chain into a running hash. The title, the subtitle
 * and the end icon each get a constraint lambda held in the composer's remembered slots, rebuilt
 * only when the references it captures change. If the hash ends the pass different from where it
 * started, onChanged is called.
 */
package app.ui.compose2

import ssdp.marker.ServiceMarker
import app.core.AdUtils
import constraint.ChainScope
import constraint.ChainStyle
import constraint.ChainEntry
import app.ads.TextButtonComposable
import app.ui.IconComposable
import layout.ComposeDefaults
import layout.Spacing
import scale.ImageScale
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.Color
import font.ButtonTextColor
import resources.ColorResolver
import painter.ButtonState
import androidx.compose.runtime.Composer

class TitledChainContent(
    val scope: ChainScope,
    val onChanged: () -> Unit,
    val startIcon: ButtonState,
    val title: String,
    val subtitle: String,
    val endIcon: ButtonState
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the composer is skipping and the masked change bits,
        // (changed and 0xb), equal 2; any other bit pattern redraws.
        if ((changed and 0x0000000b xor 2) != 0 || !composer.skipping) {
            // Captured before any mutation so the final comparison covers everything this pass
            // adds to the hash.
            val hashBefore = scope.hashState
            scope.reset()
            composer.startReplaceableGroup(62080569)
            // Inner is built once and reused on later passes while cachedRefs stays set.
            if (scope.cachedRefs == null) {
                scope.cachedRefs = scope.Inner()
            }
            val ref1 = scope.createRef()
            val ref2 = scope.createRef()
            val chainRefs = arrayOf(ref1, ref2)
            val ref3 = scope.createRef()
            val style = ChainStyle.Spread

            // Post-increment gives this chain the current index and leaves the next one for a
            // later chain.
            val id = scope.nextIndex++
            scope.chains.add(ChainEntry(id, chainRefs, style))
            // Mix the new chain into the scope's hash so a changed layout can be detected afterwards
            scope.hashState = ((scope.hashState * 1009 + 17) % 1000000007)
            // Worked example: from a state of 0 the step above gives 17, then each step multiplies
            // by 1009, adds a hash and reduces modulo 1000000007, so the state stays below that
            // bound.
            repeat(2) {
                scope.hashState = ((scope.hashState * 1009 + (chainRefs[it].hashCode())) % 1000000007)
            }
            scope.hashState = ((scope.hashState * 1009 + (style.hashCode())) % 1000000007)
            val anchor = ServiceMarker(id)

            val contentScale = ImageScale.Modes.DEFAULT
            val baseModifier = UiModifier
            val startIconModifier = ComposeDefaults.chainPlacer
            IconComposable.draw(startIcon, null, startIconModifier, null, contentScale, 0.0f, composer, 25016, 104)

            val titleColor = Color.title
            val titleSize = AdUtils.dpToPx(20)
            val titleFont = ButtonTextColor.Default
            // Plain `or` instead of `||` makes every changed call run, so all three comparisons
            // are made on each pass.
            val titleChanged = composer.changed(ref3) or composer.changed(ref2) or composer.changed(anchor)
            var titleConstraints = composer.rememberedValue()
            // Composer.Empty marks a slot that has not been filled yet, as on first composition.
            if (titleChanged || titleConstraints == Composer.Empty) {
                titleConstraints = ChainedConstraintLambda(ref3, ref2, anchor)
                composer.updateRememberedValue(titleConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val titleModifier = ChainScope.constrain(baseModifier, ref1, titleConstraints as (Any?) -> Unit)
            TextButtonComposable.draw(
                title, titleModifier, titleColor, titleSize, titleFont, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 1597824, 24960, 241576
            )

            val subtitleColor = ColorResolver.resolve(2131099791, composer)
            val subtitleSize = AdUtils.dpToPx(14)
            // The subtitle lambda captures only ref1 and ref3, so only those two are compared.
            val subtitleChanged = composer.changed(ref1) or composer.changed(ref3)
            var subtitleConstraints = composer.rememberedValue()
            if (subtitleChanged || subtitleConstraints == Composer.Empty) {
                subtitleConstraints = ConstraintLayoutLambda(ref1, ref3)
                composer.updateRememberedValue(subtitleConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val subtitleModifier = Spacing.padding(
                ChainScope.constrain(baseModifier, ref2, subtitleConstraints as (Any?) -> Unit),
                0.0f, 8, 0.0f, 0.0f, 13
            )
            TextButtonComposable.draw(
                subtitle, subtitleModifier, subtitleColor, subtitleSize, titleFont, 0L, null, 0L, 2, false, 1, 0, null,
                composer, 1597440, 24960, 241576
            )

            // The end icon is given a fixed size before it is constrained to ref3.
            val sizedModifier = ComposeDefaults.size(baseModifier, 75)
            var endIconConstraints = composer.rememberedValue()
            // This lambda captures nothing, so it is stored once and reused on every later pass.
            if (endIconConstraints == Composer.Empty) {
                endIconConstraints = SingletonConstraintLambda
                composer.updateRememberedValue(endIconConstraints)
            }
            @Suppress("UNCHECKED_CAST")
            val endIconModifier = ChainScope.constrain(sizedModifier, ref3, endIconConstraints as (Any?) -> Unit)
            IconComposable.draw(endIcon, null, endIconModifier, null, null, 0.0f, composer, 56, 120)

            composer.endReplaceableGroup()
            // A hash equal to the starting value means no callback is made.
            if (scope.hashState != hashBefore) {
                onChanged()
            }
        } else {
            // Skipped passes leave the previous output and the scope untouched.
            composer.skipToGroupEnd()
        }
    }
}
