/*
 * Runs one of two jobs fixed by the constructor used. Mode 0 sends the handler's OooOoO0(false)
 * result to the remote zzgb and then calls OooOo0O. It logs instead when there is no connection or
 * when the call throws RemoteException. Mode 1 destroys a WebView taken from an xu1 when the task
 * is built.
 */
package app.measurement.tasks;

import dramerex.xu1;

import android.os.RemoteException;
import android.webkit.WebView;

import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;

public final class StorageConsentOrWebViewTask implements Runnable {

    // 0 = storage consent task, 1 = WebView destroy task
    public final int mode;
    public final Object target;

    // Storage consent task constructor
    public StorageConsentOrWebViewTask(zznl service) {
        this.mode = 0;
        this.target = service;
    }

    // WebView destroy task constructor
    public StorageConsentOrWebViewTask(xu1 context) {
        this.mode = 1;
        // Only context.e is kept, and run() casts it to WebView. Because WebView.destroy() must be
        // called on the thread that owns the view, this task has to run on that thread.
        this.target = context.e;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: {
                zznl handler = (zznl) target;
                zzgb consentService = handler.Oooo0o0;
                zzic ctx = (zzic) handler.Oooo0;

                // Without a connection nothing is sent and OooOo0O is skipped; only the failure is
                // logged.
                if (consentService == null) {
                    zzgu errLogger = ctx.Oooo0o;
                    zzic.OooOO0o(errLogger);
                    errLogger.Oooo0oO.OooO00o("Failed to send storage consent settings to service");
                } else {
                    try {
                        // OooOo0O runs only if the send completes without a RemoteException.
                        consentService.Oooooo0(handler.OooOoO0(false));
                        handler.OooOo0O();
                    } catch (RemoteException ex) {
                        zzgu errLogger = ctx.Oooo0o;
                        zzic.OooOO0o(errLogger);
                        errLogger.Oooo0oO.OooO0O0("Failed to send storage consent settings to the service", ex);
                    }
                }
                break;
            }
            case 1: {
                ((WebView) target).destroy();
                break;
            }
        }
    }
}
