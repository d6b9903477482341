/* Stand-in for an internal of a library the app had shrunk into its code: the merged task ads/NativeAdCallback posts for a native ad's paid revenue (case 8); no ad network runs, so it does nothing. */
package com.applovin.impl.mediation;

public class OooOO0o_2 implements Runnable {
    public OooOO0o_2(Object listener, Object adValue, Object ad, int kind) { }

    @Override
    public void run() { }
}
