/* Stand-in for the InMobi SDK's entry point (the SDK is not served here): it is never initialized,
 * and the last consent object handed to it is kept. */
package com.inmobi.sdk;

import org.json.JSONObject;

public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";
    private static JSONObject gdprConsent;

    public static boolean isSDKInitialized() { return false; }

    public static void updateGDPRConsent(JSONObject consent) { gdprConsent = consent; }
}
