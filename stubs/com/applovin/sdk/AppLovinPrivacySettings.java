/* Stand-in for the AppLovin SDK's privacy settings (the SDK is not served here): the app's consent
 * choices are kept here, as no ad network runs. */
package com.applovin.sdk;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;
    private static boolean doNotSell;

    public static void setHasUserConsent(boolean consent) { hasUserConsent = consent; }

    public static boolean hasUserConsent() { return hasUserConsent; }

    public static void setDoNotSell(boolean value) { doNotSell = value; }

    public static boolean isDoNotSell() { return doNotSell; }
}
