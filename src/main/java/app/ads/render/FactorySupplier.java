/*
 * Returns one of eleven values per call, picked by the integer given at construction. The values
 * are a new Options built from Updater.create, the CastUtils default, Boolean.TRUE, a new
 * lifecycle object, pairing-factory objects and the results of several static calls. Any other
 * variant gets EmptyProvider.INSTANCE.
 */
package app.ads.render;

import appupdate.api.Updater;
import app.cast.util.CastUtils;
import app.provider.EmptyProvider;
import app.scrollspec.Options;
import app.valuedefaults.ValueDefaults;
import app.valuetypes.ValueSpec;
import samsung.pairing.PairingFactory;

import com.chartboost.sdk.impl.tk;
import com.inmobi.media.If;
import com.inmobi.media.Ol;
import com.inmobi.media.y7;

import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public FactorySupplier(int id) {
        this.variant = id;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: return new Options(Updater.create(1308617531));
            case 1: return CastUtils.DEFAULT;
            case 2: {
                // The ValueSpec read is discarded, and this case returns Boolean.TRUE.
                ValueSpec spec = ValueDefaults.DEFAULT;
                return Boolean.TRUE;
            }
            // Cases 0 and 3 construct a new object on each call, so every caller gets a distinct
            // instance.
            case 3: return new androidx.lifecycle.Oooo0oo_2();
            case 4: return PairingFactory.create();
            case 5: return PairingFactory.createClient();
            case 6: return tk.c();
            case 7: return If.g();
            case 8: return Ol.g();
            case 9: return y7.f();
            // Any variant outside 0 to 9, including negative values, falls through to the empty
            // provider.
            default: return EmptyProvider.INSTANCE;
        }
    }
}
