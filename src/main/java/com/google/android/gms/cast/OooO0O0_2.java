/*
 * Relays callbacks from the cast service to its zzbt client. Some act at once on the calling
 * thread, through zzbt static helpers or field writes; others become zzbl to zzbr runnables posted
 * to the handler from zzbt.OooOOOo, so their work runs on that handler's thread. The connected
 * callback completes the pending task under the OooOOo lock, which zzaz also holds when storing
 * it.
 */
package com.google.android.gms.cast;

import com.google.android.gms.cast.internal.Logger;
import com.google.android.gms.cast.internal.zzab;
import com.google.android.gms.cast.internal.zzah;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class OooO0O0_2 extends zzah {
    public final zzbt Oooo00o;

    public OooO0O0_2(zzbt castClient) {
        this.Oooo00o = castClient;
    }

    @Override
    public final void OooO(int i) {
        // OooO and OooO00o take the same path: the code goes straight to zzbt.OooO0o0 on the
        // calling thread.
        zzbt.OooO0o0(this.Oooo00o, i);
    }

    @Override
    public final void OooO00o(int i) {
        zzbt.OooO0o0(this.Oooo00o, i);
    }

    @Override
    public final void OooOOo(int i) {
        Logger logger = zzbt.Oooo00O;
        this.Oooo00o.OooO0oo(i);
    }

    @Override
    public final void OooOo0O(int i) {
        zzbt.OooOOOo(this.Oooo00o).post(new zzbo(this, i));
    }

    @Override
    public final void o000O() {
        zzbt.Oooo00O.OooO0O0("Deprecated callback: \"onStatusReceived\"", new Object[0]);
    }

    @Override
    public final void o000O0oo(String str, String str2) {
        Logger logger = zzbt.Oooo00O;
        logger.OooO0O0("Receive (type=text, ns=%s) %s", str, str2);
        zzbt.OooOOOo(this.Oooo00o).post(new zzbq(this, str, str2));
    }

    @Override
    public final void o000OOoO(long j) {
        // Forwards the id with 0 in the code slot; o00O00Oo uses the same helper with its own
        // code.
        zzbt.OooO0Oo(this.Oooo00o, j, 0);
    }

    @Override
    public final void o000Oo(ApplicationMetadata applicationMetadata, String str, String str2, boolean z) {
        zzbt castClient = this.Oooo00o;
        castClient.OooOo00 = applicationMetadata;
        castClient.OooOo0 = str;
        com.google.android.gms.cast.internal.zzq result = new com.google.android.gms.cast.internal.zzq(new Status(0, null, null, null), applicationMetadata, str, str2, z);
        // Reading and clearing OooOOOO in one locked block means a stored task gets this result at
        // most once; with no task pending, the result is dropped.
        synchronized (castClient.OooOOo) {
            TaskCompletionSource taskCompletionSource = castClient.OooOOOO;
            if (taskCompletionSource != null) {
                taskCompletionSource.setResult(result);
            }
            castClient.OooOOOO = null;
        }
    }

    @Override
    public final void o000o00o(com.google.android.gms.cast.internal.zza update) {
        zzbt.OooOOOo(this.Oooo00o).post(new zzbl(this, update));
    }

    @Override
    public final void o000oooO(int i) {
        zzbt.OooOOOo(this.Oooo00o).post(new zzbp(this, i));
    }

    @Override
    public final void o00O00Oo(int i, long j) {
        zzbt.OooO0Oo(this.Oooo00o, j, i);
    }

    @Override
    public final void o00O00o(String str, byte[] bArr) {
        Logger logger = zzbt.Oooo00O;
        // Binary messages are only logged with their byte count; the payload is not passed on.
        logger.OooO0O0("IGNORING: Receive (type=binary, ns=%s) <%d bytes>", str, Integer.valueOf(bArr.length));
    }

    @Override
    public final void o00oOoo(zzab update) {
        zzbt.OooOOOo(this.Oooo00o).post(new zzbn(this, update));
    }

    @Override
    public final void o0ooOoO(int i) {
        zzbt.OooOOOo(this.Oooo00o).post(new zzbr(this, i));
    }

    @Override
    public final void zzd(int i) {
        zzbt castClient = this.Oooo00o;
        zzbt.OooO0o0(castClient, i);
        // The zzbm runnable is posted only when OooOooO is non-null at the time of the callback;
        // OooO0o0 runs either way.
        if (castClient.OooOooO != null) {
            zzbt.OooOOOo(castClient).post(new zzbm(this, i));
        }
    }
}
