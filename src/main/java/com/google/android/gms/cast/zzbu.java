/*
 * Parcelable holding a single connection type int, written as field 2 and read back by zzbv.
 * Equality and hash use only that int, and toString names it: 0 is STRONG, 2 is INVISIBLE, and
 * anything else is UNKNOWN.
 */
package com.google.android.gms.cast;

import app.core.RendererFilter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.ShowFirstParty;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Arrays;

@ShowFirstParty
@SafeParcelable.Class
@SafeParcelable.Reserved
public final class zzbu extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzbu> CREATOR = new zzbv();
    @SafeParcelable.Field
    public final int Oooo00o;
    /**
     * The no-argument form uses 0, so it prints as STRONG and equals any instance built with 0.
     */
    public zzbu() {
        this.Oooo00o = 0;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof zzbu)) {
            return false;
        } else {
            zzbu joinOptions = (zzbu) obj;
            return this.Oooo00o == joinOptions.Oooo00o;
        }
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[1];
        objArr[0] = this.Oooo00o;
        return Arrays.hashCode(objArr);
    }

    @Override
    public final String toString() {
        String str;
        int i = this.Oooo00o;
        // Case 1 falls into default, so 1 and any unlisted value such as 5 print UNKNOWN.
        switch (i) {
            case 0:
                str = "STRONG";
                break;
            case 1:
            default:
                str = "UNKNOWN";
                break;
            case 2:
                str = "INVISIBLE";
                break;
        }
        return RendererFilter.concat3("joinOptions(connectionType=", str, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Opens the object header and keeps the returned position so OooOOoo can close the object
        // after the int is written.
        int start = SafeParcelWriter.OooOOo(20293, parcel);
        // Field id 2 is the only one written; zzbv reads it into connectionType and skips any
        // other id.
        SafeParcelWriter.OooOOo0(parcel, 2, 4);
        parcel.writeInt(this.Oooo00o);
        SafeParcelWriter.OooOOoo(start, parcel);
    }

    @SafeParcelable.Constructor
    public zzbu(@SafeParcelable.Param int connectionType) {
        this.Oooo00o = connectionType;
    }
}
