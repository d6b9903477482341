/* Stand-in for an ExoPlayer 2 internal under the shrunk name the app had it in its code (bundleable media items, ratings, timeline periods), named by branches of the merged app/core callbacks (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.exoplayer2;

/** A star rating. */
public class OooOoO0_2 extends OooOo0o_2 {
    public static final String Oooo0o0 = "1";
    public static final String Oooo0o = "2";
    public static final OooO0o_2.OooO00o_2 Oooo0oO = bundle -> new OooOoO0_2(5);

    public OooOoO0_2(int maxStars) { }

    public OooOoO0_2(int maxStars, float starRating) { }
}
