/*
 * Callable that first runs the step from the state holder's c slot. Then, locked on the rp1
 * provider, it calls the provider's three setup methods in order and sets its j flag, recording
 * the work in an sh3 span. It returns null.
 */
package app.core;

import dramerex.a;
import dramerex.rp1;
import dramerex.sh3;
import dramerex.ul0;
import dramerex.vi3;
import dramerex.w93;
import dramerex.yk0;

import java.util.concurrent.Callable;

public final class StateTaskRunner implements Callable {
    public final ul0 state;

    public StateTaskRunner(ul0 state) {
        this.state = state;
    }

    @Override
    public final Object call() throws Exception {
        ul0 holder = this.state;
        ((a) holder.c.get()).a();
        rp1 provider = (rp1) ((MethodProvider) holder.b.get());
        synchronized (provider) {
            vi3 config = provider.e;
            sh3 span = new sh3(
                    yk0.EVENT_ID_FALLBACK_INIT_METHOD_PROVIDER, config.b, config.a);
            try {
                span.b();
                provider.a();
                provider.c();
                provider.d();
                provider.j = true;
            } catch (w93 e) {
                span.a(e);
            } catch (Throwable th) {
                span.a(th);
                throw th;
            } finally {
                span.a();
            }
        }
        return null;
    }
}
