/*
 * Content block that receives a SavedStateOwner scope and a Composer and builds a
 * LazyItemProviderState and a RememberedValue list state. When a click behavior is present, it
 * resolves an EventListener and registers a ListStateLambda as a disposable effect keyed on four
 * objects. It then extends the modifier with a ButtonWrapper, builds a ComposeLambdaDispatch from
 * the provider state and click handler, and hands everything to ComposeRunner.run. Each cached
 * value is read from OooOo; when the read returns the Composer.OooO00o_3.OooO00o sentinel or a key
 * changed, a new object is created and passed to OooOOo0.
 */
package app.picker;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.cast.ComposeLambdaDispatch;
import layout.ComposeRunner;
import layout.RememberedValue;
import androidx.compose.ui.Modifier;
import savedstate.SavedStateOwner;
import app.compose.state.MutableStateHolder;
import state.StateEffects;

public final class ScreenContentLambda implements Function3 {
    public final ButtonKt state;
    public final Modifier modifier;
    public final ScreenState onClick;
    public final MutableStateHolder holder;

    public ScreenContentLambda(ButtonKt clickBehavior, Modifier fixedModifier, ScreenState onItemClick, MutableStateHolder itemProviderDelegate) {
        this.state = clickBehavior;
        this.modifier = fixedModifier;
        this.onClick = onItemClick;
        this.holder = itemProviderDelegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SavedStateOwner boxScope = (SavedStateOwner) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        Object next2 = composer.OooOo();
        Composer.OooO00o_3.OooO00o incrementingIntState = Composer.OooO00o_3.OooO00o;
        // Built only when OooOo returns the sentinel, with no key check. The provider state
        // therefore keeps the StateValueProvider, and the holder it reads, from the call that
        // built it.
        if (next2 == incrementingIntState) {
            next2 = new LazyItemProviderState(
                    boxScope,
                    new StateValueProvider(holder, 0)
            );
            composer.OooOOo0(next2);
        }
        LazyItemProviderState lazyItemProviderState = (LazyItemProviderState) next2;
        Object remembered = composer.OooOo();
        if (remembered == incrementingIntState) {
            // Also built only on the sentinel, wrapping a TextStyleDefaults over the provider
            // state just obtained.
            remembered = new RememberedValue(new TextStyleDefaults(lazyItemProviderState));
            composer.OooOOo0(remembered);
        }
        RememberedValue listStateRef = (RememberedValue) remembered;
        ButtonKt clickBehavior = state;
        if (clickBehavior != null) {
            composer.Oooo0o(1743490539);
            // The listener falls back in order: the click behavior's own listener, then
            // TestEnvironmentDetector.DETECTOR, then one taken from the current view.
            EventListener value = clickBehavior.listener;
            if (value == null) {
                composer.Oooo0o(887527095);
                value = TestEnvironmentDetector.DETECTOR;
                if (value != null) {
                    composer.Oooo0o(1345554384);
                    composer.Oooo00O();
                } else {
                    composer.Oooo0o(1345603457);
                    View view = (View) composer.OooOooO(AndroidCompositionLocals_androidKt.OooO0o_4);
                    boolean changedInvalidate = composer.Oooo0o0(view);
                    Object tagged = composer.OooOo();
                    // Recomputed when Oooo0o0 reports that the view changed, or on the sentinel.
                    // Because the listener is kept in the view's tag, repeated lookups on the same
                    // view return the same listener.
                    if (changedInvalidate || tagged == incrementingIntState) {
                        // Reuse the listener already attached to the view, or attach a new one
                        Object existingValue = view.getTag(2131362096);
                        if (existingValue instanceof EventListener) {
                            tagged = (EventListener) existingValue;
                        } else {
                            tagged = null;
                        }
                        if (tagged == null) {
                            tagged = new CacheDirManager(view);
                            view.setTag(2131362096, tagged);
                        }
                        composer.OooOOo0(tagged);
                    }
                    value = (EventListener) tagged;
                    composer.Oooo00O();
                }
            } else {
                composer.Oooo0o(887526010);
            }
            composer.Oooo00O();
            EventListener dependencyTracker = value;
            // The same four objects key the disposable effect and also decide whether
            // ListStateLambda is rebuilt, so a change in any one of them produces a new
            // ListStateLambda.
            Object[] dependencies = {clickBehavior, lazyItemProviderState, listStateRef, dependencyTracker};
            boolean changed = composer.Oooo0o0(clickBehavior);

            changed |= composer.OooOoO(lazyItemProviderState);
            changed |= composer.OooOoO(listStateRef);
            changed |= composer.OooOoO(dependencyTracker);

            Object next = composer.OooOo();
            if (changed || next == incrementingIntState) {
                next = new ListStateLambda(clickBehavior, lazyItemProviderState, listStateRef, dependencyTracker);
                composer.OooOOo0(next);
            }
            StateEffects.disposableEffectKeys(dependencies, (Function1) next, composer);
        } else {
            composer.Oooo0o(1737291469);
        }
        composer.Oooo00O();
        int modifier = StringHelper.FLAGS;
        Modifier fixedModifier = this.modifier;
        // Without a click behavior the modifier passes through unchanged. With one, it is extended
        // with a ButtonWrapper, and a null result from then keeps the original modifier.
        if (clickBehavior != null) {
            Modifier m = fixedModifier.then(new ButtonWrapper(clickBehavior));
            if (m != null) {
                fixedModifier = m;
            }
        }
        boolean changedNotify2 = composer.Oooo0o0(lazyItemProviderState);

        changedNotify2 |= composer.Oooo0o0(onClick);

        Object next3 = composer.OooOo();
        // Rebuilt when Oooo0o0 reports a change in the provider state or onClick, or on the
        // sentinel.
        if (changedNotify2 || next3 == incrementingIntState) {
            next3 = new ComposeLambdaDispatch(1, lazyItemProviderState, onClick);
            composer.OooOOo0(next3);
        }
        ComposeRunner.run(listStateRef, fixedModifier, (Function2) next3, composer, 8);
        return Unit.INSTANCE;
    }
}
