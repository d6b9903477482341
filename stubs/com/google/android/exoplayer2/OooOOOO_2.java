/* Stand-in for an ExoPlayer 2 internal under the shrunk name the app had it in its code (bundleable media items, ratings, timeline periods), named by branches of the merged app/core callbacks (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.exoplayer2;

/** A media item. */
public class OooOOOO_2 implements OooO0o_2 {
    public static final String Oooo0oo = "0";
    public static final String Oooo = "1";
    public static final String OoooO00 = "2";
    public static final String OoooO0 = "3";
    public static final String OoooO0O = "4";

    public OooOOOO_2(String mediaId, OooO0O0_2 clipping, @androidx.annotation.Nullable Object localConfiguration, OooO0Oo_2 metadata, OooOOOo_2 liveConfiguration, OooO0oO_2 requestMetadata) { }

    /** Clipping configuration. */
    public static class OooO00o_2 implements OooO0o_2 {
        public static final OooO0o_2.OooO00o_2 OoooO0O = bundle -> OooO0O0_2.OoooO;
    }

    /** Clipping properties. */
    public static class OooO0O0_2 extends OooO00o_2 {
        public static final OooO0O0_2 OoooO = new OooO0O0_2();
    }

    public static class OooO0Oo_2 implements OooO0o_2 {
        public static final OooO0Oo_2 Oooo0o = new OooO0Oo_2();
        public static final OooO0o_2.OooO00o_2 OoooO0O = bundle -> Oooo0o;
        public static final String Oooo0oO = "0";
        public static final String Oooo0oo = "1";
        public static final String Oooo = "2";
        public static final String OoooO00 = "3";
        public static final String OoooO0 = "4";

        public OooO0Oo_2() { }

        public OooO0Oo_2(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) { }
    }

    /** Request metadata. */
    public static class OooO0oO_2 implements OooO0o_2 {
        public static final String Oooo0OO = "0";
        public static final String Oooo0o0 = "1";
        public static final String Oooo0o = "2";
        public static final OooO0oO_2 Oooo0O0 = new OooO0oO_2(new OooO00o_2());
        public static final OooO0o_2.OooO00o_2 Oooo0oO = bundle -> Oooo0O0;

        public OooO0oO_2(OooO00o_2 builder) { }

        public static class OooO00o_2 {
            public android.net.Uri OooO00o;
            public String OooO0O0;
            public android.os.Bundle OooO0OO;
        }
    }
}
