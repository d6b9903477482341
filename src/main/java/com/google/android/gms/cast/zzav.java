/*
 * A parcelable pair of optional zzat values under field ids 2 and 3, with id 1 reserved; zzaw
 * reads it back. Either part may be null. Equality compares the parts with CastUtils.OooO0o0,
 * while the hash combines them with Arrays.hashCode.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@ShowFirstParty
@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzaw")
public final class zzav extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzav> CREATOR = new zzaw();
    @Nullable
    @SafeParcelable.Field(id = 2)
    public final zzat Oooo00o;
    @Nullable
    @SafeParcelable.Field(id = 3)
    public final zzat Oooo0;

    @SafeParcelable.Constructor
    public zzav(@Nullable @SafeParcelable.Param(id = 2) zzat first, @Nullable @SafeParcelable.Param(id = 3) zzat second) {
        this.Oooo00o = first;
        this.Oooo0 = second;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzav)) {
            return false;
        }
        zzav other = (zzav) obj;
        return CastUtils.OooO0o0(this.Oooo00o, other.Oooo00o) && CastUtils.OooO0o0(this.Oooo0, other.Oooo0);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives a null element 0, so a pair with missing parts still hashes
        // without error.
        return Arrays.hashCode(new Object[]{this.Oooo00o, this.Oooo0});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.OooOOo(20293, parcel);
        // Each nested zzat is written under its id with the caller's flags i; the ids must match
        // what zzaw reads.
        SafeParcelWriter.OooOO0O(parcel, 2, this.Oooo00o, i, false);
        SafeParcelWriter.OooOO0O(parcel, 3, this.Oooo0, i, false);
        SafeParcelWriter.OooOOoo(start, parcel);
    }
}
