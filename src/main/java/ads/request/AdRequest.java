/*
 * Immutable request that holds an ad unit id, an AdConfig2 and an extras Bundle. Builder makes the
 * config from an unspecified content rating, a one-entry test device list and DEFAULT mode, and
 * build wraps that config and the extras together with a fixed unit id string.
 */
package ads.request;

import android.os.Bundle;

import androidx.room.OooOO0o_2;

import java.util.ArrayList;

import ads.core.AdConfig2;

public final class AdRequest {
    public final String adUnitId;
    public final AdConfig2 config;
    public final Bundle extras;
    public AdRequest(String a, AdConfig2 c, Bundle e) {
        adUnitId = a;
        config = c;
        extras = e;
    }

    public static final class Builder {
        /**
         * This one Bundle is handed by reference to every request built here, so extras added
         * later through the builder also appear in requests already built.
         */
        public final Bundle extras = new Bundle();
        public final AdConfig2 config;

        public Builder() {
            AdConfig2.ChildDirectedTreatment ct = AdConfig2.ChildDirectedTreatment.TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED;
            AdConfig2.UnderAgeOfConsent aoc = AdConfig2.UnderAgeOfConsent.TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED;
            AdConfig2.MaxAdContentRating mr = AdConfig2.MaxAdContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED;
            // The list holds exactly one device id string.
            ArrayList testDeviceList = OooOO0o_2.OooO0OO(new String[]{"YOUR_TEST_DEVICE_ID"});
            AdConfig2.ConfigMode configMode = AdConfig2.ConfigMode.DEFAULT;
            config = new AdConfig2(mr, testDeviceList, configMode);
        }

        public final AdRequest build() {
            // Every request built here gets the same literal unit id and shares the builder's
            // config and extras objects.
            return new AdRequest("YOUR_AD_APP_ID", config, extras);
        }
    }
}
