@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composer
import app.graphics.ColorValue

/**
 * Icon slot content that draws the drawable and ignores the ColorValue. It is skipped when the
 * flags allow.
 */
class DrawableIconContent(val drawable: Drawable) :
    Function3<ColorValue, Composer, Int, Unit> {

    override fun invoke(
        value: ColorValue,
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
