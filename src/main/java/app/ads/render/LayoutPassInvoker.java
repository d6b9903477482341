/*
 * Holds the arguments of one CountdownState.renderPass call and replays it when invoked as a
 * Function2 with a Composer and an Integer. Bit 0 is set in the first changed mask, and both masks
 * go through ComposeKeys.updateChangedFlags before the call. The Integer argument is unboxed and
 * otherwise unused.
 */
package app.ads.render;

import androidx.compose.runtime.Composer;
import app.base.UnitValue;
import app.collections.EmptyMap;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.picker.ComposeKeys;
import app.registry.PayloadItem;
import app.registry.TextStyle;

public final class LayoutPassInvoker implements Function2 {
    public final int changed;
    public final int changed1;
    public final int cause;
    public final Modifier modifier;
    public final PayloadItem payload;
    public final int sampleIndex;
    public final EmptyMap style;
    public final Function1 onResult;
    public final int orientation;
    public final TextStyle contentPadding;
    public final boolean source;

    /**
     * The isSelected parameter is stored in the source field. renderPass takes its arguments by
     * position, so callers must keep this constructor's argument order.
     */
    public LayoutPassInvoker(PayloadItem payload, Modifier modifier, TextStyle contentPadding, Function1 onResult, int orientation, boolean isSelected, int sampleIndex, int cause, EmptyMap style, int changed, int changed1) {
        this.payload = payload;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.onResult = onResult;
        this.orientation = orientation;
        this.source = isSelected;
        this.sampleIndex = sampleIndex;
        this.cause = cause;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        
        // Bit 0 is forced on first, so a stored changed of 0 becomes 1. changed1 is updated as it
        // stands.
        int changed = ComposeKeys.updateChangedFlags(this.changed | 0x1);
        int changed1 = ComposeKeys.updateChangedFlags(this.changed1);
        
        PayloadItem payload = this.payload;
        Modifier modifier = this.modifier;
        TextStyle padding = this.contentPadding;
        Function1 onResult = this.onResult;
        int orientation = this.orientation;
        // These locals carry other names than the fields they copy: source becomes
        // layoutDirection, sampleIndex becomes singleLine, cause becomes softWrap and style
        // becomes screenLocation. The values still reach renderPass in the fields' order.
        boolean layoutDirection = this.source;
        int singleLine = this.sampleIndex;
        int softWrap = this.cause;
        EmptyMap screenLocation = this.style;
        
        CountdownState.renderPass(payload, modifier, padding, onResult, orientation, layoutDirection, singleLine, softWrap, screenLocation, composer, changed, changed1);

        return UnitValue.INSTANCE;
    }
}
