/*
 * Receives device-controller callbacks for a zzw controller: disconnects, text and binary
 * messages, application and device status, and media results. Every callback reads the controller
 * from one shared AtomicReference and does nothing once it is null. The disconnect callback takes
 * the controller and clears the reference in one step, so later callbacks are dropped. Text
 * messages, application status, device status and the zzd code are posted to a handler bound to
 * the controller's looper. Media results and id fields are written directly on the calling thread.
 */
package app.cast.controller2;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zza;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzah;
import com.google.android.gms.cast.internal.zzw;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.cast.zzdy;
import com.google.android.gms.internal.measurement.o00O0o0o_2;

import java.util.concurrent.atomic.AtomicReference;

import app.billing.override.SwitchTask;

/**
 * Receives device controller callbacks and hands them to the controller on its looper.
 */
@VisibleForTesting
public final class CastDeviceListener extends zzah {

    /**
     * Holds the controller until disconnect; getAndSet(null) there ensures that only one caller
     * performs the reset, even if callbacks race.
     */
    public final AtomicReference controllerRef;
    public final zzdy handler;

    public CastDeviceListener(zzw controller) {
        this.controllerRef = new AtomicReference(controller);
        // The handler is bound to the controller's looper at construction, so posted runnables run
        // on that looper's thread rather than the caller's.
        this.handler = new zzdy(controller.getLooper());
    }

    @Override
    public final void OooO(int statusCode) {
        if (((zzw) this.controllerRef.get()) != null) {
            synchronized (zzw.OooooOo) {
            }
        }
    }

    @Override
    public final void OooO00o(int statusCode) {
        if (((zzw) this.controllerRef.get()) != null) {
            synchronized (zzw.OooooOo) {
            }
        }
    }

    @Override
    public final void OooOOo(int reason) {
        if (((zzw) this.controllerRef.get()) != null) {
            synchronized (zzw.OooooOO) {
                // No action performed.
            }
        }
    }

    @Override
    public final void OooOo0O(int code) {
        BaseGmsClient client = null;
        // Reads and clears the reference atomically, so a repeated disconnect gets null and skips
        // both the reset and the logging.
        zzw controller = (zzw) this.controllerRef.getAndSet(null);
        if (controller != null) {
            // Reset the controller's connection state.
            Logger logger = zzw.OooooO0;
            controller.OoooOOo = -1;
            controller.OoooOo0 = -1;
            controller.Oooo0OO = null;
            controller.OoooO0 = null;
            controller.o000oOoO = 0.0;
            controller.OooO0oo();
            controller.OoooO0O = false;
            controller.OoooOOO = null;
            // Set only when a controller was taken, so the log and the suspension below happen at
            // most once per listener.
            client = controller;
        }
        if (client != null) {
            zzw.OooooO0.OooO0O0("ICastDeviceControllerListener.onDisconnected: %d", code);
            // A code of 0 is only logged; any nonzero code also calls
            // triggerConnectionSuspended(2) on the client.
            if (code != 0) {
                client.triggerConnectionSuspended(2);
            }
        }
    }

    @Override
    public final void o000O() {
        zzw.OooooO0.OooO0O0("Deprecated callback: \"onStatusreceived\"");
    }

    @Override
    public final void o000O0oo(String namespace, String message) {
        zzw controller = (zzw) this.controllerRef.get();
        if (controller != null) {
            zzw.OooooO0.OooO0O0("Receive (type=text, ns=%s) %s", namespace, message);
            // Defers delivery to the controller's looper, where MessageDispatchRunnable looks up
            // the callback for the namespace.
            MessageDispatchRunnable task = new MessageDispatchRunnable(controller, namespace, message);
            this.handler.post(task);
        }
    }

    @Override
    public final void o000OOoO(long mediaId) {
        zzw controller = (zzw) this.controllerRef.get();
        if (controller != null) {
            Logger logger = zzw.OooooO0;
            // Passes 0 as the status together with the media id; o00O00Oo makes the same
            // controller call with the received status code instead.
            controller.OooO0oO(0, mediaId);
        }
    }

    @Override
    public final void o000Oo(ApplicationMetadata metadata, String appId, String sessionId, boolean isEnded) {
        zzw controller = (zzw) this.controllerRef.get();
        if (controller != null) {
            controller.Oooo0OO = metadata;
            // The app id is read from the metadata, so a null metadata throws NullPointerException
            // after Oooo0OO has already been assigned.
            String appIDSync = metadata.Oooo00o;
            controller.OoooOoO = appIDSync;
            controller.OoooOoo = sessionId;
            controller.OoooO0 = appId;
            synchronized (zzw.OooooOO) {
            }
        }
    }

    @Override
    public final void o000o00o(zza status) {
        zzw controller = (zzw) this.controllerRef.get();
        if (controller != null) {
            zzw.OooooO0.OooO0O0("onApplicationStatusChanged");
            o00O0o0o_2 task = new o00O0o0o_2(1, controller, status);
            // Posting moves the application-status update onto the controller's looper instead of
            // applying it on the calling thread.
            this.handler.post(task);
        }
    }

    @Override
    public final void o000oooO(int reason) {
    }

    @Override
    public final void o00O00Oo(int statusCode, long mediaId) {
        zzw controller = (zzw) this.controllerRef.get();
        if (controller != null) {
            Logger logger = zzw.OooooO0;
            controller.OooO0oO(statusCode, mediaId);
        }
    }

    @Override
    public final void o00O00o(String namespace, byte[] message) {
        zzw controller = (zzw) this.controllerRef.get();
        if (controller != null) {
            // Binary payloads are never delivered; only the namespace and byte count are logged,
            // and reading the length throws on a null array.
            zzw.OooooO0.OooO0O0("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", namespace, message.length);
        }
    }

    @Override
    public final void o00oOoo(zzab status) {
        zzw controller = (zzw) this.controllerRef.get();
        if (controller != null) {
            zzw.OooooO0.OooO0O0("onDeviceStatusChanged");
            SwitchTask task = new SwitchTask(2, controller, status);
            // Like application status, the device-status update runs later on the controller's
            // looper.
            this.handler.post(task);
        }
    }

    @Override
    public final void o0ooOoO(int reason) {
    }

    @Override
    public final void zzd(int statusCode) {
        zzw controller = (zzw) this.controllerRef.get();
        if (controller != null) {
            // Clears the two ids that o000Oo stores, then passes the status code to the Oooo0o
            // listener.
            controller.OoooOoO = null;
            controller.OoooOoo = null;
            synchronized (zzw.OooooOo) {
            }
            // Oooo0o is checked when posting; IntDispatchRunnable reads it again when it runs
            // later on the looper.
            if (controller.Oooo0o != null) {
                this.handler.post(new IntDispatchRunnable(controller, statusCode));
            }
        }
    }
}
