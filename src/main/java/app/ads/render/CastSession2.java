/*
 * Captures every argument of one CountdownState.render call so that call can be replayed later.
 * invoke(composer, int) passes the stored values to render. Before the call, both changed masks go
 * through ComposeKeys.updateChangedFlags, and bit 0 is forced on in the first mask. The Function2
 * shape taking a Composer and an Integer matches how Compose re-runs a composable with stored
 * arguments.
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
import app.statetypes.StateSource;
import app.text.TextMeasure;

public final class CastSession2 implements Function2 {
    public final int changed;
    public final int changed1;
    public final TextMeasure.Input fontFamily;
    public final Modifier modifier;
    public final int overflow;
    public final StateSource placeholderFirst;
    public final PayloadItem placeholderSecond;
    public final EmptyMap text;
    public final boolean RtlTextLayoutAccessibility_android;
    public final Function1 callback;
    public final int maxLines;
    public final boolean softWrap;
    public final int lineCount;
    public final Function1 onResult;
    public final TextStyle style;

    /**
     * Some parameter names differ from the fields they fill: textLayoutResultProvider goes to
     * placeholderSecond, callback to onResult and callback2 to callback. render takes its
     * arguments by position, so the fields must be passed in the right order.
     */
    public CastSession2(Modifier modifier2, PayloadItem textLayoutResultProvider, Function1 callback, boolean rtlTextLayoutAccessibility_android, EmptyMap map, TextStyle style, int maxLines, boolean softWrap, int lineCount, int overflow, TextMeasure.Input fontFamily, StateSource placeholderFirst, Function1 callback2, int changed, int changed1) {
        this.modifier = modifier2;
        this.placeholderSecond = textLayoutResultProvider;
        this.onResult = callback;
        this.RtlTextLayoutAccessibility_android = rtlTextLayoutAccessibility_android;
        this.text = map;
        this.style = style;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.lineCount = lineCount;
        this.overflow = overflow;
        this.fontFamily = fontFamily;
        this.placeholderFirst = placeholderFirst;
        this.callback = callback2;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The first argument must be a Composer. The second must be an Integer, which is unboxed
        // and then ignored, so any other type fails its cast.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();
        
        // Bit 0 is ORed into the first mask before the update, so a stored changed of 6 becomes 7.
        // The second mask is updated without change.
        int tmpChanged = ComposeKeys.updateChangedFlags(this.changed | 0x1);
        int tmpChanged1 = ComposeKeys.updateChangedFlags(this.changed1);
        
        Modifier modifier = this.modifier;
        PayloadItem payload = this.placeholderSecond;
        Function1 onResult = this.onResult;
        boolean rtl = this.RtlTextLayoutAccessibility_android;
        EmptyMap map = this.text;
        TextStyle style = this.style;
        // The local is named strokeWidth but holds maxLines, which render receives in its seventh
        // position.
        int strokeWidth = this.maxLines;
        TextMeasure.Input input = this.fontFamily;
        StateSource state = this.placeholderFirst;
        Function1 callback = this.callback;
        
        CountdownState.render(modifier, payload, onResult, rtl, map, style, strokeWidth, this.softWrap, this.lineCount, this.overflow, input, state, callback, composer, tmpChanged, tmpChanged1);

        // Whatever render does, invoke reports only the Unit instance.
        return UnitValue.INSTANCE;
    }
}
