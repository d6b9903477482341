@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Icon slot content that draws the drawable and ignores the Color. It is skipped when the
 * flags allow.
 */
class DrawableIconContent(val drawable: Drawable) :
    Function3<Color, Composer, Int, Unit> {

    override fun invoke(
        value: Color,
        composer: Composer,
        flags: Int
    ) {
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            ActionIconRenderer.renderDrawable(drawable, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
