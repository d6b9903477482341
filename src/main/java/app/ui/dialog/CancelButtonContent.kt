/*
 * Composes one text button label from string resource 2131951818 at font size 17 with
 * ButtonTextColor.SECONDARY; SharedLambdas.offsetLayer wraps it. When OooOOOo returns false,
 * Oooo000 runs and nothing is emitted.
 */
package app.ui.dialog

import androidx.compose.runtime.Composer
import app.ads.TextButtonComposable
import app.compose.text.StringSupplier
import app.compose.text.packIntAsLong
import app.layout.lambdas.ButtonScope
import app.theme.ButtonTextColor
import app.theme.ColorResolver
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.Oooo000

class CancelButtonContent : Function3<ButtonScope, Composer, Int, Unit> {
    override fun invoke(
        receiver: ButtonScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip when nothing changed and the group may be skipped
        if (composer.OooOOOo(changed and 1, (changed and 0x11) != 16)) {
            // Same string and color as branch 0 of ButtonLambda; ConfirmButtonContent differs only
            // in this resource id.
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
}
