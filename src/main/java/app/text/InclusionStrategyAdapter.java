package app.text;

import app.ads.render.TextFieldCallback;

import android.graphics.RectF;
import android.text.Layout;

/**
 * Adapter class that implements the Layout.TextInclusionStrategy interface
 * by delegating the inclusion check to a TextFieldCallback function.
 */
public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final TextFieldCallback callback;

    public InclusionStrategyAdapter(TextFieldCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF lineBounds) {
        // The callback must return a Boolean: another type fails this cast, and a null result
        // throws when unboxed on the next line.
        Boolean result = (Boolean) this.callback.invoke(segmentBounds, lineBounds);
        // Invoke the callback to determine if the segment is inside the line bounds
        return result.booleanValue();
    }
}
