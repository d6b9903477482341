/* Stand-in for the Chartboost SDK's entry point (the SDK is not served here): the app's consent
 * choices are kept here, as no ad network runs. */
package com.chartboost.sdk;

import android.content.Context;
import com.chartboost.sdk.privacy.model.DataUseConsent;
import java.util.HashMap;
import java.util.Map;

public final class Chartboost {
    private static final Map<String, DataUseConsent> consents = new HashMap<>();

    public static void addDataUseConsent(Context context, DataUseConsent consent) {
        consents.put(consent.getPrivacyStandard(), consent);
    }

    public static DataUseConsent getDataUseConsent(Context context, String privacyStandard) {
        return consents.get(privacyStandard);
    }

    /** A shrunk member of the SDK named by a merged runnable's branch no job uses: does nothing. */
    public static void OooO0O0() {}
}
