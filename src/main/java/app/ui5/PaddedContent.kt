/*
 * Provides LocalDimens from dimens(composer) around a remembered ConditionalContentLambda that
 * receives the RoundedShape argument.
 */
package app.ui5

import androidx.compose.runtime.Composer
import app.compose.lambda.rememberLambda
import app.compose.state.ProvideLocal
import app.layout.lambdas.RoundedShape
import app.ui.dimens.LocalDimens
import app.ui.dimens.dimens
import androidx.compose.runtime.OooOOOo
import androidx.compose.runtime.Oooo000
import androidx.compose.runtime.Oooo0o0

class PaddedContent : Function3<RoundedShape, Composer, Int, Unit> {
    override fun invoke(
        p1: RoundedShape,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Mark whether the padding argument differs from the last composition
        if ((dirty and 6) == 0) {
            // Runs only when the caller left bits 2 and 4 clear: 4 when Oooo0o0 returns true for
            // p1, 2 when false.
            dirty = dirty or if (composer.Oooo0o0(p1)) 4 else 2
        }
        // With changed 16 and Oooo0o0 false, dirty is 18. Masking with 0x13 leaves 18, so the
        // second argument is false.
        if (composer.OooOOOo(dirty and 1, (dirty and 0x13) != 18)) {
            val dims = dimens(composer)
            ProvideLocal(
                LocalDimens provides dims,
                rememberLambda(1962305863, ConditionalContentLambda(p1, 0), composer),
                composer,
                56
            )
        } else {
            composer.Oooo000()
        }
    }
}
