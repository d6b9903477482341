/*
 * Parcelable creator for ApiMetadata that first reads an int marker. On a match, zzb.OooO00o reads
 * the rest of the parcel. Otherwise the shared ApiMetadata.Oooo0OO is returned, and INSTANCE is
 * the one creator exposed.
 */
package app.result2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.zzb;

public final class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadataCreator INSTANCE;

    static {
        new zzb();
        INSTANCE = new ApiMetadataCreator();
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The position is saved so that an int which is not the marker is not consumed, and later
        // reads start where this one did.
        int dataPosition = parcel.dataPosition();
        if (parcel.readInt() != -204102970) {
            // No marker value: rewind and fall back to the shared instance.
            parcel.setDataPosition(dataPosition);
            return ApiMetadata.Oooo0OO;
        }
        return zzb.OooO00o(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApiMetadata[i];
    }
}
