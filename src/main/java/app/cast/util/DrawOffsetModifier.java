/*
 * Supplies the cache-building step for drawWithCache: it builds a shape from half the cached width
 * and a tint filter from the stored value, then returns a draw step that hands both to
 * GestureLambda.
 */
package app.cast.util;

import kotlin.jvm.functions.Function1;
import app.layout.draw.DrawCacheScope;
import app.layout.scrollspec.PathShape;
import app.layout.scrollspec.TintFilter;

import kotlin.jvm.functions.Function0;

public final class DrawOffsetModifier implements Function1 {

    public final Function0 action;
    public final boolean enabled;

    public DrawOffsetModifier(long packedSize, Function0 action, boolean enabled) {
        this.size = packedSize;
        this.action = action;
        this.enabled = enabled;
    }

    /**
     * Whatever the constructor parameter name suggests, ClickableModifierFactory passes the tint
     * colour here, and it is used only for the tint filter.
     */
    public final long size;

    @Override
    public Object invoke(Object scope) {
        final DrawCacheScope scope2 = (DrawCacheScope) scope;
        // Half of the width stored in the high 32 bits of the packed size.
        final PathShape shape = OverlayControls.buildShape(scope2, Float.intBitsToFloat((int) (scope2.cacheParams.getSize() >> 32)) / 2.0f);
        final TintFilter spec = new TintFilter(size, 5);
        return scope2.onDraw(new GestureLambda(action, enabled, shape, spec));
    }

}
