/*
 * Re-runs ScreenComposable.Screen with the arguments captured at construction, using the first
 * parameter as the composer and ignoring the second. The field names do not match the Screen
 * parameters they feed, so the argument order in invoke is what decides which value goes where.
 */
package app.callback2;

import layout.PaddingValues;

import java.util.Map;

public final class ScreenContentLambda implements ComposeLambdaContract.Function2 {
    public final ComposeLambdaContract.Function2 density;

    public final ComposeLambdaContract.Function2 onCancel;

    public final boolean onAction;

    public final long isDismissible;

    public final app.ui.compose2.RemoteSliderType delayMillis;

    public final button.ButtonState dropdownState;

    public final boolean inputType;

    /**
     * Stored as Object but only ever assigned from the constructor's Map, so the cast back to Map
     * in invoke cannot fail.
     */
    public final Object allowInput;

    public final PaddingValues iconMap;

    public final ComposeLambdaContract.Function1 changedFlags2;

    public final ui.compose.ActionState content;

    public final int onClose;

    public final int changedFlags;

    public ScreenContentLambda(ComposeLambdaContract.Function2 density, ComposeLambdaContract.Function2 onCancel, boolean onAction, long isDismissible, app.ui.compose2.RemoteSliderType delayMillis, button.ButtonState dropdownState, boolean inputType, Map allowInput, PaddingValues iconMap, ComposeLambdaContract.Function1 changedFlags2, ui.compose.ActionState content, int onClose, int changedFlags) {
        this.density = density;
        this.onCancel = onCancel;
        this.onAction = onAction;
        this.isDismissible = isDismissible;
        this.delayMillis = delayMillis;
        this.dropdownState = dropdownState;
        this.inputType = inputType;
        this.allowInput = allowInput;
        this.iconMap = iconMap;
        this.changedFlags2 = changedFlags2;
        this.content = content;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) param1;
        // Bit 0 of onClose is forced on before ChangedFlags.update: 6 becomes 7 and 7 stays 7.
        // changedFlags is passed through unchanged.
        int lambdaVal = recompose.ChangedFlags.update(onClose | 1);
        ScreenComposable.Screen(density, onCancel, onAction, isDismissible, delayMillis, dropdownState, inputType, (Map) allowInput, iconMap, changedFlags2, content, composer, lambdaVal, changedFlags);
        return base.Unit.INSTANCE;
    }
}
