@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import android.app.RemoteAction
import androidx.compose.runtime.Composer
import app.graphics.ColorValue

/**
 * Icon slot content that draws the action's icon and ignores the ColorValue. It is skipped when
 * the flags allow.
 */
class RemoteActionIconContent(val action: RemoteAction) :
    Function3<ColorValue, Composer, Int, Unit> {

    override fun invoke(
        value: ColorValue,
        composer: Composer,
        flags: Int
    ) {
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            ActionIconRenderer.renderIcon(action.icon, composer, 48)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
