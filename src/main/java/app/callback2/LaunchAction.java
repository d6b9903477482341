/*
 * Zero-argument callback that, on each invoke, starts a LaunchTask built from the held scope,
 * dismissible flag and expanded state, then calls onCancel with the fixed integer 26 and false,
 * and returns Unit.
 */
package app.callback2;

import runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final SheetState.CoroutineScope sheetState;
    public final ComposeLambdaContract.Function2 onCancel;
    public final boolean isDismissible;
    public final MutableState expandedState;

    public LaunchAction(SheetState.CoroutineScope sheetState, ComposeLambdaContract.Function2 onCancel, boolean isDismissible, MutableState expandedState) {
        this.sheetState = sheetState;
        this.onCancel = onCancel;
        this.isDismissible = isDismissible;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        LaunchTask task = new LaunchTask(sheetState, isDismissible, expandedState);
        // The launch result is not kept, and onCancel below is called in the same invoke right
        // after launch returns.
        CoroutineLauncher.CoroutineLauncher.launch(sheetState, null, task, 3);
        java.lang.Integer cancelReason = 26;
        java.lang.Boolean conditionResult = Boolean.FALSE;
        onCancel.invoke(cancelReason, conditionResult);
        return base.Unit.INSTANCE;
    }
}
