/*
 * A WebView that still runs its normal touch and click handling but always returns false, so
 * callers see every touch event and click as not handled.
 */
package app.ui4;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class TouchIgnoringWebView extends WebView {
    public TouchIgnoringWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        super.onTouchEvent(motionEvent);
        return false;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return false;
    }
}
