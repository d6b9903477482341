/*
 * A no-argument supplier whose result depends on the kind given to the constructor. Kind 0 gives
 * Boolean.TRUE, kind 1 a new random UUID on each call, kinds 3 to 5 values from PairingHelper and
 * kind 6 the Unit instance. Kinds 2 and 7 to 13 return the result of a static call into an
 * imported class, and any other kind gives EmptyProvider.INSTANCE.
 */
package app.ads;

import com.chartboost.sdk.impl.mk;
import com.chartboost.sdk.impl.s1;
import com.chartboost.sdk.impl.zh;
import com.chartboost.sdk.internal.interruption.InterruptionController;
import com.inmobi.media.Ej;
import com.inmobi.media.If;
import com.inmobi.media.Ol;
import com.inmobi.media.T9;

import app.common.VoidResult;
import app.compose.state.StateKey;
import app.defaults.EmptyProvider;
import samsung.pairing.PairingHelper;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderSupplier implements Function0 {

    /**
     * Picks which branch of invoke runs; it is fixed for the life of the instance.
     */
    public final int kind;

    public ServiceProviderSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                StateKey stateKey = MediaControlHolder.holder;
                Boolean TRUE = Boolean.TRUE;
                return TRUE;
            case 1:
                // A fresh UUID is made on every call, so callers that need a stable id must keep
                // the first result.
                return UUID.randomUUID();
            case 2:
                return InterruptionController.j();
            case 3:
                return PairingHelper.getDeviceId();
            case 4:
                return PairingHelper.getDeviceName();
            case 5:
                return PairingHelper.getPairingCode();
            case 6:
                return VoidResult.INSTANCE;
            case 7:
                return mk.a();
            case 8:
                return s1.Q();
            case 9:
                return zh.f();
            case 10:
                return Ej.f();
            case 11:
                return If.c();
            case 12:
                return Ol.e();
            case 13:
                return T9.c();
            // Any kind outside 0 to 13, including negative ones, lands here.
            default:
                return EmptyProvider.INSTANCE;
        }
    }
}
