package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzcm implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new MediaStatus[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String field15 = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        MediaInfo mediaInfo = null;
        long field3 = 0L;
        int field4 = 0;
        double field5 = 0.0;
        int field6 = 0;
        int field7 = 0;
        long field8 = 0L;
        long field9 = 0L;
        double field10 = 0.0;
        boolean field11 = false;
        long[] field12 = null;
        int field13 = 0;
        int field14 = 0;
        int field16 = 0;
        ArrayList<MediaQueueItem> list = null;
        boolean field18 = false;
        AdBreakStatus adBreakStatus = null;
        VideoInfo videoInfo = null;
        MediaLiveSeekableRange mediaLiveSeekableRange = null;
        MediaQueueData mediaQueueData = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char)header) {
                default: {
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
                }
                case '\u0016': {
                    mediaQueueData = SafeParcelReader.createParcelable(parcel, header, MediaQueueData.CREATOR);
                    break;
                }
                case '\u0015': {
                    mediaLiveSeekableRange = SafeParcelReader.createParcelable(parcel, header, MediaLiveSeekableRange.CREATOR);
                    break;
                }
                case '\u0014': {
                    videoInfo = SafeParcelReader.createParcelable(parcel, header, VideoInfo.CREATOR);
                    break;
                }
                case '\u0013': {
                    adBreakStatus = SafeParcelReader.createParcelable(parcel, header, AdBreakStatus.CREATOR);
                    break;
                }
                case '\u0012': {
                    field18 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case '\u0011': {
                    list = SafeParcelReader.createTypedList(parcel, header, MediaQueueItem.CREATOR);
                    break;
                }
                case '\u0010': {
                    field16 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u000f': {
                    field15 = SafeParcelReader.createString(parcel, header);
                    break;
                }
                case '\u000e': {
                    field14 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\r': {
                    field13 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\f': {
                    field12 = SafeParcelReader.createLongArray(parcel, header);
                    break;
                }
                case '\u000b': {
                    field11 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                }
                case '\n': {
                    field10 = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case '\t': {
                    field9 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case '\b': {
                    field8 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case '\u0007': {
                    field7 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0006': {
                    field6 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0005': {
                    field5 = SafeParcelReader.readDouble(parcel, header);
                    break;
                }
                case '\u0004': {
                    field4 = SafeParcelReader.readInt(parcel, header);
                    break;
                }
                case '\u0003': {
                    field3 = SafeParcelReader.readLong(parcel, header);
                    break;
                }
                case '\u0002': {
                    mediaInfo = SafeParcelReader.createParcelable(parcel, header, MediaInfo.CREATOR);
                    break;
                }
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaStatus(mediaInfo, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, list, field18, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
    }
}
