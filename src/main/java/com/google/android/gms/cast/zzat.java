/*
 * A parcelable value of three floats stored under field ids 2, 3 and 4, with id 1 reserved. zzau
 * reads it back and zzav holds two of them. Equality and hashing both use all three floats.
 */
package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@ShowFirstParty
@SafeParcelable.Reserved({1})
@SafeParcelable.Class(creator = "zzau")
public final class zzat extends AbstractSafeParcelable {

    public static final Parcelable.Creator<zzat> CREATOR = new zzau();
    @SafeParcelable.Field(id = 2)
    public final float Oooo00o;
    @SafeParcelable.Field(id = 3)
    public final float Oooo0;
    @SafeParcelable.Field(id = 4)
    public final float Oooo0O0;

    @SafeParcelable.Constructor
    public zzat(@SafeParcelable.Param(id = 2) float f, @SafeParcelable.Param(id = 3) float f2, @SafeParcelable.Param(id = 4) float f3) {
        this.Oooo00o = f;
        this.Oooo0 = f2;
        this.Oooo0O0 = f3;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzat)) {
            return false;
        }
        zzat other = (zzat) obj;
        // The floats are compared with ==, so an instance holding NaN equals another only if it is
        // the same object.
        return this.Oooo00o == other.Oooo00o && this.Oooo0 == other.Oooo0 && this.Oooo0O0 == other.Oooo0O0;
    }

    @Override
    public final int hashCode() {
        // The floats are boxed so that Arrays.hashCode can combine them in field order.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.Oooo00o), Float.valueOf(this.Oooo0), Float.valueOf(this.Oooo0O0)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value OooOOo returns is handed to OooOOoo at the end, bracketing every field write.
        int start = SafeParcelWriter.OooOOo(20293, parcel);
        float f = this.Oooo00o;
        // The ids passed here must match those zzau checks for: 2, 3 and 4.
        SafeParcelWriter.OooOOo0(parcel, 2, 4);
        parcel.writeFloat(f);
        float f2 = this.Oooo0;
        SafeParcelWriter.OooOOo0(parcel, 3, 4);
        parcel.writeFloat(f2);
        float f3 = this.Oooo0O0;
        SafeParcelWriter.OooOOo0(parcel, 4, 4);
        parcel.writeFloat(f3);
        SafeParcelWriter.OooOOoo(start, parcel);
    }
}
