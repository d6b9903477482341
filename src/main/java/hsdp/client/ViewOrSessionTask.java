/*
 * Runnable with two behaviours chosen by what. Code 0 removes a loading View from a LoadingPanel's
 * WindowManager, and any other code ends the service session for a client with a Bundle. The
 * meaning of first and second depends on that code.
 */
package hsdp.client;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import com.google.android.play.core.hsdp.service.OooO0OO_2;

import hsdpprotocol.HsdpService;

public final class ViewOrSessionTask implements Runnable {
    /**
     * 0 means first is a LoadingPanel and second a View; any other value means first is an
     * OooO0OO_2 client and second a Bundle.
     */
    public final int what;
    public final Object first;
    public final Object second;

    public ViewOrSessionTask(int what, Object first, Object second) {
        this.what = what;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.what) {
            case 0: {
                LoadingPanel panel = (LoadingPanel) this.first;
                View view = (View) this.second;
                Log.i("HsdpLoadingPanel", "hideLoading");

                try {
                    // A view with no parent is not attached, so removeView is skipped for it.
                    if (view.getParent() != null) {
                        panel.windowManager.removeView(view);
                    }
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                }

                // Cleared even if removal failed, so a later hideLoading call posts nothing more.
                panel.loadingView = null;
                break;
            }
            default: {
                Bundle bundle = (Bundle) this.second;
                OooO0OO_2 client = (OooO0OO_2) this.first;

                try {
                    // A null service means nothing is bound, and endSession is skipped.
                    HsdpService service = (HsdpService) client.OooO0O0.service;
                    if (service != null) {
                        service.endSession(bundle, client.OooO0Oo);
                    }
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", e);
                }
            }
        }
    }
}
