/*
 * Kotlin callback that receives a CastContext, which may be null, and stores it in CastManager.
 * When the context is non-null, it sets up routing: it gets the shared MediaRouter, attaches the
 * session listener and builds a route selector for the given receiver category. Discovery is then
 * restarted on the main thread by posting a StopDiscoveryTask and then an AddRouteTask, which
 * remove and re-add the router callback with the new selector. A null argument clears any earlier
 * context and does nothing else.
 */
package app.cast3;

import android.os.Bundle;

import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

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
        // This assignment comes before the null check, so a null context also overwrites the
        // stored one.
        CastManager.castContext = it;
        if (it != null) {
            // The router comes from the app, so it is not tied to any activity.
            CastManager.router = MediaRouter.getInstance(app);
            CastContext ctx = CastManager.castContext;
            if (ctx != null) {
                SessionManager sessionManager = ctx.getSessionManager();
                if (sessionManager != null) {
                    sessionManager.addSessionManagerListener(CastManager.sessionListener);
                }
            }
            // categoryForCast turns the receiver application ID held in category into a control
            // category, and a null result becomes an IllegalArgumentException.
            String castCategory = CastMediaControlIntent.categoryForCast(category);
            if (castCategory == null) {
                throw new IllegalArgumentException("category must not be null");
            }
            // The list is new, so the contains check always passes and the list ends up holding
            // only the one cast category.
            ArrayList list = new ArrayList();
            if (!list.contains(castCategory)) {
                list.add(castCategory);
            }
            Bundle bundle2 = new Bundle();
            bundle2.putStringArrayList("controlCategories", list);

            // The selector reads its categories back from the bundle's controlCategories.
            MediaRouteSelector selector2 = MediaRouteSelector.fromBundle(bundle2);

            // This is set before posting because AddRouteTask reads routeSelector. The stop task
            // is posted first, so it runs before the add on the main thread.
            CastManager.routeSelector = selector2;
            MainThread.runOnMainThread(new StopDiscoveryTask());
            MainThread.runOnMainThread(new AddRouteTask());
        }
        // Unit is returned whether or not the context was null.
        return Unit.INSTANCE;
    }
}
