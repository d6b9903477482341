/*
 * Holds every argument of a LayoutHost.layout call so the call can be replayed inside composition.
 * invoke takes the Composer from its first argument and turns the two stored flag ints into keys
 * through ComposeKeys.currentKey1. It then forwards everything. The incoming Integer is only
 * unboxed, so a null fails before layout runs.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.layout.lambdas.AlignmentKt;
import app.layout.lambdas.ColorState;
import app.picker.ComposeKeys;
import app.ui.ComposeRunner;
import app.ui2.Bounds;

import kotlin.Unit;

public final class ComposeLayoutLambda implements Function2 {
    public final DragSpec.Modifier2 provider;
    public final IntPair navigator;
    public final ColorState scope;
    public final Bounds bounds;
    public final boolean enabled;
    public final ComposeRunner dataSource;
    public final DragSpec.ClipKt.ClipState sizeRule;
    public final AlignmentKt.Alignment slotProvider;
    public final Function1 stateOwner;
    public final int widthFlags;
    public final int heightFlags;

    /**
     * width and height are stored as flag ints, not measurements; invoke converts them to keys
     * only when it runs.
     */
    public ComposeLayoutLambda(DragSpec.Modifier2 provider, IntPair navigator, ColorState scope, Bounds bounds, boolean z, ComposeRunner dataSource, DragSpec.ClipKt.ClipState sizeRule, AlignmentKt.Alignment slotProvider, Function1 stateOwner, int width, int height) {
        this.provider = provider;
        this.navigator = navigator;
        this.scope = scope;
        this.bounds = bounds;
        this.enabled = z;
        this.dataSource = dataSource;
        this.sizeRule = sizeRule;
        this.slotProvider = slotProvider;
        this.stateOwner = stateOwner;
        this.widthFlags = width;
        this.heightFlags = height;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on for width only. For example, widthFlags 4 becomes 5 before
        // conversion, while heightFlags 4 is converted as 4.
        int currentKey = ComposeKeys.currentKey1(this.widthFlags | 1);
        // The argument order must match LayoutHost.layout: the nine captured values come first,
        // then the Composer, then the width key and the height key.
        LayoutHost.layout(this.provider, this.navigator, this.scope, this.bounds, this.enabled, this.dataSource, this.sizeRule, this.slotProvider, this.stateOwner, composer, currentKey, ComposeKeys.currentKey1(this.heightFlags));
        return Unit.INSTANCE;
    }
}
