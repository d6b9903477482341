/* Stand-in for AdMob's Pangle mediation adapter (not served here): the app's personalised-ads
 * choice is kept here, as no ad network runs. */
package com.google.ads.mediation.pangle;

public final class PangleMediationAdapter {
    private static int paConsent = -1;

    public static void setPAConsent(int consent) { paConsent = consent; }
}
