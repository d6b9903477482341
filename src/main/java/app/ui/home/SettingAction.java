/*
 * A Function0 that reports a click on the SETTING home item to HomeViewModel.onHomeItemClicked,
 * with the Activity and NavControllerHolder captured at construction. It has no selector, so every
 * call does the same thing.
 */
package app.ui.home;

import android.app.Activity;

import app.activity.HomeViewModel;
import app.navigation.NavControllerHolder;
import app.util3.HomeItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SettingAction implements Function0 {
    public final HomeViewModel host;
    public final Activity activity;
    public final NavControllerHolder action;

    public SettingAction(HomeViewModel homeViewModel, Activity activity, NavControllerHolder navControllerHolder) {
        this.host = homeViewModel;
        this.activity = activity;
        this.action = navControllerHolder;
    }

    @Override
    public final Object invoke() {
        HomeItem homeItem = HomeItem.SETTING;
        // Each invocation reports the click again; nothing here guards against repeated calls.
        this.host.onHomeItemClicked(this.activity, homeItem, this.action);
        return Unit.INSTANCE;
    }
}
