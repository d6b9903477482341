package app.dispatch2

import android.graphics.drawable.Icon
import androidx.compose.runtime.Composer

/** The restart block of ActionIconRenderer.renderIcon: composes the icon again with the same arguments. */
class IconContentLambda(
    val renderer: ActionIconRenderer,
    val icon: Icon,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        renderer.renderIcon(icon, composer, changed or 1)
    }
}
