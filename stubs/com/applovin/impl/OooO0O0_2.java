/* Stand-in for an internal of a library the app had shrunk into its code: the merged task ads/InterstitialCallback2 posts for an interstitial's paid revenue (case 5); no ad network runs, so it does nothing. */
package com.applovin.impl;

public class OooO0O0_2 implements Runnable {
    public OooO0O0_2(Object state, Object adValue, Object ad, int kind) { }

    @Override
    public void run() { }
}
