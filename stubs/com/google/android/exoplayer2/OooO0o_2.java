/* Stand-in for an ExoPlayer 2 internal under the shrunk name the app had it in its code (bundleable media items, ratings, timeline periods), named by branches of the merged app/core callbacks (DeviceControlManager cycle) that no job uses; it does nothing of its own. */
package com.google.android.exoplayer2;

/** Something that can be saved to a Bundle. */
public interface OooO0o_2 {
    /** Makes the object back from a Bundle. */
    interface OooO00o_2 {
        OooO0o_2 OooOO0o(android.os.Bundle bundle);
    }
}
