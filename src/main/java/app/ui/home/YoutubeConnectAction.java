/*
 * Acts as a Function0 whose host and callback fields are cast according to the selector. Selectors
 * 0 and 1 treat the host as a HomeViewModel and report a click on a home item, YOUTUBE or CONNECT,
 * with a NavControllerHolder. Any other selector treats the host as a ProViewModel and starts
 * billing, choosing the offer from a boolean state holder.
 */
package app.ui.home;

import android.app.Activity;

import androidx.lifecycle.OoooOO0_2;

import app.activity.HomeViewModel;
import app.activity.ProViewModel;
import app.billing.OfferType;
import app.compose.state.MutableStateHolder;
import app.navigation.NavControllerHolder;
import app.util3.HomeItem;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class YoutubeConnectAction implements Function0 {
    public final int selector;
    /**
     * Declared as OoooOO0_2, but cast to HomeViewModel or ProViewModel depending on the selector.
     */
    public final OoooOO0_2 host;
    public final Activity activity;
    /**
     * A NavControllerHolder for selectors 0 and 1, and a MutableStateHolder with a Boolean value
     * for any other selector.
     */
    public final Object callback;

    public YoutubeConnectAction(OoooOO0_2 host, Activity activity, Object callback, int i) {
        this.selector = i;
        this.host = host;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                HomeItem homeItem = HomeItem.YOUTUBE;
                ((HomeViewModel) this.host).onHomeItemClicked(this.activity, homeItem, (NavControllerHolder) this.callback);
                return Unit.INSTANCE;
            case 1:
                HomeItem homeItem2 = HomeItem.CONNECT;
                ((HomeViewModel) this.host).onHomeItemClicked(this.activity, homeItem2, (NavControllerHolder) this.callback);
                return Unit.INSTANCE;
            default:
                ((ProViewModel) this.host).launchBilling(this.activity, ((Boolean) ((MutableStateHolder) this.callback).getValue()).booleanValue() ? OfferType.WEEK : OfferType.MONTH);
                return Unit.INSTANCE;
        }
    }
}
