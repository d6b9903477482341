/*
 * Draw-time callback that resets the DrawScope and then, while the enabled supplier returns true,
 * drives tap and drag handling through ScrollHelpers.drive. When animate is set, the drive runs
 * after begin is called on the track source, and AdPlacement.cancelAndSchedule always receives the
 * track's saved start time afterward.
 */
package app.cast.util;

import app.core.AdPlacement;
import app.drawing.CanvasScope.ScrollTrack;
import app.drawing.DrawScope;
import app.drawing.ScrollHelpers;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.scroll.DragHandler;
import app.scroll.TapHandler;

import kotlin.jvm.functions.Function0;

public final class GestureLambda implements Function1 {
    public final Function0 enabled;
    public final boolean animate;
    public final TapHandler onTap;
    public final DragHandler onDrag;

    public GestureLambda(Function0 function0, boolean z, TapHandler tapHandler, DragHandler dragHandler) {
        this.enabled = function0;
        this.animate = z;
        this.onTap = tapHandler;
        this.onDrag = dragHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Reset runs before the enabled check, so a disabled callback still clears the scope.
        drawScope.reset();
        if (!((Boolean) this.enabled.invoke()).booleanValue()) {
            return Unit.INSTANCE;
        }
        TapHandler tapHandler = this.onTap;
        DragHandler dragHandler = this.onDrag;
        if (this.animate) {
            long frameTimeNanos = drawScope.frameTimeNanos();
            ScrollTrack scrollTrack = drawScope.track();
            // The start time is captured before scrolling so the finally block can pass it on even
            // when drive throws.
            long startTime = scrollTrack.startTime();
            scrollTrack.source().begin();
            try {
                // mirrored horizontally around the given point
                scrollTrack.scroller.scroll(-1.0f, 1.0f, frameTimeNanos);
                ScrollHelpers.drive(drawScope, tapHandler, 0L, 0.0f, dragHandler, 0, 46);
            } finally {
                AdPlacement.cancelAndSchedule(scrollTrack, startTime);
            }
        } else {
            // This is the same drive call as the animated branch, without the scroll and the
            // begin/finally bracket.
            ScrollHelpers.drive(drawScope, tapHandler, 0L, 0.0f, dragHandler, 0, 46);
        }
        return Unit.INSTANCE;
    }
}
