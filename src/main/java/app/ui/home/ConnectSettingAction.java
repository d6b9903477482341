/*
 * Acts as a Function0 that carries out one of three home-screen actions, chosen by the selector.
 * Selectors 0 and 1 report a click on the CONNECT or SETTING home item to HomeViewModel, along
 * with the Activity and NavControllerHolder. Any other selector toggles a ButtonGroup based on its
 * current expansion state: it runs a stored Function0, or it launches an open or a close task on a
 * stored CoroutineScope. The three Object fields are cast differently in each branch.
 */
package app.ui.home;

import app.activity.HomeViewModel;
import app.ads.ButtonGroup;
import app.ads.ButtonGroupCloseTask;
import app.ads.ButtonGroupOpenTask;
import app.ads.ExpansionState;
import app.compose.state.ValueHolder;
import app.navigation.NavControllerHolder;
import app.util3.HomeItem;
import launcher.CoroutineLauncher;
import coroutines.CoroutineScope;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConnectSettingAction implements Function0 {
    public final int selector;
    public final Object receiver;
    public final Object argument;
    public final Object callback;

    public ConnectSettingAction(Object receiver, Object argument, Object callback, int i) {
        this.selector = i;
        this.receiver = receiver;
        this.argument = argument;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                HomeItem homeItem = HomeItem.CONNECT;
                ((HomeViewModel) this.receiver).onHomeItemClicked((Activity) this.argument, homeItem, (NavControllerHolder) this.callback);
                return Unit.INSTANCE;
            case 1:
                HomeItem homeItem2 = HomeItem.SETTING;
                ((HomeViewModel) this.receiver).onHomeItemClicked((Activity) this.argument, homeItem2, (NavControllerHolder) this.callback);
                return Unit.INSTANCE;
            default:
                // In this branch, receiver is a ButtonGroup, argument is a Function0 and callback
                // is a CoroutineScope.
                ButtonGroup buttonGroup = (ButtonGroup) this.receiver;
                // This uses the ordinal of the ExpansionState currently held in the group's
                // expansion value, so the outcome depends on the declaration order of the enum.
                int ordinal = ((ExpansionState) ((ValueHolder) buttonGroup.expansion.currentValue).getValue()).ordinal();
                // Ordinal 1 runs the stored Function0 and launches nothing. Ordinal 2 launches the
                // close task. Every other ordinal, for example 0, launches the open task.
                if (ordinal != 1) {
                    CoroutineScope coroutineScope = (CoroutineScope) this.callback;
                    if (ordinal != 2) {
                        // The open and close launches both pass null and 3 to
                        // CoroutineLauncher.launch. They differ only in the task.
                        CoroutineLauncher.launch(coroutineScope, null, new ButtonGroupOpenTask(buttonGroup, null), 3);
                    } else {
                        CoroutineLauncher.launch(coroutineScope, null, new ButtonGroupCloseTask(buttonGroup, null), 3);
                    }
                } else {
                    ((Function0) this.argument).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
