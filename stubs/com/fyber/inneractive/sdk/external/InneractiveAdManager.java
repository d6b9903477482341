/* Stand-in for the DT Exchange (Fyber) SDK's privacy settings (the SDK is not served here): the
 * app's consent choices are kept here, as no ad network runs. */
package com.fyber.inneractive.sdk.external;

public final class InneractiveAdManager {
    private static String usPrivacyString;
    private static Boolean gdprConsent;
    private static String gdprConsentString;

    public static void setUSPrivacyString(String value) { usPrivacyString = value; }

    public static void setGdprConsent(boolean consent) { gdprConsent = consent; }

    public static void setGdprConsentString(String value) { gdprConsentString = value; }
}
