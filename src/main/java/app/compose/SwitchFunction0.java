/*
 * A zero-argument function on three untyped fields; its kind selects one of five actions. Kind 0
 * reads the current list builder from a state and builds a LazyItemSourceImpl around it. Kind 1
 * and the default kind delegate to static helpers. Kind 2 forwards a MIRROR item click to the home
 * view model. Kind 3 chooses between releasing a pending object, showing a pro offer and closing
 * the page. Each kind casts the fields to its own types, so a field holding another type throws
 * ClassCastException.
 */
package app.compose;

import app.activity.HomeViewModel;
import app.activity.ProViewModel;
import app.compose.state.ComposeState;
import kotlin.jvm.functions.Function3;
import app.profile.ui.CastPlayerType;
import app.util3.HomeItem;
import app.navigation.NavControllerHolder;
import app.serial.SerializerDescriptor;
import app.ranges.IntRange;

import android.app.Activity;

import com.chartboost.sdk.impl.c1;
import com.chartboost.sdk.impl.oi;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.o0000oO_2;

import remote.market.config.ConfigManager;

import kotlin.Unit;

public final class SwitchFunction0 implements Function0 {
    public final int kind;
    public final Object source;
    public final Object secondary;
    public final Object extra;

    public SwitchFunction0(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.source = obj;
        this.secondary = obj2;
        this.extra = obj3;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // The builder is read once and shared by the item source and the OooO0OO_2 helper,
                // so both use the same value.
                ItemListBuilder builder = (ItemListBuilder) ((ComposeState) this.source).getValue();
                IntPair navigator = (IntPair) this.secondary;
                // The IntRange is read from navigator.holder.sizeState each time invoke runs, so
                // the helper reflects the current size state.
                return new LazyItemSourceImpl(navigator, builder, (SizeRange) this.extra, new androidx.compose.foundation.lazy.layout.OooO0OO_2((IntRange) navigator.holder.sizeState.getValue(), builder));
            case 1:
                return o0000oO_2.OooO0Oo((o0000oO_2) this.source, (SerializerDescriptor) this.secondary, this.extra);
            case 2:
                ((HomeViewModel) this.source).onHomeItemClicked((Activity) this.secondary, HomeItem.MIRROR, (NavControllerHolder) this.extra);
                return Unit.INSTANCE;
            case 3:
                // Any player type except TUTORIAL only releases extra. TUTORIAL checks the remote
                // flag tutorial_pro_offer_pop: if it is true, the offer state is set to TRUE;
                // otherwise the page is closed.
                if (((CastPlayerType) this.source) != CastPlayerType.TUTORIAL) {
                    app.dispatch.HomeViewModel pending = (app.dispatch.HomeViewModel) this.extra;
                    // extra may be null, in which case this kind does nothing.
                    if (pending != null) {
                        pending.release();
                    }
                } else if (ConfigManager.INSTANCE.getBoolean("tutorial_pro_offer_pop")) {
                    ((ProViewModel) this.secondary).proOfferState.updateState(null, Boolean.TRUE);
                } else {
                    ((ProViewModel) this.secondary).closePage();
                }
                return Unit.INSTANCE;
            default:
                return c1.a((Function3) this.source, (c1) this.secondary, (oi) this.extra);
        }
    }
}
