package app.cast3;

import android.os.Bundle;

import androidx.mediarouter.media.OooOOOO_2;
import androidx.mediarouter.media.OooOOO_2;

import com.dalvevan.chromecast.ChromecastApp;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;

import java.util.ArrayList;

import app.ui6.MainThread;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CastContextListener implements Function1 {
    public final ChromecastApp app;
    public final String category;

    public CastContextListener(ChromecastApp app, String category) {
        this.app = app;
        this.category = category;
    }

    @Override
    public final Object invoke(Object p0) {
        CastContext it = (CastContext) p0;
        // The context is stored even when null, replacing the previous one. Everything below runs
        // only for a non-null context.
        CastManager.castContext = it;
        if (it != null) {
            CastManager.router = OooOOOO_2.OooO0Oo(app);
            CastContext ctx = CastManager.castContext;
            if (ctx != null) {
                SessionManager sessionManager = ctx.OooO0O0();
                if (sessionManager != null) {
                    sessionManager.OooO00o(CastManager.sessionListener);
                }
            }
            String castCategory = CastMediaControlIntent.OooO00o(category);
            if (castCategory == null) {
                // This exception propagates out of invoke, after the router and session listener
                // have already been set.
                throw new IllegalArgumentException("category must not be null");
            }
            ArrayList list = new ArrayList();
            if (!list.contains(castCategory)) {
                list.add(castCategory);
            }
            Bundle bundle2 = new Bundle();
            bundle2.putStringArrayList("controlCategories", list);

            // The same list object goes both into the bundle under controlCategories and into the
            // constructor.
            OooOOO_2 selector2 = new OooOOO_2(bundle2, list);

            // This is set before posting because AddRouteTask reads routeCallback. The stop task
            // is posted first, so it runs before the add on the main thread.
            CastManager.routeCallback = selector2;
            MainThread.runOnMainThread(new StopDiscoveryTask());
            MainThread.runOnMainThread(new AddRouteTask());
        }
        return Unit.INSTANCE;
    }
}
