/*
 * Draws an action icon in Compose using hand-written restart groups. renderIcon turns an Icon into
 * a Drawable, remembered against the icon and the current Context, and passes it to
 * renderDrawable. renderDrawable draws the Drawable on a surface filled with the chip corner
 * radius. On exit, each function registers a lambda that the runtime calls to recompose it with
 * the same arguments.
 */
package app.dispatch2

import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.callbacks.ColorSchemeLambda
import app.draw.composeLambda
import app.layout.lambdas.ColorScheme
import app.layout.lambdas.fill
import androidx.compose.ui.Modifier as UiModifier
import app.ui2.DrawableContentLambda
import app.ui3.ChipDimens

object ActionIconRenderer {

    @OptIn(InternalComposeApi::class)
    fun renderIcon(icon: Icon, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(2116504409)
        // A new icon instance adds 4, an unchanged one adds 2. With changed 48 and the same icon,
        // the result is 50, and 50 and 0x13 is 18, so the body may be skipped.
        val changedResult = (if (restartComposer.changedInstance(icon)) 4 else 2) or changed
        if (restartComposer.shouldExecute((changedResult and 0x13) != 18, changedResult and 0x1)) {
            val context = restartComposer.consume(LocalContext)
            val keysChanged = restartComposer.changed(icon) or restartComposer.changed(context)
            var drawableMutable = restartComposer.rememberedValue()
            // The Drawable is reloaded only when the icon or Context changed, or when nothing has
            // been remembered yet; otherwise the cached Drawable is reused.
            if (keysChanged || drawableMutable === Composer.Empty) {
                drawableMutable = icon.loadDrawable(context)
                restartComposer.updateRememberedValue(drawableMutable)
            }
            val drawable = drawableMutable as Drawable?
            if (drawable == null) {
                restartComposer.endRestartGroup()?.updateScope(ColorSchemeLambda(this, icon, changed, 2))
                return
            }
            renderDrawable(drawable, restartComposer, 48)
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope(IconContentLambda(this, icon, changed, 0))
    }

    @OptIn(InternalComposeApi::class)
    fun renderDrawable(drawable: Drawable, composer: Composer, changed: Int) {
        val restartComposer = composer.startRestartGroup(257732500)
        val changedResult = (if (restartComposer.changedInstance(drawable)) 4 else 2) or changed
        // Only the low two bits decide here. A new drawable with changed 48 gives 52, and 52 and 3
        // is 0, so the body runs.
        if (restartComposer.shouldExecute((changedResult and 0x3) != 2, changedResult and 0x1)) {
            val modifier = fill(UiModifier, ChipDimens.cornerRadius)
            val drawableChanged = restartComposer.changedInstance(drawable)
            var drawBlock = restartComposer.rememberedValue()
            // The draw block is rebuilt only for a new drawable instance, so the same block is
            // passed on while the drawable stays the same.
            if (drawableChanged || drawBlock === Composer.Empty) {
                drawBlock = DrawableContentLambda(1, drawable)
                restartComposer.updateRememberedValue(drawBlock)
            }
            @Suppress("UNCHECKED_CAST")
            ColorScheme.Surface(composeLambda(modifier, drawBlock as Function1<Any?, Unit>), restartComposer, 0)
        } else {
            restartComposer.skipToGroupEnd()
        }
        restartComposer.endRestartGroup()?.updateScope(ActionPresenterLambda(this, drawable, changed))
    }
}
