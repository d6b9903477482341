/* Stand-in for an internal of a library the app had shrunk into its code: the merged task ads/RewardedCallback2 posts for a rewarded interstitial's paid revenue (case 4); no ad network runs, so it does nothing. */
package com.adjust.sdk;

public class OooOo0o_2 implements Runnable {
    public OooOo0o_2(Object state, Object adValue, Object ad, int kind) { }

    @Override
    public void run() { }
}
