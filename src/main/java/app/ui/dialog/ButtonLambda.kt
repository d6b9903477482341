/*
 * Composes the content of one of two buttons, chosen by index. Index 0 shows one text label. Any
 * other index shows an icon of size 42, then a text label given FillKt.fillWidth(…, 1f). Both
 * branches compose only when OooOOOo returns true; otherwise they call Oooo000 and emit nothing.
 */
package app.ui.dialog

import androidx.compose.runtime.Composer
import app.ads.TextButtonComposable
import app.compose.text.StringSupplier
import app.compose.text.packIntAsLong
import app.layout.lambdas.ButtonScope
import app.layout.lambdas.FillKt
import app.theme.ButtonTextColor
import app.theme.ColorResolver
import app.theme.ColorValue
import app.theme.DrawableResources
import app.theme.FloatValue
import app.ui.IconComposable
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.Oooo000

class ButtonLambda(
    private val index: Int
) : Function3<ButtonScope, Composer, Int, Unit> {

    override fun invoke(p1: ButtonScope, composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                // The second argument is false only when bits 0x10 and 0x01 of changed read
                // exactly 0x10. Changed 16 gives false, while 17 or 0 give true.
                if (composer.OooOOOo(changed and 1, (changed and 0x11) != 16)) {
                    // Branch 0 passes the same arguments as CancelButtonContent, so a change to
                    // one has to be copied to the other to keep them alike.
                    val text = StringSupplier.getString2(2131951818, composer)
                    val fontSize = 17.packIntAsLong()
                    TextButtonComposable(
                        text,
                        null,
                        ColorResolver.resolve(2131099803, composer),
                        fontSize,
                        ButtonTextColor.SECONDARY,
                        0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262058
                    )
                } else {
                    composer.Oooo000()
                }
            }

            else -> {
                // Any index other than 0 lands here; TextButtonLambdaHolder builds index 0.
                if (composer.OooOOOo(changed and 1, (changed and 0x11) != 16)) {
                    val icon = DrawableResources.painter(2131231630, 0, composer)
                    // The same base modifier feeds both the icon's size and the label's fill
                    // width, so changing it affects both.
                    val baseModifier = FloatValue.Modifier2
                    IconComposable(
                        icon,
                        null,
                        FillKt.size(baseModifier, 42),
                        null,
                        null,
                        0f,
                        composer,
                        440,
                        120
                    )

                    val text = StringSupplier.getString2(2131952661, composer)
                    val color = ColorValue.TEXT_COLOR
                    val fontSize = 17.packIntAsLong()
                    val weight = ButtonTextColor.SECONDARY
                    // Unlike branch 0, this label takes ColorValue.TEXT_COLOR instead of a
                    // resolved color resource, and passes 2 and 1 in two of the trailing slots.
                    TextButtonComposable(
                        text,
                        FillKt.fillWidth(baseModifier, 1f),
                        color,
                        fontSize,
                        weight,
                        0L, null, 0L, 2, false, 1, 0, null,
                        composer, 1597872, 24960, 241576
                    )
                } else {
                    composer.Oooo000()
                }
            }
        }
    }
}
