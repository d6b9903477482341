/*
 * Wraps an extension schema and a default message instance, and implements the o000000o_2
 * operations over message objects: creating a new instance, merging, equality, hashing, sizing and
 * writing. Whether the default instance is a zzqk is decided once in the constructor, and that
 * flag decides whether the zzb extension field set is consulted. The zzc unknown-fields object of
 * zzqm is handled in every path that touches it.
 */
package com.google.android.gms.internal.consent_sdk;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class oo0o0Oo_2 implements o000000o_2 {
    public final Oooo0O0_2 OooO0O0;
    public final boolean OooO0OO;
    public final zzrq OooO00o;

    public oo0o0Oo_2(Oooo0O0_2 extensionSchema, zzrq defaultInstance) {
        Oooooo_2 registryHolder = OoooooO_2.OooO00o;
        this.OooO0O0 = extensionSchema;
        // OooO0O0, OooO0Oo, OooO0o0 and OooO0oO check this flag before reading the zzb extension
        // field set.
        this.OooO0OO = defaultInstance instanceof zzqk;
        this.OooO00o = defaultInstance;
    }

    @Override
    public final void OooO00o(Object obj) {
        OooO0O0.getClass();
        zzsq unknownFields = ((zzqm) obj).zzc;
        // The OooO0Oo flag on the unknown-fields object is cleared before the extension set's
        // OooO0OO is called. A flag that is already false is left as it is.
        if (unknownFields.OooO0Oo) {
            unknownFields.OooO0Oo = false;
        }
        Oooooo_2 registryHolder = OoooooO_2.OooO00o;
        ((zzqk) obj).zzb.OooO0OO();
    }

    @Override
    public final void OooO0O0(Object obj, Object obj2) {
        o00000_2.OooOOOo(obj, obj2);
        if (this.OooO0OO) {
            Oooooo_2 registryHolder = OoooooO_2.OooO00o;
            if (!((zzqk) obj2).zzb.OooO00o.isEmpty()) {
                zzqk target = (zzqk) obj;
                throw null;
            }
        }
    }

    @Override
    public final boolean OooO0OO(Object obj) {
        ((zzqk) obj).zzb.OooO0o0();
        return true;
    }

    @Override
    public final int OooO0Oo(zzqm obj) {
        obj.zzc.getClass();
        // Only the extension map enters the hash. Messages that OooO0oO calls equal therefore
        // still get equal hashes, because they must have equal extension sets.
        return this.OooO0OO ? ((zzqk) obj).zzb.OooO00o.hashCode() + 26870523 : 506991;
    }

    @Override
    public final void OooO0o(Object obj, OooooOO_2 writer) throws IOException {
        Iterator entryIterator = ((zzqk) obj).zzb.OooO0O0();
        if (entryIterator.hasNext()) {
            ((zzqe) ((Map.Entry) entryIterator.next()).getKey()).zzc();
            throw null;
        }
        ((zzqm) obj).zzc.getClass();
    }

    @Override
    public final int OooO0o0(zzqm obj) {
        zzsq unknownFields = obj.zzc;
        int i = unknownFields.OooO0OO;
        // A cached size of -1 is replaced by 0 and stored, so later calls read 0 directly.
        if (i == -1) {
            unknownFields.OooO0OO = 0;
            i = 0;
        }
        if (!this.OooO0OO) {
            // Without extensions, the result is just the unknown-fields size obtained above.
            return i;
        }
        o00000o0_2 fieldSet = ((zzqk) obj).zzb.OooO00o;
        if (fieldSet.Oooo0 > 0) {
            Ooooooo_2.OooO0oO(fieldSet.OooO0o0(0));
            throw null;
        }
        Iterator it = fieldSet.OooO0OO().iterator();
        if (it.hasNext()) {
            Ooooooo_2.OooO0oO((Map.Entry) it.next());
            throw null;
        }
        return i;
    }

    @Override
    public final boolean OooO0oO(zzqm message, zzqm message1) {
        // Unknown fields are compared first. Extension sets are compared only when the flag is
        // set, so without extensions, equal unknown fields make two messages equal.
        if (!message.zzc.equals(message1.zzc)) {
            return false;
        }
        if (this.OooO0OO) {
            return ((zzqk) message).zzb.equals(((zzqk) message1).zzb);
        }
        return true;
    }

    @Override
    public final Object zzc() {
        zzrq instance = this.OooO00o;
        // A zzqm default is asked for a new instance through OooO0oo(4). Any other zzrq goes
        // through the builder returned by OooO() and its OooO0o0.
        return instance instanceof zzqm ? (zzqm) ((zzqm) instance).OooO0oo(4) : instance.OooO().OooO0o0();
    }
}
