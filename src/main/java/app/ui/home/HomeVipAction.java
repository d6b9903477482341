/*
 * Acts as a Function0 for two home-screen taps on HomeViewModel. Selector 0 sends
 * CastPlayerType.CLICK_HOME_VIP through routeHomeAction. Any other selector reports a click on the
 * REMOTE home item through onHomeItemClicked. Both pass the same NavControllerHolder.
 */
package app.ui.home;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.activity.HomeViewModel;
import app.navigation.NavControllerHolder;
import app.profile.ui.CastPlayerType;
import app.util3.HomeItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HomeVipAction implements Function0 {
    public final int selector;
    public final HomeViewModel host;
    public final Activity activity;
    public final NavControllerHolder callback;

    public HomeVipAction(HomeViewModel homeViewModel, Activity activity, NavControllerHolder navControllerHolder, int i) {
        this.selector = i;
        this.host = homeViewModel;
        this.activity = activity;
        this.callback = navControllerHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                Activity activity = this.activity;
                // The Activity is passed on only if it is a FragmentActivity. Any other Activity
                // subtype, or a null activity, reaches routeHomeAction as null.
                this.host.routeHomeAction(activity instanceof FragmentActivity ? (FragmentActivity) activity : null, CastPlayerType.CLICK_HOME_VIP, this.callback);
                return Unit.INSTANCE;
            default:
                // This branch passes the Activity as it is, without the FragmentActivity check
                // used for selector 0.
                this.host.onHomeItemClicked(this.activity, HomeItem.REMOTE, this.callback);
                return Unit.INSTANCE;
        }
    }
}
