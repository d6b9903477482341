/* Stand-in for the Google Mobile Ads SDK mediation API (no ad network runs here); the show-tasks of app/core name it; it shows nothing. */
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
