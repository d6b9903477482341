/* Stand-in for an ExoPlayer 2 internal under the shrunk name the app had it in its code (bundleable media items, ratings, timeline periods), named by branches of the merged app/core callbacks (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.exoplayer2;

/** A timeline. */
public class OooOoo0_2 {
    /** A period of the timeline. */
    public static class OooO0O0_2 implements OooO0o_2 {
        public static final String Oooo0oo = "0";
        public static final String Oooo = "1";
        public static final String OoooO00 = "2";
        public static final String OoooO0 = "3";
        public static final String OoooO0O = "4";

        public void OooO0oO(@androidx.annotation.Nullable Object id, @androidx.annotation.Nullable Object uid, int windowIndex, long durationUs, long positionInWindowUs, adplayback.AdPlaybackInfo adPlaybackInfo, boolean isPlaceholder) { }
    }
}
