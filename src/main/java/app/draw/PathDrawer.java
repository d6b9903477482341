/*
 * Draws one shape outline onto a canvas as a Function0 callback. invoke asks the manager's shape
 * for an outline at the stored size, using the manager's density and a layout direction taken from
 * the sign of direction. It then draws the outline with the stored paint, starting at x and
 * vertically centred on centerY, and returns Unit.
 */
package app.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import o000O0O.OooOOO0_2;

import o0O0O00.OooOOOo_2;
import o0O0O00.OoooO0_2;
import o0O0O00.OoooO_2;

import oo0o0Oo.OooO0o0_2;

import kotlin.Unit;

public final class PathDrawer implements Function0 {
    public final CacheDirManager source;
    public final long size;
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int x;
    public final float centerY;

    public PathDrawer(CacheDirManager source, long size, int direction, Canvas canvas, Paint paint, int x, float centerY) {
        this.source = source;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.x = x;
        this.centerY = centerY;
    }

    // Draws the outline of the given size vertically centred on centerY, starting at x.
    @Override
    public final Object invoke() {
        CacheDirManager manager = source;
        int dir = direction;
        // A positive direction gives Ltr; zero or negative gives Rtl.
        OooOOO0_2 layoutDirection = dir > 0 ? OooOOO0_2.Ltr : OooOOO0_2.Rtl;
        o000O0O.OooO0OO_2 density = manager.density;
        long outlineSize = size;
        OoooO0_2 outline = manager.shape.OooO00o(outlineSize, layoutDirection, density);
        float left = x;
        boolean isPathOutline = outline instanceof OoooO0_2.OooO00o_2;
        Canvas target = canvas;
        Paint fill = paint;
        float middle = centerY;
        if (isPathOutline) {
            target.save();
            o0O0O00.OooOOO0_2 path = ((OoooO0_2.OooO00o_2) outline).OooO00o;
            oo0o0Oo.OooO0OO_2 bounds = path.OooOOoo();
            float top = bounds.OooO0O0;
            // Centres the path vertically on middle. For example, bound values 10 and 50 give a
            // height of 40, so the shift is middle - 20.
            target.translate(left, middle - (bounds.OooO0Oo - top) / 2.0F);
            if (path == null) {
                throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
            }
            target.drawPath(path.OooO00o, fill);
            // Restoring undoes the translate, so later drawing on this canvas is not shifted.
            target.restore();
        } else {
            oo0o0Oo.OooO0Oo_2 roundRect = ((OoooO0_2.OooO0OO_2) outline).OooO00o;
            // When the check fails, the rect is turned into a fresh path and drawn like the first
            // branch.
            if (!OooO0o0_2.OooO0Oo(roundRect)) {
                o0O0O00.OooOOO0_2 path = OooOOOo_2.OooO00o();
                OoooO_2.OooO0o0(path, roundRect);
                target.save();
                target.translate(left, middle - roundRect.OooO00o() / 2.0F);
                target.drawPath(path.OooO00o, fill);
                target.restore();
            } else {
                // Corner radius packed in the high 32 bits.
                float radius = Float.intBitsToFloat((int) (roundRect.OooO0o0 >> 32));
                // The right edge is width times dir plus left, so a negative dir extends
                // leftwards. For example, width 30, dir -1 and left 100 give a right edge of 70.
                target.drawRoundRect(left, middle - roundRect.OooO00o() / 2.0F, roundRect.OooO0O0() * dir + left, roundRect.OooO00o() / 2.0F + middle,
                        radius, radius, fill);
            }
        }
        return Unit.INSTANCE;
    }
}
