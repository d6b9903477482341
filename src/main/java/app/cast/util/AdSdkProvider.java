/*
 * Acts as a no-argument supplier whose result depends on the integer fixed at construction: each
 * call to invoke switches on that value and returns one object. Values 1 to 5 map to the app's ads
 * config, the pairing factories and the unit singleton. Values 6 to 12, and any other value,
 * return the result of a static method on an SDK class. The selector never changes, so one
 * instance takes the same branch on every call.
 */
package app.cast.util;

import app.ads.AdsConfig;
import app.compose.state.ProvidableLocal;
import app.core.UnitValue;
import app.pairing.PairingFactory;

import com.chartboost.sdk.impl.d5;
import com.chartboost.sdk.impl.k;
import com.chartboost.sdk.impl.n1;
import com.chartboost.sdk.impl.p7;
import com.chartboost.sdk.impl.r4;
import com.inmobi.media.P6;
import com.inmobi.media.Zg;
import com.inmobi.media.yk;

import kotlin.jvm.functions.Function0;

public final class AdSdkProvider implements Function0 {

    /**
     * Chooses the branch in invoke and stays fixed for the instance's lifetime.
     */
    public final int kind;

    public AdSdkProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                final ProvidableLocal local = LocalHolder.LOCAL;
                return null;
            }
            case 1:
                return new AdsConfig();
            case 2:
                return PairingFactory.newInstance();
            case 3:
                return PairingFactory.newDefault();
            case 4:
                return PairingFactory.newShared();
            case 5:
                return UnitValue.INSTANCE;
            case 6:
                return d5.b();
            case 7:
                return k.a();
            case 8:
                return n1.m();
            case 9:
                return p7.c();
            case 10:
                return r4.a();
            case 11:
                return P6.b();
            case 12:
                return Zg.a();
            // Every value outside 0 to 12, including negatives, lands here.
            default:
                return yk.d();
        }
    }

}
