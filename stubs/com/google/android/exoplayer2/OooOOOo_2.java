/* Stand-in for an ExoPlayer 2 internal under the shrunk name the app had it in its code (bundleable media items, ratings, timeline periods), named by branches of the merged app/core callbacks (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.exoplayer2;

/** A media item's live configuration. */
public class OooOOOo_2 implements OooO0o_2 {
    public static final OooOOOo_2 o00o0O = new OooOOOo_2();
    public static final OooO0o_2.OooO00o_2 o0000OO0 = bundle -> o00o0O;
}
