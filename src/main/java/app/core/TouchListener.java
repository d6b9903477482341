/*
 * Touch handler with two behaviors picked by kind: kind 0 sets z03's g flag and clicks the view,
 * and any other kind defers to o1.a.
 */
package app.core;

import dramerex.z03;

import android.view.MotionEvent;
import android.view.View;

import com.vungle.ads.internal.o1;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                ((z03) this.target).g.set(true);
                v.performClick();
                return false;
            default:
                return o1.a((o1) this.target, v, event);
        }
    }
}
