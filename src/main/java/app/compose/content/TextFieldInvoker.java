/*
 * Captures the twelve arguments of one TextFieldLayout.layoutTextField call plus two flag ints,
 * and replays them when invoked with a Composer. Nothing is computed at construction. On each call
 * the two ints are converted through ComposeKeys.updateChangedFlags and appended after the
 * Composer. The second invoke argument is ignored.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import app.ads.KeyboardSpec;
import app.ads.TransitionSpec;
import kotlin.jvm.functions.Function2;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import kotlin.Unit;
import shape.ShapeState;
import ui.compose.ActionState;

public final class TextFieldInvoker implements Function2 {

    public final TextHost textHost;
    public final CharSequence text;
    public final Function2 onChange;
    public final KeyboardSpec.Options keyboard;
    public final ActionState leading;
    public final ActionState trailing;
    public final boolean singleLine;
    public final boolean readOnly;
    public final ShapeState decoration;
    public final ColorState layout;
    public final TransitionSpec visual;
    public final ActionState cursor;
    public final int mask;
    public final int lines;

    /**
     * The parameter order matches the order used in the layoutTextField call, so reordering or
     * adding a parameter must be mirrored in invoke.
     */
    public TextFieldInvoker(TextHost textHost, CharSequence text, Function2 function2, KeyboardSpec.Options options, ActionState actionState, ActionState actionState2, boolean z, boolean z2, ShapeState shapeState, ColorState colorState, TransitionSpec transitionSpec, ActionState actionState3, int i, int i2) {
        this.textHost = textHost;
        this.text = text;
        this.onChange = function2;
        this.keyboard = options;
        this.leading = actionState;
        this.trailing = actionState2;
        this.singleLine = z;
        this.readOnly = z2;
        this.decoration = shapeState;
        this.layout = colorState;
        this.visual = transitionSpec;
        this.cursor = actionState3;
        this.mask = i;
        this.lines = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only mask gets its lowest bit set, so 0 becomes 1, while lines is converted as stored.
        // Their results are passed in that order as the last two arguments.
        int updateChangedFlags = ComposeKeys.updateChangedFlags(this.mask | 1);
        int updateChangedFlags2 = ComposeKeys.updateChangedFlags(this.lines);
        // Both stored ints stay unchanged, so every invocation passes the same converted flags.
        TextFieldLayout.layoutTextField(textHost, text, onChange, keyboard, leading, trailing, singleLine, readOnly, decoration, layout, visual, cursor, (Composer) obj, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
