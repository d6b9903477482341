/*
 * Bundles a selector and up to three arguments into one Runnable, so that a call and its arguments
 * can be passed to anything that accepts a Runnable and run later. run switches on kind, casts
 * first, second and third to the types that branch expects and performs it. Kind 0 hands a touch
 * event to cm1 and then recycles it, kind 3 reacts to a cast device disconnect, and the other
 * kinds forward the three values to a static helper.
 */
package app.core;

import dramerex.cm1;
import dramerex.qm1;
import dramerex.vi3;
import dramerex.w53;
import dramerex.wo3;
import dramerex.yk0;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import app.cast.controller.CastController;
import app.connection.ConnectionMonitor;
import app.device.DeviceStatus;
import kotlin.jvm.functions.Function1;
import app.activity.MiniPlayerViewModel;

import com.applovin.impl.k4;
import com.applovin.impl.mediation.h;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;
import com.inmobi.media.Ej;
import com.inmobi.media.ib;
import com.inmobi.media.n1;
import com.inmobi.media.ub;
import com.vungle.ads.internal.downloader.e;
import com.vungle.ads.internal.downloader.i;
import com.vungle.ads.internal.downloader.l;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredRunnable implements java.lang.Runnable {
    /**
     * Selects the branch in run; 0 to 6 have their own case and any other value, negatives
     * included, reaches the default branch.
     */
    public final int kind;
    /**
     * The type and role of first, second and third depend on kind; a mismatched pairing fails with
     * ClassCastException inside run.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                cm1 cm1 = (cm1) this.second;
                MotionEvent motionEvent = (MotionEvent) this.third;
                w53 w53 = (w53) this.first;
                // getClass throws NullPointerException for a null w53 before the try block is
                // entered, so in that case the finally block never runs and the event is not
                // recycled.
                w53.getClass();
                try {
                    cm1.a(motionEvent);
                } catch (wo3 e) {
                    // A wo3 from cm1.a is passed to qm1.a with 15004 and -1 and is not rethrown.
                    vi3 vi3 = w53.d;
                    yk0 eventId = yk0.EVENT_ID_UNSPECIFIED;
                    ((qm1) vi3.a).a(15004, -1L, null, e);
                } finally {
                    // Recycling in finally happens on success and on failure alike, so this
                    // Runnable consumes the MotionEvent and nothing may use it after run.
                    motionEvent.recycle();
                }
                return;
            case 1:
                k4.OooO0o((k4) this.first, (View) this.second, (List) this.third);
                return;
            case 2:
                h.OooOO0((h) this.first, (MaxAdapterResponseParameters) this.second, (Activity) this.third);
                return;
            case 3:
                // Acts only when the new status is DISCONNECTED, a previous status exists, that
                // status differs and the player is playing. Example: lastStatus CONNECTED with
                // playing true turns discovery on and stores DISCONNECTED; a null lastStatus does
                // nothing.
                if (((DeviceStatus) this.first) == DeviceStatus.DISCONNECTED) {
                    ConnectionMonitor.StatusListener listener = (ConnectionMonitor.StatusListener) this.second;
                    DeviceStatus deviceStatus = listener.lastStatus;
                    if (deviceStatus != null) {
                        DeviceStatus deviceStatus2 = (DeviceStatus) this.first;
                        // The playing state is unboxed from Boolean, so a null value throws
                        // NullPointerException.
                        if (deviceStatus2 != deviceStatus && (Boolean) ((MiniPlayerViewModel) this.third).playingState.state.getValue()) {
                            CastController castController = CastController.INSTANCE;
                            CastController.enableDiscovery();
                            // lastStatus changes only on this path, so a second DISCONNECTED finds
                            // equal statuses and does not enable discovery again.
                            listener.lastStatus = deviceStatus2;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ib.a((ib) this.first, (Ej) this.second, (Context) this.third);
                return;
            case 5:
                n1.a((n1) this.first, (Function0) this.second, (Function1) this.third);
                return;
            case 6:
                ub.a((ub) this.first, (String) this.second, (String) this.third);
                return;
            default:
                i.a((i) this.first, (l) this.second, (e) this.third);
                return;
        }
    }
}
