/*
 * Parcelable.Creator for two safe-parcel types selected by kind: kind 0 reads a ut0 from field 1
 * (int) and fields 2 and 3 (strings), and any other kind reads a wt0 from field 1 (int) and field
 * 2 (byte array). Both branches read the object header to find the end position, loop over tagged
 * fields until they reach it, skip unknown ids and finally check that reading stopped exactly at
 * the end.
 */
package app.core;

import dramerex.ut0;
import dramerex.wt0;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableCreator2 implements Parcelable.Creator {
    /**
     * 0 selects ut0; any other value selects wt0, in both createFromParcel and newArray.
     */
    public final int kind;

    public ParcelableCreator2(int i) {
        this.kind = i;
    }

    public final Object createFromParcel(Parcel parcel) {
        byte[] bArr;
        Object result;
        switch (this.kind) {
            case 0:
                // validateObjectHeader returns the end position of this object's data, which
                // bounds the field loop.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Fields absent from the parcel keep these defaults. Example: a parcel holding
                // only field 2 = "x" yields ut0(0, "x", null), since field 2 is passed before
                // field 3.
                int i = 0;
                String str = null;
                String str2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // The field id is the low 16 bits of the header int; the whole int is still
                    // passed to the readers, which also need the field length from it.
                    char fieldId = (char) readInt;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                // Skipping unknown ids lets a parcel that carries extra fields
                                // still be read.
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                str = SafeParcelReader.createString(parcel, readInt);
                            }
                        } else {
                            str2 = SafeParcelReader.createString(parcel, readInt);
                        }
                    } else {
                        i = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                // ensureAtEnd throws when the position differs from end, so a field length that
                // overruns the object is reported rather than read past.
                SafeParcelReader.ensureAtEnd(parcel, end);
                result = new ut0(i, str2, str);
                break;
            default:
                // Fields missing from the parcel leave 0 and a null array.
                int end2 = SafeParcelReader.validateObjectHeader(parcel);
                bArr = null;
                int i2 = 0;
                while (parcel.dataPosition() < end2) {
                    int readInt2 = parcel.readInt();
                    char fieldId2 = (char) readInt2;
                    if (fieldId2 != 1) {
                        if (fieldId2 != 2) {
                            SafeParcelReader.skipUnknownField(parcel, readInt2);
                        } else {
                            bArr = SafeParcelReader.createByteArray(parcel, readInt2);
                        }
                    } else {
                        i2 = SafeParcelReader.readInt(parcel, readInt2);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end2);
                result = new wt0(i2, bArr);
                break;
        }
        return result;
    }

    /**
     * Uses the same kind split, so the array type matches the objects createFromParcel builds.
     */
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ut0[i];
            default:
                return new wt0[i];
        }
    }
}
