/*
 * A no-argument factory that returns one of nineteen values chosen by kind. The values are a new
 * ButtonKt, constants, instances from InstanceProvider, a new blocking queue, the current ad
 * placement when the ad state allows it, a new loading dialog wired to the application, or the
 * result of a static factory on another class. No case reads an argument, so a given kind always
 * takes the same path. Kinds that construct objects return a new one on each call.
 */
package app.cast;

import ads.AdState;
import composition.LocalFlags;
import dialogs.DialogHost;
import locals.LocalHolder;
import placement.AdPlacement;
import providers.InstanceProvider;
import registry.AdRegistry;
import session.SessionDefaults;
import state.ProvidableLocal;
import state.StaticLocal;
import widgets.IndexedAction;

import com.dalvevan.chromecast.ChromecastApp;
import com.dalvevan.chromecast.ui.view.LoadingDialog;
import com.chartboost.sdk.impl.l0;
import com.chartboost.sdk.impl.q6;
import com.chartboost.sdk.impl.s1;
import com.chartboost.sdk.impl.u2;
import com.chartboost.sdk.internal.video.repository.exoplayer.VideoRepositoryDownloadService;
import com.inmobi.media.Ol;
import com.inmobi.media.Ti;
import com.inmobi.media.hi;
import com.inmobi.media.y7;

import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.functions.Function0;

// Holds several lambda bodies; `kind` selects the one to run.
public final class ValueFactory implements Function0 {
    /**
     * 0 to 17 select a case; any other value returns y7.c().
     */
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // A new instance on every call, built from two zero arguments.
                return new ButtonKt(0, 0);
            }
            case 1: {
                final StaticLocal flag =
                        LocalFlags.DEFAULT_LOCAL;
                // The static field is read before returning false, so the class holding it is
                // initialised on first use.
                return false;
            }
            case 2: {
                final ProvidableLocal flag =
                        LocalHolder.LOCAL;
                // Same pattern as case 1, returning null after the static read.
                return null;
            }
            case 3: {
                return InstanceProvider.createDefault();
            }
            case 4: {
                return InstanceProvider.createShared();
            }
            case 5: {
                return InstanceProvider.createLocal();
            }
            case 6: {
                // A fresh unbounded queue on each call.
                return new LinkedBlockingQueue();
            }
            case 7: {
                final AdRegistry flag =
                        AdState.INSTANCE;
                boolean adFragmentLoaded = false;
                AdPlacement state = ((AdPlacement)
                        AdState.currentAd.getValue());
                // When initialized and not paused, the enabled flag decides; otherwise
                // adFragmentLoaded, which is false, decides. So initialized, not paused and
                // enabled returns the current placement, and paused returns null whatever enabled
                // is.
                return (AdState.initialized && !AdState.paused
                        ? AdState.enabled
                        : adFragmentLoaded)
                        ? state : null;
            }
            case 8: {
                int i = DialogHost.STABLE_FLAGS;
                final LoadingDialog dialog = new LoadingDialog();
                ChromecastApp app = ChromecastApp.instance;
                final ChromecastApp activity =
                        ChromecastApp.Companion.getInstance();
                // The cancel action is an IndexedAction of kind 11 bound to the application
                // instance from the companion getter, and it is set before the dialog is returned.
                dialog.onCancel = new IndexedAction(11,
                        activity);
                return dialog;
            }
            case 9: {
                // Kinds 9 to 12 and 14 to 17 return whatever the named static factory gives.
                return l0.u();
            }
            case 10: {
                return q6.a();
            }
            case 11: {
                return s1.S();
            }
            case 12: {
                return u2.i();
            }
            case 13: {
                // Returns the shared default instance, not a new one.
                return SessionDefaults.DEFAULT;
            }
            case 14: {
                return VideoRepositoryDownloadService.a();
            }
            case 15: {
                return Ol.j();
            }
            case 16: {
                return Ti.a();
            }
            case 17: {
                return hi.g();
            }
            default:
                return y7.c();
        }
    }
}
