/* Stand-in for an ExoPlayer 2 internal under the shrunk name the app had it in its code (bundleable media items, ratings, timeline periods), named by branches of the merged app/core callbacks (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.exoplayer2;

/** A rating. */
public abstract class OooOo0o_2 implements OooO0o_2 {
    public static final String Oooo00o = "0";
}
