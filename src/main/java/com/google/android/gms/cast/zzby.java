package com.google.android.gms.cast;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class zzby implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.OooOoO(parcel);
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
                    contentId = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0003':
                    streamType = SafeParcelReader.OooOo00(header, parcel);
                    break;
                case '\u0004':
                    contentType = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0005':
                    metadata = SafeParcelReader.OooO0oO(parcel, header, MediaMetadata.CREATOR);
                    break;
                case '\u0006':
                    streamDuration = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                case '\u0007':
                    mediaTracks = SafeParcelReader.OooOO0o(parcel, header, MediaTrack.CREATOR);
                    break;
                case '\b':
                    textTrackStyle = SafeParcelReader.OooO0oO(parcel, header, TextTrackStyle.CREATOR);
                    break;
                case '\t':
                    atvEntity = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\n':
                    adBreaks = SafeParcelReader.OooOO0o(parcel, header, AdBreakInfo.CREATOR);
                    break;
                case '\u000b':
                    adBreakClips = SafeParcelReader.OooOO0o(parcel, header, AdBreakClipInfo.CREATOR);
                    break;
                case '\f':
                    entity = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\r':
                    vastAdsRequest = SafeParcelReader.OooO0oO(parcel, header, VastAdsRequest.CREATOR);
                    break;
                case '\u000e':
                    startAbsoluteTime = SafeParcelReader.OooOo0O(header, parcel);
                    break;
                case '\u000f':
                    atvCredentials = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0010':
                    atvCredentialsType = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0011':
                    hlsVideoSegmentFormat = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                case '\u0012':
                    hlsSegmentFormat = SafeParcelReader.OooO0oo(header, parcel);
                    break;
                default:
                    SafeParcelReader.OooOoO0(header, parcel);
                    break;
            }
        }
        SafeParcelReader.OooOOO0(end, parcel);
        return new MediaInfo(contentId, streamType, contentType, metadata, streamDuration, mediaTracks, textTrackStyle, atvEntity, adBreaks, adBreakClips, entity, vastAdsRequest, startAbsoluteTime, atvCredentials, atvCredentialsType, hlsVideoSegmentFormat, hlsSegmentFormat);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MediaInfo[i];
    }

}
