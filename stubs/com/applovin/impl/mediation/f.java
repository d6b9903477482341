/* Stand-in for an internal of a library the app had shrunk into its code, named by branches of the merged dispatchers (com/adjust/sdk/sig, com/adjust/sdk runnables, consent_sdk) that no job uses; it lets the program compile and does nothing. */
package com.applovin.impl.mediation;

import com.applovin.impl.x4;
import com.applovin.mediation.adapter.MaxAdapter;

public class f {
    public static void OooO00o(x4 target, MaxAdapter.InitializationStatus status, String message) { }
}
