/*
 * Produces one value per invoke call, selected by the fixed kind. Any Throwable raised in a branch
 * is rethrown unchanged through sneakyThrow, so checked exceptions such as NoSuchMethodException
 * escape without being wrapped. Branches range from constants to a reflective method check, an ad
 * loader gated by AdManager flags, and a Handler bound to a shared HandlerThread. Kinds 6 to 11
 * delegate to static library calls, and every kind outside 0 to 11 goes to y7.e().
 */
package app.ui;

import android.os.Handler;
import android.os.HandlerThread;

import app.ads2.AdManager;
import app.compose.state.StateToken;
import app.core.CompositeCallback;
import app.core2.SharedState;
import ads.NativeAdLoader;
import app.ui2.LayoutDefaults;
import app.ui6.Preferences;

import com.chartboost.sdk.impl.ei;
import com.inmobi.media.Ba;
import com.inmobi.media.Ll;
import com.inmobi.media.Ol;
import com.inmobi.media.Y5;
import com.inmobi.media.pi;
import com.inmobi.media.y7;

import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;

import samsung.pairing.PairingProbe;
import samsung.pairing.PairingServices;

public final class ServiceSupplier implements Function0 {
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            // flag starts false and serves both as the false result of the reflection check and as
            // the ad gate.
            boolean flag = false;
            switch (this.kind) {
                case 0:
                    StateToken token = ObservableValue.TOKEN;
                    return DefaultToken.INSTANCE;
                case 1:
                    float defaultValue = LayoutDefaults.DEFAULT_VALUE;
                    return Boolean.TRUE;
                case 2:
                    // the method is looked up by its name
                    Method method = PairingProbe.class.getMethod("OooO00o");
                    // Yields true only when the public method exists,
                    // CompositeCallback.isPublicMethod accepts it, and it returns String. If the
                    // method is absent, getMethod throws NoSuchMethodException, which propagates
                    // instead of producing false.
                    return (CompositeCallback.isPublicMethod(method) && method.getReturnType().equals(String.class)) ? true : flag;
                case 3:
                    return PairingServices.createClient();
                case 4:
                    Preferences preferences = AdManager.cachePrefs;
                    // The loader's getValue runs before the gate is checked, so it is evaluated
                    // even when this branch returns null.
                    NativeAdLoader loader = (NativeAdLoader) AdManager.nativeAdLoader.getValue();
                    // All three conditions must hold: ads enabled, the disabled flag clear, and
                    // home native ads enabled. If any of them fails, null is returned.
                    if (AdManager.adsEnabled && !AdManager.adsDisabledFlag && AdManager.homeNativeAdEnabled) {
                        flag = true;
                    }
                    if (flag) {
                        return loader;
                    }
                    return null;
                case 5:
                    // Creates a new Handler on each call. HandlerThread.getLooper blocks until a
                    // started thread's Looper is ready, and returns null if the thread is not
                    // alive.
                    return new Handler(((HandlerThread) SharedState.defaultDispatcher.getValue()).getLooper());
                case 6:
                    return ei.a();
                case 7:
                    return Ba.b();
                case 8:
                    return Ll.a();
                case 9:
                    return Ol.k();
                case 10:
                    return Y5.c();
                case 11:
                    return pi.c();
                default:
                    return y7.e();
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, so callers see the same exception type rather than
            // a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchecked. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
