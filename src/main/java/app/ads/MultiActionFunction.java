/*
 * Packs several unrelated no-argument callbacks into one class; kind picks which branch invoke
 * runs and fixes how the three stored objects are cast. Kind 0 tries to move an ExpansionHolder to
 * Expanded through Launcher.launch on a TaskScope. Kind 1 selects a device and then shows a
 * confirm dialog, and kind 2 routes a home VIP click. Kind 3 and every other value delegate to
 * static helpers. Objects that do not match the types a kind expects fail with ClassCastException
 * when invoke runs, not at construction.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import app.activity.HomeViewModel;
import app.base.UnitValue;
import app.base.ValueRef;
import app.launch.Launcher;
import app.navigation.NavControllerHolder;
import app.profile.ui.ClickEvent;
import app.task.TaskScope;
import com.dalvevan.chromecast.ui.ConnectActivity;
import com.dalvevan.chromecast.ui.view.ConnectConfirmDialog;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.impl.e;
import com.chartboost.sdk.impl.zh;
import devicelist.DeviceItem;
import kotlin.jvm.functions.Function0;

public final class MultiActionFunction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixes kind to 0 and stores scope in third and target in second, matching the casts made in
     * case 0.
     */
    public MultiActionFunction(ExpansionHolder holder, TaskScope scope, ExpansionHolder target) {
        this.kind = 0;
        this.first = holder;
        this.third = scope;
        this.second = target;
    }

    public MultiActionFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (((ExpansionHolder) this.first).swipeState.confirmChange.invoke(ExpansionState.Expanded).booleanValue()) {
                    ExpandAction expandAction = new ExpandAction((ExpansionHolder) this.second, null);
                    Launcher.launch((TaskScope) this.third, null, expandAction, 3);
                }
                // True is returned whether or not confirmChange allowed the change, so a caller
                // cannot tell from the result whether ExpandAction was launched.
                return Boolean.TRUE;
            case 1:
                int i = ConnectActivity.REQUEST_CODE;
                ((ConnectActivity) this.first).onDeviceSelected((DeviceItem) this.second);
                ((ConnectConfirmDialog) this.third).show();
                return UnitValue.INSTANCE;
            case 2:
                Activity activity = (Activity) this.second;
                FragmentActivity fragmentActivity = activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
                ((HomeViewModel) this.first).routeHomeAction(fragmentActivity, ClickEvent.CLICK_HOME_VIP, (NavControllerHolder) this.third);
                return UnitValue.INSTANCE;
            case 3:
                Ad ad = (Ad) this.second;
                String str = (String) this.third;
                return e.a((AdCallback) this.first, ad, str);
            default:
                return zh.a((ValueRef) this.first, (zh) this.second, (ValueRef) this.third);
        }
    }
}
