/*
 * Draws the receiver's content, then draws the image held in the shared reference, shifted by the
 * bounds' width and height.
 */
package app.ui

import app.core.Bounds
import app.drawing.DrawScope
import app.drawing.drawImage
import app.graphics.ImageBitmap
import app.graphics.Paint
import kotlin.jvm.internal.Ref

class DrawContentAction(
    val size: Bounds,
    val content: Ref.ObjectRef<ImageBitmap>,
    val srcSize: Long,
    val paint: Paint
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any {
        val ds = o as DrawScope
        ds.drawContent()
        val cx = size.width
        val cy = size.height
        ds.drawContext.transform.translate(cx, cy)
        try {
            ds.drawImage(content.element, srcSize = srcSize, colorFilter = paint)
        } finally {
            // The translation is undone in finally, so the shift by (width, height) never leaks
            // into later drawing, even when drawImage throws.
            ds.drawContext.transform.translate(-cx, -cy)
        }
        return Unit
    }
}
