/*
 * Callable that looks up the stored key. It calls o000oOoO on o00O0OO() first, then returns
 * Oooooo0(key) from that object's Oooooo0().
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.zzjd;

import java.util.concurrent.Callable;

public final class ValueLookupTask implements Callable {
    public final String key;
    public final zzjd service;

    public ValueLookupTask(zzjd zzjd, String key) {
        this.key = key;
        this.service = zzjd;
    }

    @Override
    public final Object call() throws Exception {
        zzjd zzjd = this.service;
        zzjd.o00O0OO().o000oOoO();
        String str = this.key;
        return zzjd.o00O0OO().Oooooo0().Oooooo0(str);
    }
}
