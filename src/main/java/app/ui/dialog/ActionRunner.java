/*
 * Holds five untyped values and an integer selector, and casts and uses them when invoked, so one
 * no-argument callback class serves two unrelated actions. With kind 0 it releases an input
 * controller, shows an optional overlay, and then works on text state: it either runs a callback
 * and clears that state, or moves the selection within it. Any other kind passes all five values
 * to the static method e.a and returns that method's result unchanged.
 */
package app.ui.dialog;

import app.control.InputController;

import app.core.RandomUtil;

import app.compose.state.MutableStateHolder;

import app.frame.ActionEvent;

import kotlin.Unit;

import app.overlay.Overlay;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.impl.e;

import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    /**
     * Selects the branch in invoke: 0 runs the input and text-state action, and any other value
     * runs the forwarding call.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public ActionRunner(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                InputController.release((InputController) this.first);
                Overlay overlay = (Overlay) this.second;
                // The overlay is optional, so a null second value skips only this step.
                if (overlay != null) {
                    overlay.show();
                }
                MutableStateHolder mutableStateHolder = (MutableStateHolder) this.fourth;
                // The fourth value must be a state that holds a Boolean, or the cast or unboxing
                // throws; its flag chooses between clearing the text and placing the cursor.
                boolean flag = ((Boolean) mutableStateHolder.getValue()).booleanValue();
                MutableStateHolder mutableStateHolder2 = (MutableStateHolder) this.fifth;
                if (flag) {
                    ((Function0) this.third).invoke();
                    // The callback runs first, then the text state is replaced by an empty event,
                    // and only then is the flag cleared, so a later call takes the else branch
                    // unless something sets the flag again.
                    mutableStateHolder2.setValue(new ActionEvent("", 0L, 6));
                    mutableStateHolder.setValue(Boolean.FALSE);
                } else {
                    // Place the selection at the end of the current text
                    ActionEvent actionEvent = (ActionEvent) mutableStateHolder2.getValue();
                    int length = ((ActionEvent) mutableStateHolder2.getValue()).content.text.length();
                    // Example: with text of length 5, both bounds are 5, so the state becomes a
                    // copy of the current event with a collapsed range at 5.
                    mutableStateHolder2.setValue(ActionEvent.copy(actionEvent, null, RandomUtil.range(length, length), 5));
                }
                return Unit.INSTANCE;
            default:
                ClickError clickError = (ClickError) this.fourth;
                e impl = (e) this.fifth;
                return e.a((Ad) this.first, (AdCallback) this.second, (String) this.third, clickError, impl);
        }
    }
}
