package app.ui2

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/** The draw block of an action icon: kind 1 draws [payload], a Drawable, over the whole scope. */
class DrawableContentLambda(val kind: Int, val payload: Any?) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        val drawable = payload as Drawable
        scope.drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
        }
    }
}
