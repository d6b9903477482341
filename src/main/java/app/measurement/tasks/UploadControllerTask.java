/*
 * Runs one of two jobs chosen by the constructor. Mode 0 sends the handler's OooOoO0(false) result
 * to the remote zzgb as consent settings. Mode 1 builds each helper of a zzpg controller, attaches
 * it to the controller and marks the controller initialized. It then prepares the controller's
 * database, deletes old trigger URI rows and stores a time if none is recorded. Finally it calls
 * Oooo0oO. The helpers are stored on the controller in a fixed order, and later steps read them
 * back from there.
 */
package app.measurement.tasks;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzal;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.measurement.internal.zzgb;
import com.google.android.gms.measurement.internal.zzgu;
import com.google.android.gms.measurement.internal.zzhe;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzht;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zznn;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzph;

import java.util.Objects;

public final class UploadControllerTask implements Runnable {

    public final int mode;
    /**
     * Both zznl and zzpg are stored here as a ServiceProvider, and each branch casts target back
     * to its own type.
     */
    public final ServiceProvider target;

    public UploadControllerTask(zznl service) {
        this.mode = 0; // discriminator: Dma consent task
        this.target = service;
    }

    public UploadControllerTask(zzpg services, zzph config) {
        this.mode = 1; // discriminator: upload controller initialization task
        // A null controller fails at construction; the mode 0 constructor makes no such check.
        Objects.requireNonNull(services);
        this.target = services;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0: { executeZznl(); break; }
            // Any mode other than 0 runs the controller initialization.
            default: { executeZzpg(); break; }
        }
    }

    private void executeZznl() {
        final zznl handler = (zznl) target;
        zzgb remote = handler.Oooo0o0;
        zzic ctx = (zzic) handler.Oooo0;

        // With no connection nothing is sent and OooOo0O is skipped.
        if (remote == null) {
            zzgu logger = ctx.Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO00o("Failed to send Dma consent settings to service");
            return;
        }

        try {
            remote.o00ooo(handler.OooOoO0(false));
            handler.OooOo0O();
        } catch (RemoteException ex) {
            zzgu logger = ctx.Oooo0o;
            zzic.OooOO0o(logger);
            logger.Oooo0oO.OooO0O0("Failed to send Dma consent settings to the service", ex);
        }
    }

    private void executeZzpg() {
        final zzpg controller = (zzpg) target;

        controller.OooO0OO().OooO();
        controller.OoooO0 = new zzhk(controller);

        // Register helper components
        MeasurementDatabase audiencePropertyHelper = new MeasurementDatabase(controller);
        // Each helper gets its OooOO0O() call right after construction and before it is stored. So
        // the controller never holds one of these helpers without that call.
        audiencePropertyHelper.OooOO0O();
        controller.Oooo0O0 = audiencePropertyHelper;

        zzal settings = controller.OooooOO();
        zzht eventStore = controller.Oooo00o;
        // checkNotNull throws if Oooo00o is null, which stops initialization before the settings
        // object is given a null reference.
        Preconditions.checkNotNull(eventStore);
        settings.Oooo0o0 = eventStore;

        zznn sessionHelper = new zznn(controller);
        sessionHelper.OooOO0O();
        controller.Oooo = sessionHelper;

        TrackingHelper trackingHelper = new TrackingHelper(controller);
        trackingHelper.OooOO0O();
        controller.Oooo0o = trackingHelper;

        DataHelper dataHelper = new DataHelper(controller);
        dataHelper.OooOO0O();
        controller.Oooo0oo = dataHelper;

        zzok consentManager = new zzok(controller);
        consentManager.OooOO0O();
        controller.Oooo0o0 = consentManager;

        // UploadCoordinator is stored without an OooOO0O() call, unlike the other helpers.
        controller.Oooo0OO = new UploadCoordinator(controller);

        // A mismatch between the two counters is only logged; initialization goes on and the ready
        // flag is still set.
        if (controller.OoooOo0 != controller.OoooOoO) {
            zzgu notInit = controller.OooO0O0();
            Integer counter1 = controller.OoooOo0;
            Integer counter2 = controller.OoooOoO;
            notInit.Oooo0oO.OooO0OO(counter1, counter2, "Not all upload components initialized");
        }

        controller.OoooO_3.set(true);
        controller.OooO0O0().o000oOoO.OooO00o("UploadController is now fully initialized");

        controller.OooO0OO().OooO();
        MeasurementDatabase audienceHelper = controller.Oooo0O0;
        // zzpg.OoooO is applied to the helper each time it is read back from the controller,
        // before it is used.
        zzpg.OoooO(audienceHelper);
        audienceHelper.prepare();

        MeasurementDatabase trigger = controller.Oooo0O0;
        zzpg.OoooO(trigger);
        trigger.OooO();
        trigger.OooOO0();

        // Rows are pruned only when the database reports ready and the configured expiration is
        // nonzero, so a value of 0 turns pruning off.
        if (trigger.isDatabaseReady()) {
            zzfx expiration = zzfy.o0ooOO0;
            if (((Long) expiration.OooO00o(null)).longValue() != 0L) {
                SQLiteDatabase db = trigger.getDatabase();
                zzic ctx = (zzic) trigger.Oooo0;
                ctx.OoooO0.getClass();
                // A row is removed when its timestamp is further from now than the expiration, in
                // either direction. Example: with now 10000 and expiration 3000, rows at 6000 or
                // 14000 (both 4000 away) go, while 8000 stays. Both bound values arrive as
                // strings, and the cast keeps the comparison numeric.
                int removed = db.delete(
                    "trigger_uris",
                    "abs(timestamp_millis - ?) > cast(? as integer)",
                    new String[]{
                        String.valueOf(System.currentTimeMillis()),
                        String.valueOf(expiration.OooO00o(null))
                    });
                if (removed > 0) {
                    zzgu logger = ctx.Oooo0o;
                    zzic.OooOO0o(logger);
                    Integer rowsDeleted = removed;
                    logger.o000oOoO.OooO0O0("Deleted stale trigger uris. rowsDeleted", rowsDeleted);
                }
            }
        }

        // The current wall-clock time is stored only when the value reads 0, so an existing
        // nonzero value is kept.
        if (controller.Oooo.Oooo.OooO00o() == 0L) {
            zzhe firstOpen = controller.Oooo.Oooo;
            ((DefaultClock) controller.OooO0o0()).getClass();
            firstOpen.OooO0O0(System.currentTimeMillis());
        }

        // Oooo0oO runs last, after every helper is attached, the ready flag is set and the
        // database steps are done.
        controller.Oooo0oO();
    }
}
