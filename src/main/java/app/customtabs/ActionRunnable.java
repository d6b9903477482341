/*
 * Holds one deferred call whose kind is fixed by the constructor. Opcode 0 forwards a callback
 * name and bundle to a ServiceCallbackStub's callback. Opcode 1 removes or stores a zzpl property
 * for a zzr through a zzjd's Oooo00o engine. The same three fields carry differently typed values
 * in each form, and run casts them back.
 */
package app.customtabs;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class ActionRunnable implements Runnable {
    public final int opcode;
    public final Binder binderTarget;
    public final Object argument;
    public final Parcelable parcelArgument;

    /**
     * Rejects a null serviceImpl here, so a missing target fails at construction rather than
     * inside run.
     */
    public ActionRunnable(zzjd serviceImpl, zzpl property, zzr appInfo) {
        this.opcode = 1;
        this.argument = property;
        this.parcelArgument = appInfo;
        Objects.requireNonNull(serviceImpl);
        this.binderTarget = serviceImpl;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                ((ServiceCallbackStub) this.binderTarget).callback.extraCallback((String) this.argument, (Bundle) this.parcelArgument);
                return;
            default:
                zzjd serviceImpl = (zzjd) this.binderTarget;
                serviceImpl.Oooo00o.o000oOoO();
                zzpl property = (zzpl) this.argument;
                Object value = property.zza();
                zzr appInfo = (zzr) this.parcelArgument;
                zzpg engine = serviceImpl.Oooo00o;
                // A property without a value is removed by name, otherwise it is stored.
                if (value == null) {
                    // Removal passes only the property's Oooo0 field, not the whole property.
                    engine.OoooOOo(property.Oooo0, appInfo);
                    return;
                } else {
                    engine.OoooOOO(property, appInfo);
                    return;
                }
        }
    }

    /**
     * Unlike the other form, nothing is null-checked here; a null stub only fails when run
     * dereferences it.
     */
    public ActionRunnable(ServiceCallbackStub serviceCallbackStub, String callbackName, Bundle bundle) {
        this.opcode = 0;
        this.binderTarget = serviceCallbackStub;
        this.argument = callbackName;
        this.parcelArgument = bundle;
    }
}
