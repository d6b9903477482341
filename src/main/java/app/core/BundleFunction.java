/*
 * Converts an input object into another value according to the kind fixed at construction. Kind 0
 * yields null, and kind 1 copies the fields of a media.MediaEntry.Config into a new Android
 * Bundle. Any other kind maps the track groups of an androidx.media3.exoplayer.source.OooO0oO_2
 * and passes them to com.google.common.collect.OooO0oO_2.OooOoo0.
 */
package app.core;

import android.os.Bundle;

import functional.ValueFunction;

public final class BundleFunction implements ValueFunction {
    public final int kind;

    public BundleFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                return null;
            case 1:
                Bundle bundle = new Bundle();
                // The source is always stored, even when null. Every other field is written only
                // when set, so a reader must treat a missing key as null text or zero flags.
                bundle.putParcelable(media.MediaEntry.Config.KEY_SOURCE, ((media.MediaEntry.Config)obj).source);
                String firstText = ((media.MediaEntry.Config)obj).firstText;
                if(firstText != null) {
                    bundle.putString(media.MediaEntry.Config.KEY_FIRST_TEXT, firstText);
                }
                String secondText = ((media.MediaEntry.Config)obj).secondText;
                if(secondText != null) {
                    bundle.putString(media.MediaEntry.Config.KEY_SECOND_TEXT, secondText);
                }
                int firstFlags = ((media.MediaEntry.Config)obj).firstFlags;
                // Zero flags are left out: firstFlags 0 writes no KEY_FIRST_FLAGS entry, while
                // firstFlags 4 stores 4.
                if(firstFlags != 0) {
                    bundle.putInt(media.MediaEntry.Config.KEY_FIRST_FLAGS, firstFlags);
                }
                int secondFlags = ((media.MediaEntry.Config)obj).secondFlags;
                if(secondFlags != 0) {
                    bundle.putInt(media.MediaEntry.Config.KEY_SECOND_FLAGS, secondFlags);
                }
                String thirdText = ((media.MediaEntry.Config)obj).thirdText;
                if(thirdText != null) {
                    bundle.putString(media.MediaEntry.Config.KEY_THIRD_TEXT, thirdText);
                }
                String fourthText = ((media.MediaEntry.Config)obj).fourthText;
                if(fourthText != null) {
                    bundle.putString(media.MediaEntry.Config.KEY_FOURTH_TEXT, fourthText);
                }
                return bundle;
            default:
                // Every kind other than 0 and 1 takes this branch. Each entry in the OooO0O0 field
                // of the track groups is mapped through a TrackGroupMapper of kind 0 before being
                // handed to OooOoo0.
                return com.google.common.collect.OooO0oO_2.OooOoo0(collections.ListViews.transform(((androidx.media3.exoplayer.source.OooO0oO_2)obj).getTrackGroups().OooO0O0, new tracks.TrackGroupMapper(0)));
        }
    }
}
