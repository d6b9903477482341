/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers that no job uses; it lets the program compile and does nothing. */
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface OooO0o_2 {
    interface OooO00o_2 {
        OooO0o_2 OooOO0o(Bundle bundle);
    }
}
