/*
 * Returns a value from one of twelve factories chosen by kind, with no captured state beyond that
 * integer. Kinds 0, 1, 5 and 6 build a fresh object on every call; kind 4 and the default only
 * read a static field and return null; the rest return whatever their static methods give.
 */
package app.converters;

import android.os.Handler;

import app.net.packet.PacketBuffer;

import com.dalvevan.m3u8mirror.M3U8MirrorManager;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.media.G0;
import com.inmobi.media.O6;
import com.inmobi.media.P6;

import kotlin.jvm.functions.Function0;

import obrezo.CallbackWorker;

public final class FactoryFunction0 implements Function0 {
    public final int kind;

    public FactoryFunction0(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The worker is started before being returned, so callers receive it already
                    // started.
                    CallbackWorker function = new CallbackWorker(new MixedCaseLambda(0));
                    function.start();
                    return function;
                }
            case 1:
                return new Oooo0.Oooo0OO_2(0, 0);
            case 2:
                return samsung.pairing.Oooo00o_2.OoooO();
            case 3:
                return samsung.pairing.Oooo00o_2.OooOoo();
            case 4:
                {
                    Oooooo0.o000OoO_2 unused = o00oO0O.OooO0oo_2.OooO00o;
                    return null;
                }
            case 5:
                return new PacketBuffer();
            case 6:
                {
                    M3U8MirrorManager manager = M3U8MirrorManager.INSTANCE;
                    // The Handler is bound to the looper of M3U8MirrorManager.workerThread, so its
                    // messages run on that thread rather than the caller's.
                    return new Handler(M3U8MirrorManager.workerThread.getLooper());
                }
            case 7:
                return InMobiBanner.e();
            case 8:
                return G0.a();
            case 9:
                return O6.a();
            case 10:
                return P6.d();
            default:
                {
                    // Reading the static field is the branch's only effect, loading its class if
                    // it is not yet initialized; null is returned.
                    Oooooo0.o000OoO_2 unused = app.savedstate.OooO_2.OooO00o;
                    return null;
                }
        }
    }
}
