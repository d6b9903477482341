package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.CastUtils;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzcc implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OooOoO(parcel);
        String extra = null;
        MediaInfo mediaInfo = null;
        MediaQueueData mediaQueueData = null;
        Boolean flag = null;
        long[] ids = null;
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        long trailingValue = 0L;
        long leadingValue = 0L;
        double doubleValue = 0.0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    mediaInfo = SafeParcelReader.OooO0oO(parcel, header, MediaInfo.CREATOR);
                    break;
                case '\u0003':
                    mediaQueueData = SafeParcelReader.OooO0oO(parcel, header, MediaQueueData.CREATOR);
                    break;
                case '\u0004':
                    flag = SafeParcelReader.OooOOOO(header, parcel);
                    break;
                case '\u0005':
                    leadingValue = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                case '\u0006':
                    doubleValue = SafeParcelReader.OooOOOo(header, parcel);
                    break;
                case '\u0007':
                    ids = SafeParcelReader.OooO0o(header, parcel);
                    break;
                case '\b':
                    extra = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\t':
                    firstText = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\n':
                    secondText = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u000b':
                    thirdText = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\f':
                    fourthText = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\r':
                    trailingValue = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                default:
                    SafeParcelReader.OooOoO0(header, parcel);
                    break;
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        return new MediaLoadRequestData(mediaInfo, mediaQueueData, flag, leadingValue, doubleValue, ids, CastUtils.OooO00o(extra), firstText, secondText, thirdText, fourthText, trailingValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaLoadRequestData[i];
    }
}
