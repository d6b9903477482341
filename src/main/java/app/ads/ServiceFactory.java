/*
 * Supplies a value chosen by kind each time it is invoked, acting as a lazy factory for a text
 * style, threads, executors, a fragment and the results of static calls on imported classes. Kinds
 * 0 to 13 each map to one case. Any other kind, including a negative one, falls back to
 * EmptyProvider.INSTANCE.
 */
package app.ads;

import android.os.HandlerThread;

import com.dalvevan.chromecast.ui.view.AdPaidFragment;
import com.chartboost.sdk.impl.e6;
import com.chartboost.sdk.impl.id;
import com.chartboost.sdk.impl.s1;
import com.inmobi.media.If;
import com.inmobi.media.Ol;
import com.inmobi.media.Sq;
import com.inmobi.media.Y5;
import com.inmobi.media.ha;

import java.util.concurrent.Executors;

import app.base.UnitValue;
import app.provider.EmptyProvider;
import app.style.DefaultTextStyle;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final int kind;

    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultTextStyle.INSTANCE.getDefaultStyle();
            case 1:
                // A new HandlerThread is created on every call and returned unstarted, so the
                // caller must start it before using its looper.
                return new HandlerThread("AndroidClient.Pairing");
            case 2:
                // Each call builds a separate cached pool.
                return Executors.newCachedThreadPool();
            case 3:
                return UnitValue.INSTANCE;
            case 4:
                return UnitValue.INSTANCE;
            case 5:
                return new AdPaidFragment();
            case 6:
                return e6.l();
            case 7:
                return id.b();
            case 8:
                return s1.V();
            case 9:
                return If.i();
            case 10:
                return Ol.b();
            case 11:
                return Sq.a();
            case 12:
                return Y5.b();
            case 13:
                return ha.b();
            default:
                return EmptyProvider.INSTANCE;
        }
    }
}
