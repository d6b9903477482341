/*
 * Captures the nine arguments of a RenderHost.render call so the Compose runtime can run it later.
 * invoke casts its first argument to Composer. It unboxes the second argument only to throw early
 * on null. It then calls render with the captured values in constructor order plus a key from
 * ComposeKeys.currentKey1(1). It always returns Unit.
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

public final class ComposeShareLambda implements Function2 {
    public final DragSpec.Modifier2 stateHolder;
    public final IntPair navigator;
    public final ColorState pageState;
    public final AlignmentKt.Alignment pageContent;
    public final DragSpec.ClipKt.ClipState lazyState;
    public final Bounds layoutInfo;
    public final boolean isLoading;
    public final ComposeRunner itemProvider;
    public final Function1 scopeHolder;

    public ComposeShareLambda(DragSpec.Modifier2 stateHolder, IntPair navigator, ColorState pageState, AlignmentKt.Alignment pageContent, DragSpec.ClipKt.ClipState lazyState, Bounds layoutInfo, boolean z, ComposeRunner itemProvider, Function1 scopeHolder, int flags) {
        this.stateHolder = stateHolder;
        this.navigator = navigator;
        this.pageState = pageState;
        this.pageContent = pageContent;
        this.lazyState = lazyState;
        this.layoutInfo = layoutInfo;
        // The constructor's boolean z is stored here and reaches render unchanged, in the seventh
        // position.
        this.isLoading = z;
        this.itemProvider = itemProvider;
        this.scopeHolder = scopeHolder;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The key is always derived from the constant 1, whatever changed flags the runtime passed
        // in.
        int currentKey = ComposeKeys.currentKey1(1);
        // Fields are passed in the same order the constructor received them, followed by the
        // Composer and the key.
        RenderHost.render(this.stateHolder, this.navigator, this.pageState, this.pageContent, this.lazyState, this.layoutInfo, this.isLoading, this.itemProvider, this.scopeHolder, composer, currentKey);
        return Unit.INSTANCE;
    }
}
