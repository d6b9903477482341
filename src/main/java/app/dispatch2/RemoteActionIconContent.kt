@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

import android.app.RemoteAction
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * Icon slot content that draws the action's icon and ignores the Color. It is skipped when
 * the flags allow.
 */
class RemoteActionIconContent(val action: RemoteAction) :
    Function3<Color, Composer, Int, Unit> {

    override fun invoke(
        value: Color,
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
