/*
 * A zero-argument factory whose result depends on the kind fixed at construction. Some kinds build
 * a new object on every call, two return the shared Unit instance, and others return whatever
 * static methods of imported classes return. Any kind outside 0 to 12, negatives included, falls
 * back to EmptyProvider.EMPTY.
 */
package app.ads;

import app.factory.Instances;
import app.lang.UnitValue;
import app.provider.EmptyProvider;
import app.unit.IntHolder;

import com.dalvevan.chromecast.iptv.page.IPTVPlayListActivity;
import com.dalvevan.chromecast.iptv.view.DeleteConfirmDialog;
import com.dalvevan.chromecast.ui.view.LogFragment;
import com.chartboost.sdk.impl.l0;
import com.chartboost.sdk.impl.mk;
import com.chartboost.sdk.impl.s1;
import com.chartboost.sdk.impl.va;
import com.inmobi.media.If;
import com.inmobi.media.Ol;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory implements Function0 {

    /**
     * Selects the branch in invoke. It is final, so a given instance always takes the same branch.
     */
    public final int kind;

    public ComponentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new IntHolder(0);
            case 1:
                return Instances.obtain();
            case 2:
                return Instances.obtainDefault();
            case 3: {
                int stableFlags = IPTVPlayListActivity.stableFlags;
                return new DeleteConfirmDialog();
            }
            case 4:
                return UnitValue.INSTANCE;
            case 5:
                return UnitValue.INSTANCE;
            case 6:
                // Each call builds a fresh adapter around its own new empty ArrayList, so two
                // results never share a backing list.
                return new LogFragment.LogListAdapter(2131558553, new ArrayList());
            case 7:
                return l0.t();
            case 8:
                return mk.f();
            case 9:
                return s1.R();
            case 10:
                return va.a();
            case 11:
                return If.f();
            case 12:
                return Ol.f();
            default:
                // Reached for every kind not listed above, so an out-of-range kind gives EMPTY
                // rather than throwing.
                return EmptyProvider.EMPTY;
        }
    }
}
