/* Stand-in for an ExoPlayer 2 internal under the shrunk name the app had it in its code (bundleable media items, ratings, timeline periods), named by branches of the merged app/core callbacks (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.exoplayer2;

/** A heart rating. */
public class OooOOO_2 extends OooOo0o_2 {
    public static final OooO0o_2.OooO00o_2 Oooo0oO = bundle -> new OooOOO_2();
}
