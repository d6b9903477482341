/*
 * Effect body that ScreenContentLambda passes to StateEffects.disposableEffectKeys. Each
 * invocation builds a new ListStateHandler from the provider state, the remembered list state and
 * the listener, and stores it in the shared state.handler field. It returns a ListStateDispatch
 * over the same state, which goes back to the effect caller.
 */
package app.picker;

import kotlin.jvm.functions.Function1;
import layout.RememberedValue;
import app.compose.state.DisposableEffectScope;

public final class ListStateLambda implements Function1 {
    public final ButtonKt state;
    public final LazyItemProviderState items;
    public final RememberedValue listState;
    public final EventListener tag;

    public ListStateLambda(ButtonKt clickBehavior, LazyItemProviderState lazyItemProviderState, RememberedValue rememberedValue, EventListener eventListener) {
        this.state = clickBehavior;
        this.items = lazyItemProviderState;
        this.listState = rememberedValue;
        this.tag = eventListener;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        ListStateHandler listStateObserverLike
                = new ListStateHandler(items, listState, tag);
        state.handler = listStateObserverLike;

        return new ListStateDispatch(0, state);
    }
}
