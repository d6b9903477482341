package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzby implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String contentId = null;
        int streamType = 0;
        String contentType = null;
        MediaMetadata metadata = null;
        long streamDuration = 0L;
        ArrayList mediaTracks = null;
        TextTrackStyle textTrackStyle = null;
        String atvEntity = null;
        ArrayList adBreaks = null;
        ArrayList adBreakClips = null;
        String entity = null;
        VastAdsRequest vastAdsRequest = null;
        long startAbsoluteTime = 0L;
        String atvCredentials = null;
        String atvCredentialsType = null;
        String hlsVideoSegmentFormat = null;
        String hlsSegmentFormat = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    contentId = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0003':
                    streamType = SafeParcelReader.readInt(parcel, header);
                    break;
                case '\u0004':
                    contentType = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0005':
                    metadata = SafeParcelReader.createParcelable(parcel, header, MediaMetadata.CREATOR);
                    break;
                case '\u0006':
                    streamDuration = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u0007':
                    mediaTracks = SafeParcelReader.createTypedList(parcel, header, MediaTrack.CREATOR);
                    break;
                case '\b':
                    textTrackStyle = SafeParcelReader.createParcelable(parcel, header, TextTrackStyle.CREATOR);
                    break;
                case '\t':
                    atvEntity = SafeParcelReader.createString(parcel, header);
                    break;
                case '\n':
                    adBreaks = SafeParcelReader.createTypedList(parcel, header, AdBreakInfo.CREATOR);
                    break;
                case '\u000b':
                    adBreakClips = SafeParcelReader.createTypedList(parcel, header, AdBreakClipInfo.CREATOR);
                    break;
                case '\f':
                    entity = SafeParcelReader.createString(parcel, header);
                    break;
                case '\r':
                    vastAdsRequest = SafeParcelReader.createParcelable(parcel, header, VastAdsRequest.CREATOR);
                    break;
                case '\u000e':
                    startAbsoluteTime = SafeParcelReader.readLong(parcel, header);
                    break;
                case '\u000f':
                    atvCredentials = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0010':
                    atvCredentialsType = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0011':
                    hlsVideoSegmentFormat = SafeParcelReader.createString(parcel, header);
                    break;
                case '\u0012':
                    hlsSegmentFormat = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new MediaInfo(contentId, streamType, contentType, metadata, streamDuration, mediaTracks, textTrackStyle, atvEntity, adBreaks, adBreakClips, entity, vastAdsRequest, startAbsoluteTime, atvCredentials, atvCredentialsType, hlsVideoSegmentFormat, hlsSegmentFormat);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaInfo[i];
    }

}
